// Stand-in for Minecraft's Biome (host stand-in, not Minecraft): a biome, passed to colour resolvers.
package net.minecraft.world.biome;

public class Biome {}
