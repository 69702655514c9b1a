/*
 * Holds the mod's configuration as one object, and AllTheOverlays reads the enabled flags of its
 * sections to decide which features start and whether server stats are sent. Forge's config system
 * reads the @JvmField fields, which compile to static fields, and keeps each one as a nested
 * category in the file named by the mod id. When the config screen saves changes for this mod id,
 * the handler syncs them back into these objects.
 */
package org.synorex.alltheoverlays

import net.minecraftforge.common.config.Config
import net.minecraftforge.common.config.ConfigManager
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent

import org.synorex.alltheoverlays.features.biomecolornoise.BiomeColorNoiseConfig
import org.synorex.alltheoverlays.features.chunkbounds.ChunkBoundsConfig
import org.synorex.alltheoverlays.features.controlling.ControlsConfig
import org.synorex.alltheoverlays.features.durabilitytooltip.DurabilityTooltipConfig
import org.synorex.alltheoverlays.features.expandtooltips.ExpandTooltipsConfig
import org.synorex.alltheoverlays.features.f3.F3Config
import org.synorex.alltheoverlays.features.itemsearch.ItemSearchConfig
import org.synorex.alltheoverlays.features.lightoverlay.LightOverlayConfig
import org.synorex.alltheoverlays.features.modnametooltip.ModNameConfig
import org.synorex.alltheoverlays.features.monitor.MonitorConfig
import org.synorex.alltheoverlays.features.timeofday.TimeOfDayConfig

@Config(modid = AlltheOverlaysReference.MOD_ID, name = AlltheOverlaysReference.MOD_ID, category = "")
@Mod.EventBusSubscriber(modid = AlltheOverlaysReference.MOD_ID)
object AllTheOverlaysConfig {
    @JvmStatic
    @SubscribeEvent
    fun onConfigChangedEvent(event: ConfigChangedEvent.OnConfigChangedEvent) {
        if (event.modID == AlltheOverlaysReference.MOD_ID) ConfigManager.sync(
            AlltheOverlaysReference.MOD_ID,
            Config.Type.INSTANCE
        )
    }

    /**
     * MONITOR.enabled is checked on every server tick as well as at init, so after a sync, turning
     * it off stops the server from sending stats without a restart.
     */
    @Config.LangKey("config.alltheoverlays.monitor")
    @Config.Comment("Show CPU, RAM, VRAM usage as well as world ms per tick, ping, etc.")
    @JvmField
    val MONITOR = MonitorConfig()

    @Config.LangKey("config.alltheoverlays.light")
    @Config.Comment("Toggleable light overlay to identify spawnable spaces")
    @JvmField
    val LIGHTLEVEL = LightOverlayConfig()

    @Config.LangKey("config.alltheoverlays.chunk")
    @Config.Comment("Toggleable chunk overlay with additional modes")
    @JvmField
    val CHUNKBOUNDS = ChunkBoundsConfig()

    /**
     * Each LangKey names the translation entry the config screen shows for its section, and every
     * section below follows the same pattern.
     */
    @Config.LangKey("config.alltheoverlays.item")
    @Config.Comment("Use JEI / HEI textbox to search in containers")
    @JvmField
    val ITEMSEARCH = ItemSearchConfig()

    @Config.LangKey("config.alltheoverlays.timeofday")
    @Config.Comment("World time and day counter")
    @JvmField
    val TIMEOFDAY = TimeOfDayConfig()

    @Config.LangKey("config.alltheoverlays.modnametooltip")
    @Config.Comment("Add the mod name to the tooltip")
    @JvmField
    val MODNAMETOOLTIP = ModNameConfig()

    @Config.LangKey("config.alltheoverlays.controls")
    @Config.Comment("Improved Keybind GUI and various Menu tweaks")
    @JvmField
    val CONTROLS = ControlsConfig()

    @Config.LangKey("config.alltheoverlays.f3menu")
    @Config.Comment("Hide and format the F3 debug-screen")
    @JvmField
    val F3MENU = F3Config()

    @Config.LangKey("config.alltheoverlays.biomecolornoise")
    @Config.Comment("Add some color diversity to biome colors")
    @JvmField
    val BIOMECOLORNOISE = BiomeColorNoiseConfig()

    @Config.LangKey("config.alltheoverlays.expandtooltips")
    @Config.Comment("Add additional information to the tooltip of items")
    @JvmField
    val EXPANDTOOLTIPS = ExpandTooltipsConfig()

    /**
     * AllTheOverlays reads this field under the name DURABILTYTOOLTIP, and the config file stores
     * the section under the same name, so a rename must change both.
     */
    @Config.LangKey("config.alltheoverlays.durabilitytooltip")
    @Config.Comment("Add a pretty durability tooltip to damageable items")
    @JvmField
    val DURABILTYTOOLTIP = DurabilityTooltipConfig()

}
