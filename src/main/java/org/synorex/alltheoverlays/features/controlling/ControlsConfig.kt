/*
 * Holds the controls feature's settings as mutable fields. Forge's annotation-based config system
 * reads and writes them through reflection, and @JvmField makes each one a plain Java field
 * instead of a getter and setter pair. The handler reads the same names through
 * AllTheOverlaysConfig.CONTROLS. fovEffectScale is also written at runtime from the video settings
 * slider.
 */
package org.synorex.alltheoverlays.features.controlling

import net.minecraftforge.common.config.Config
import net.minecraftforge.common.config.Config.Comment
import net.minecraftforge.common.config.Config.RangeDouble
import net.minecraftforge.common.config.Config.RangeInt
import net.minecraftforge.common.config.Config.RequiresMcRestart
import net.minecraftforge.common.config.Config.RequiresWorldRestart

class ControlsConfig {
    @JvmField
    @RequiresMcRestart
    @Comment("Should this feature be enabled?")
    var enabled: Boolean = true

    @JvmField
    @Comment("Should enable better Keybind GUI?")
    var improveKeybinds: Boolean = true

    @JvmField
    @Comment("Should a master volume slider be added to the controls GUI?")
    var additionalMasterSlider: Boolean = true

    @JvmField
    @RequiresWorldRestart
    @Comment("Should Auto-Jump be disabled?")
    var disableAutoJump: Boolean = true

    @JvmField
    @RequiresWorldRestart
    @Comment("Should Touch-Screen be disabled?")
    var disableTouchScreen: Boolean = true

    @JvmField
    @RequiresWorldRestart
    @Comment("Should hardware snooping be disabled?")
    var disableSnooper: Boolean = true

    @JvmField
    @RequiresWorldRestart
    @Comment("Should Realms be disabled?")
    var disableRealms: Boolean = true

    /**
     * The lower bound of 2 keeps the render-distance slider maximum at two chunks or more. The
     * handler applies it only when Utils.isOptifineInstalled() is false, and clamps a saved
     * distance that is above it.
     */
    @JvmField
    @Config.RequiresWorldRestart
    @Comment("Override the max render distance a player can set")
    @RangeInt(min = 2, max = Int.MAX_VALUE)
    var overrideRenderDistance: Int = 32

    @JvmField
    @Config.RequiresWorldRestart
    @Comment("Disable Vsync and uncap FPS")
    var uncapFps: Boolean = true

    /**
     * At 0 the FOV stays at its base value, and at 1 FOV effects are unchanged. The video settings
     * slider shows this value as 0 to 100 percent.
     */
    @JvmField
    @Comment("Multiplier for FOV effects. Can also be changed via slider in video settings.")
    @RangeDouble(min = 0.0, max = 1.0)
    var fovEffectScale: Double = 1.0
}
