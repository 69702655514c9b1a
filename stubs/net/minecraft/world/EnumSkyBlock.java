// Stand-in for Minecraft's EnumSkyBlock (host stand-in, not Minecraft): the two kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock { SKY, BLOCK }
