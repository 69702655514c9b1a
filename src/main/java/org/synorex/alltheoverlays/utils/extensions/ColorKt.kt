/*
 * Sends a Color's float RGBA components (0..1) to GlStateManager, forcing alpha to 1 unless
 * applyAlpha is true, and returns the same Color.
 */
package org.synorex.alltheoverlays.utils.extensions

import java.awt.Color

import net.minecraft.client.renderer.GlStateManager

fun Color.applyToGlStateManager(applyAlpha: Boolean = true) = this.apply {
  val rgb = this.getRGBComponents(null)
  GlStateManager.func_179131_c(rgb[0], rgb[1], rgb[2], if (applyAlpha) rgb[3] else 1f)
}
