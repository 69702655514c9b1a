// Stand-in for Forge's KeyConflictContext (host stand-in, not Forge).
package net.minecraftforge.client.settings;

public enum KeyConflictContext { UNIVERSAL, GUI, IN_GAME }
