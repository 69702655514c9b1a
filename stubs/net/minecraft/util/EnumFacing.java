// Stand-in for Minecraft's EnumFacing (host stand-in, not Minecraft).
package net.minecraft.util;

public enum EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST }
