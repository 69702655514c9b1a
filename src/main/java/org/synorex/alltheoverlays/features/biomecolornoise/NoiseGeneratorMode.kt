/*
 * Selects which generator create builds for each color lookup.
 */
package org.synorex.alltheoverlays.features.biomecolornoise

enum class NoiseGeneratorMode {
    SIMPLEX,
    PERLIN
}
