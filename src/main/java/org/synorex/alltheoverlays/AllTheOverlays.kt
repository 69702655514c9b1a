/*
 * Serves as the mod's entry point. During pre-initialization it registers the server-stats message
 * on a network channel. During client initialization it starts each overlay feature whose config
 * section is enabled. On the server it samples tick timings and pushes stats to every connected
 * player. The channel and logger are shared singletons keyed by the mod id, and the registration
 * in preInit has to happen before onServerTick sends anything.
 */
package org.synorex.alltheoverlays

import java.util.logging.Logger

import net.minecraftforge.fml.common.FMLCommonHandler
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.event.FMLInitializationEvent
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.common.network.NetworkRegistry
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper
import net.minecraftforge.fml.relauncher.Side

import org.synorex.alltheoverlays.features.biomecolornoise.BiomeColorNoiseHandler
import org.synorex.alltheoverlays.features.chunkbounds.ChunkBoundsHandler
import org.synorex.alltheoverlays.features.controlling.ControlsHandler
import org.synorex.alltheoverlays.features.durabilitytooltip.DurabilityTooltipHandler
import org.synorex.alltheoverlays.features.expandtooltips.ExpandTooltipsHandler
import org.synorex.alltheoverlays.features.f3.F3Handler
import org.synorex.alltheoverlays.features.itemsearch.ItemSearchHandler
import org.synorex.alltheoverlays.features.lightoverlay.LightOverlayHandler
import org.synorex.alltheoverlays.features.modnametooltip.ModNameHandler
import org.synorex.alltheoverlays.features.monitor.MonitorHandler
import org.synorex.alltheoverlays.features.monitor.ServerStats
import org.synorex.alltheoverlays.features.timeofday.TimeOfDayHandler

/**
 * The dependency string requires forgelin_continuous at KOTLIN_VERSION or newer, loaded first, and
 * loads this mod after jei only when jei is present; the language adapter lets FML load this
 * Kotlin object as the mod instance.
 */
@Mod(
    modid = AlltheOverlaysReference.MOD_ID,
    name = AlltheOverlaysReference.MOD_NAME,
    version = AlltheOverlaysReference.VERSION,
    dependencies = "required-after:forgelin_continuous@[${AlltheOverlaysReference.KOTLIN_VERSION},);after:jei;",
    modLanguageAdapter = AlltheOverlaysReference.KOTLIN_LANGUAGE_ADAPTER
)
@Mod.EventBusSubscriber(modid = AlltheOverlaysReference.MOD_ID)
object AllTheOverlays {
    val logger: Logger = Logger.getLogger(AlltheOverlaysReference.MOD_ID)

    /**
     * One channel, named by the mod id, carries every message, and sender and receiver must
     * register the same discriminators on it.
     */
    val networkHandler: SimpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(AlltheOverlaysReference.MOD_ID)

    @Mod.EventHandler
    fun preInit(event: FMLPreInitializationEvent) {
        // Discriminator 0 binds ServerStats to its handler on the client side; another message
        // type on this channel would need a different id.
        networkHandler.registerMessage(
            ServerStats.Handler::class.java, ServerStats::class.java,
            0, Side.CLIENT
        )
    }

    @Mod.EventHandler
    fun init(event: FMLInitializationEvent) {
        // Feature handlers start only on the client, and init runs once per launch, so enabling a
        // feature later in the same run does not start its handler.
        if (event.side == Side.CLIENT) {
            if (AllTheOverlaysConfig.MONITOR.enabled) {
                MonitorHandler.init()
            }
            if (AllTheOverlaysConfig.LIGHTLEVEL.enabled) {
                LightOverlayHandler.init()
            }
            if (AllTheOverlaysConfig.CHUNKBOUNDS.enabled) {
                ChunkBoundsHandler.init()
            }
            if (AllTheOverlaysConfig.ITEMSEARCH.enabled) {
                ItemSearchHandler.init()
            }
            if (AllTheOverlaysConfig.TIMEOFDAY.enabled) {
                TimeOfDayHandler.init()
            }
            if (AllTheOverlaysConfig.MODNAMETOOLTIP.enabled) {
                ModNameHandler.init()
            }
            if (AllTheOverlaysConfig.CONTROLS.enabled) {
                ControlsHandler.init()
            }
            if (AllTheOverlaysConfig.F3MENU.enabled) {
                F3Handler.init()
            }
            if (AllTheOverlaysConfig.BIOMECOLORNOISE.enabled) {
                BiomeColorNoiseHandler.init()
            }
            if (AllTheOverlaysConfig.EXPANDTOOLTIPS.enabled) {
                ExpandTooltipsHandler.init()
            }
            if (AllTheOverlaysConfig.DURABILTYTOOLTIP.enabled) {
                DurabilityTooltipHandler.init()
            }
        }
    }

    /**
     * Counts END-phase ticks only while the monitor is enabled; while the monitor is off it keeps
     * its value instead of resetting.
     */
    private var counter = 0
    @SubscribeEvent
    fun onServerTick(event: TickEvent.ServerTickEvent) {
        if (AllTheOverlaysConfig.MONITOR.enabled && event.phase == TickEvent.Phase.END) {
            // Send stats only every 11th server tick
            if (counter++ < 10) return
            // The per-tick durations are averaged with integer division and then scaled by 1.0E-6
            // into milliseconds, so a mean of 25,000,000 gives 25.0 ms.
            val ticks: LongArray = FMLCommonHandler.instance().minecraftServerInstance.field_71311_j!!
            val meanTick = ticks.sum() / ticks.size * 1.0E-6
            // Ticks per second are capped at 20: 25 ms gives 1000/25 = 40, which is clipped to 20,
            // while 100 ms gives 10.
            val meanTps: Double = Math.min(1000.0 / meanTick, 20.0)
            val list = FMLCommonHandler.instance().minecraftServerInstance.func_184103_al().func_181057_v()
            for (player in list) {
                // Every online player gets its own ServerStats carrying its own third value.
                networkHandler.sendTo(ServerStats(meanTps, meanTick, player.field_71138_i), player)
            }
            counter = 0
        }
    }
}
