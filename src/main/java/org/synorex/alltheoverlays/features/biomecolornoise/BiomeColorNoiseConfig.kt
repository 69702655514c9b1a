/*
 * Holds the settings for noise-based darkening of grass, water and foliage colors: a seed, scale
 * and darkness for each kind, plus a shared noise mode. BiomeColorNoiseHandler.init reads the
 * per-kind values once, while noiseMode is read again on every color lookup.
 */
package org.synorex.alltheoverlays.features.biomecolornoise

import net.minecraftforge.common.config.Config.Comment
import net.minecraftforge.common.config.Config.RangeDouble
import net.minecraftforge.common.config.Config.RequiresMcRestart

class BiomeColorNoiseConfig {
    @RequiresMcRestart
    @JvmField
    @Comment("Should this feature be enabled?")
    var enabled = true

    /**
     * Checked inside each wrapped resolver at lookup time, not only when init runs.
     */
    @RequiresMcRestart
    @JvmField
    @Comment("Which noise generator to use?")
    var noiseMode = NoiseGeneratorMode.PERLIN

    /**
     * Only the string's hashCode seeds the generator, so two seeds with equal hashes give the same
     * pattern.
     */
    @RequiresMcRestart
    @JvmField
    @Comment("Seed for the grass noise generator")
    var grassSeed = "NOISE_GRASS"

    /**
     * Position coordinates are divided by this before sampling, so a larger value stretches the
     * pattern, and the minimum of 1 keeps the divisor nonzero.
     */
    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 1.0, max = 64.0)
    @Comment("Scale for the grass noise generator")
    var grassScale = 8.0

    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 0.0, max = 1.0)
    @Comment("Darkness multiplier for the grass noise generator")
    var grassDarkness = 0.25

    @RequiresMcRestart
    @JvmField
    @Comment("Seed for the water noise generator")
    var waterSeed = "NOISE_WATER"

    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 1.0, max = 64.0)
    @Comment("Scale for the water noise generator")
    var waterScale = 16.0

    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 0.0, max = 1.0)
    @Comment("Darkness multiplier for the water noise generator")
    var waterDarkness = .3

    @RequiresMcRestart
    @JvmField
    @Comment("Seed for the foliage noise generator")
    var foliageSeed = "NOISE_FOLIAGE"

    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 1.0, max = 64.0)
    @Comment("Scale for the foliage noise generator")
    var foliageScale = 8.0

    @RequiresMcRestart
    @JvmField
    @RangeDouble(min = 0.0, max = 1.0)
    @Comment("Darkness multiplier for the foliage noise generator")
    var foliageDarkness = 1.0
}
