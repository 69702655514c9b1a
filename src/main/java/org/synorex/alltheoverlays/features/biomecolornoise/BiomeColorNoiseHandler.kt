/*
 * Darkens biome colors with coherent noise by replacing three BiomeColorHelper color resolvers
 * with wrappers built by noisy. Each wrapper calls the previous resolver, samples Perlin or
 * simplex noise at the scaled position, reshapes it with curve and passes that value times
 * darkness to darken.
 */
package org.synorex.alltheoverlays.features.biomecolornoise

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import kotlin.random.Random
import kotlin.random.asJavaRandom

import net.minecraft.world.biome.BiomeColorHelper
import net.minecraft.world.biome.BiomeColorHelper.ColorResolver
import net.minecraft.world.gen.NoiseGeneratorPerlin
import net.minecraft.world.gen.NoiseGeneratorSimplex
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly

import org.synorex.alltheoverlays.AllTheOverlaysConfig

@SideOnly(Side.CLIENT)
object BiomeColorNoiseHandler {
    /**
     * Each call wraps whatever resolver the field holds at that moment, so a second call would add
     * another layer of darkening.
     */
    fun init() {
        val grass = BiomeColorHelper.field_180291_a
        BiomeColorHelper.field_180291_a = noisy(
            grass,
            AllTheOverlaysConfig.BIOMECOLORNOISE.grassSeed,
            AllTheOverlaysConfig.BIOMECOLORNOISE.grassScale,
            AllTheOverlaysConfig.BIOMECOLORNOISE.grassDarkness,
        )
        val water = BiomeColorHelper.field_180290_c
        BiomeColorHelper.field_180290_c = noisy(
            water,
            AllTheOverlaysConfig.BIOMECOLORNOISE.waterSeed,
            AllTheOverlaysConfig.BIOMECOLORNOISE.waterScale,
            AllTheOverlaysConfig.BIOMECOLORNOISE.waterDarkness,
        )
        val foliage = BiomeColorHelper.field_180289_b
        BiomeColorHelper.field_180289_b = noisy(
            foliage,
            AllTheOverlaysConfig.BIOMECOLORNOISE.foliageSeed,
            AllTheOverlaysConfig.BIOMECOLORNOISE.foliageScale,
            AllTheOverlaysConfig.BIOMECOLORNOISE.foliageDarkness,
        )
    }

    private fun create(mode: NoiseGeneratorMode, seed: String) = when (mode) {
        NoiseGeneratorMode.SIMPLEX -> simplex(seed)
        NoiseGeneratorMode.PERLIN -> perlin(seed)
    }

    private fun perlin(seed: String, levels: Int = 2): (x: Double, y: Double) -> Double {
        val gen = NoiseGeneratorPerlin(Random(seed.hashCode()).asJavaRandom(), levels)
        // With the default two levels, max is 3, so a raw -3 maps to 0, 0 to 0.5 and 3 to 1, and
        // curve later clamps anything outside that range.
        val max = (1 shl levels) - 1
        return { x,y -> (gen.func_151601_a(x, y) + max) / (2 * max) }
    }

    private fun simplex(seed: String): (x: Double, y: Double) -> Double {
        val gen = NoiseGeneratorSimplex(Random(seed.hashCode()).asJavaRandom())
        // Shifts a raw value from -1..1 into 0..1, so -0.5 becomes 0.25.
        return { x,y -> (gen.func_151605_a(x, y) + 1) / 2 }
    }

    private fun noisy(base: ColorResolver, seed: String, scale: Double, darkness: Double) = ColorResolver { biome, pos ->
        val noise = create(AllTheOverlaysConfig.BIOMECOLORNOISE.noiseMode, seed)
        val t = curve(noise(pos.func_177958_n() / scale, pos.func_177952_p() / scale))
        darken(base.func_180283_a(biome, pos), t * darkness)
    }

    // Reshapes the clamped noise value into a value between 0 and 1
    private fun curve(amount: Double): Double {
        val a = amount.coerceIn(.0, 1.0)
        // For a = 0 this is 0.5 + 0.5 * sin(1) * cos(0), about 0.92, so flat noise still darkens.
        return 0.5 + 0.5 * sin(cos(PI * tan(90 * a))) * cos(sin(tan(a)))
    }

    // Scales every 8-bit channel of the color by (1 - amount)
    private fun darken(color: Int, amount: Double): Int {
        val keep = 1f - amount.toFloat()
        // All four bytes are scaled, the top one included, and the fold ORs them back onto 0: with
        // keep 0.5, a channel of 200 becomes 100 and a top byte of 255 becomes 127.
        return (0..24 step 8).fold(0) { acc,shift ->
            val channel = color ushr shift and 255
            val decreased = (channel * keep).toInt() and 255
            acc or (decreased shl shift)
        }
    }
}
