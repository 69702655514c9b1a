/*
 * Gathers compile-time constants: the mod id, name and version that feed the @Mod annotation,
 * channel, logger and config, plus dependency version strings.
 */
package org.synorex.alltheoverlays

object AlltheOverlaysReference {
    // "Dependencies"
    const val KOTLIN_VERSION = "2.4.20"
    const val FORGELIN_VERSION = "2.4.20.0"
    const val KOTLIN_LANGUAGE_ADAPTER = "io.github.chaosunity.forgelin.KotlinAdapter"
    const val GROOVYSCRIPT_VERSION = "1.5.0"
    const val CRAFTTWEAKER_VERSION = "4.1.20.718"
    const val HADENOUGHITEMS_VERSION = "4.38.1"
    const val THEONEPROBE_VERSION = "7095096"
    const val CATALYX_VERSION = "0.1.0"
    const val CONFIGANYTIME_VERSION = "3.0"
    const val ASSETMOVER_VERSION = "3.0.1"
    const val MIXINBOOTER_VERSION = "12.5"


    // "Benutzerdefinierte" Konstanten deines Mods
    const val MOD_ID = "alltheoverlays"
    const val MOD_NAME = "All the Overlays"
    const val VERSION = "0.3.1-dev.0.3+20261210T212336Z"
    const val AUTHOR = "Sample-Studio.example"
}
