// Stand-in for Minecraft's SoundCategory (host stand-in, not Minecraft).
package net.minecraft.util;

public enum SoundCategory { MASTER, MUSIC, BLOCKS }
