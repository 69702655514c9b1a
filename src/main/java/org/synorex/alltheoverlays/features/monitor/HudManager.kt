/*
 * Holds the monitor overlay's shared state: whether it is visible, the latest server TPS, tick
 * time and ping, and sliding windows of FPS and TPS samples. Server figures come in through
 * updateTpsPing. FPS comes in through addFpsSample, which also refreshes the 1% and 0.01% lows at
 * most once every 500 ms. The RAM, CPU and VRAM getters query the JVM or OpenGL again on every
 * read.
 */
package org.synorex.alltheoverlays.features.monitor

import kotlin.collections.ArrayDeque
import net.minecraft.client.Minecraft
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.Utils
import org.lwjgl.BufferUtils
import org.lwjgl.opengl.GL11
import org.lwjgl.opengl.GLContext

object HudManager {
    private const val MAX_SAMPLES = 200
    /**
     * Both deques are sliding windows: once a deque holds MAX_SAMPLES entries, the oldest is
     * removed before the new one is appended.
     */
    private val fpsSamples = ArrayDeque<Int>(MAX_SAMPLES)
    private val tpsSamples = ArrayDeque<Int>(MAX_SAMPLES)

    /**
     * Read from config once, when the object is first used; toggles after that change only this
     * in-memory flag.
     */
    var visible = AllTheOverlaysConfig.MONITOR.onByDefault

    var tps: Double = 20.0
    var tick: Double = 50.0
    var ping: Int = 0
    var oneLow: Int = 0
    var zeroZeroOneLow: Int = 0

    private var lastTime: Long = 0
    private var currentFps: Int = 0

    fun toggleVisibility() {
        visible = !visible
        val status = if (visible) "on" else "off"
        Utils.notifyPlayer("toggle_performance_overlay", status, Minecraft.func_71410_x().field_71439_g)
    }

    fun updateTpsPing(newTps: Double, newTick: Double, newPing: Int) {
        // A ping of 0 keeps the previous ping, while tick and TPS are always overwritten.
        if (newPing != 0) {
            ping = newPing
        }
        tick = newTick
        tps = newTps

        if (tpsSamples.size >= MAX_SAMPLES) {
            tpsSamples.removeFirst()
        }
        // The sample is truncated to an Int, so 19.8 is stored as 19.
        tpsSamples.addLast(newTps.toInt())
    }

    val avgTps: Double
        get() {
            if (tpsSamples.isEmpty()) return tps
            // The sum is divided by the count as integers, so samples 20 and 19 give 39 / 2 = 19,
            // returned as 19.0.
            return (tpsSamples.sum() / tpsSamples.size).toDouble()
        }


    fun addFpsSample(fps: Int) {
        currentFps = fps

        if (fpsSamples.size >= MAX_SAMPLES) {
            fpsSamples.removeFirst()
        }
        fpsSamples.addLast(currentFps)

        val now = System.currentTimeMillis()
        // Every frame is recorded, but the sort below runs at most once per 500 ms. Since lastTime
        // starts at 0, the first call always recalculates.
        if (now - lastTime < 500L) {
            return
        }

        recalcLows()
        lastTime = now
    }

    private fun recalcLows() {
        if (fpsSamples.isEmpty()) {
            oneLow = currentFps
            zeroZeroOneLow = currentFps
            return
        }

        val sorted = fpsSamples.sorted()
        // With 200 samples, 200 * 0.01 = 2 gives index 1, the second-lowest FPS. For the 0.01%
        // low, 200 * 0.0001 truncates to 0, so the clamp picks index 0, the minimum.
        oneLow         = sorted[maxOf(0, (sorted.size * 0.01).toInt() - 1)]
        zeroZeroOneLow = sorted[maxOf(0, (sorted.size * 0.0001).toInt() - 1)]
    }

    val ramLoad: String
        get() {
            val rt = Runtime.getRuntime()
            val used = ((rt.totalMemory() - rt.freeMemory()) / (1024L * 1024L)).toInt()
            val total = (rt.maxMemory() / (1024L * 1024L)).toInt().toString()
            // Used heap is zero-padded to the digit count of the max heap, so 512 of 4096 MB reads
            // 0512/4096MB.
            return "%0${total.length}d".format(used) + "/$total" + "MB"
        }


    val cpuLoad: Int
        get() = try {
            val os = java.lang.management.ManagementFactory.getOperatingSystemMXBean()
                    as com.sun.management.OperatingSystemMXBean

            // The load is a fraction from 0.0 to 1.0 and is negative when unavailable, so 0.237
            // becomes 23. A failed cast or call also yields 0.
            val load = os.systemCpuLoad
            if (load < 0) {
                0
            } else {
                (load * 100).toInt()
            }
        } catch (_: Exception) {
            0
        }

    val vramLoad: String
        get() {
            return try {
                val caps = GLContext.getCapabilities()
                when {
                    caps.GL_NVX_gpu_memory_info -> {
                        val total = GL11.glGetInteger(0x9048)
                        val avail = GL11.glGetInteger(0x9049)
                        val totalMB = (total / 1024).toString()
                        // Both readings are divided by 1024: a total of 8388608 and 6291456
                        // available give 2048/8192MB.
                        val usedMB = "%0${totalMB.length}d".format((total - avail) / 1024)
                        "$usedMB/${totalMB}MB"
                    }
                    caps.GL_ATI_meminfo -> {
                        val buf = BufferUtils.createIntBuffer(4)
                        // The buffer holds four ints, but only the first, the free total in KB,
                        // is shown; the renderer adds the label.
                        GL11.glGetInteger(0x87FC, buf)
                        "${buf[0] / 1024}MB"
                    }
                    else -> "N/A"
                }
            } catch (_: Exception) {
                "N/A"
            }
        }

}
