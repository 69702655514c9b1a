// Stand-in for Minecraft's GameType (host stand-in, not Minecraft): the game modes.
package net.minecraft.world;

public enum GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
