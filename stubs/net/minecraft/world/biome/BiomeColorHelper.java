// Stand-in for Minecraft's BiomeColorHelper (host stand-in, not Minecraft): replaceable grass, foliage and water colour resolvers.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class BiomeColorHelper {
    @FunctionalInterface
    public interface ColorResolver {
        int func_180283_a(Biome biome, BlockPos pos);
    }

    /** Grass, foliage and water; each starts as one fixed colour. */
    public static ColorResolver field_180291_a = (biome, pos) -> 0x79C05A;
    public static ColorResolver field_180289_b = (biome, pos) -> 0x59AE30;
    public static ColorResolver field_180290_c = (biome, pos) -> 0x3F76E4;

    /** The grass colour at the position, through the current grass resolver. */
    public static int getGrassColorAtPos(Biome biome, BlockPos pos) { return field_180291_a.func_180283_a(biome, pos); }
}
