/*
 * String helpers for overlay text: parsing '#RRGGBBAA' colors, translating keys with the server or
 * client I18n depending on the effective side, measuring pixel width, and prefixing formatting
 * codes.
 */
package org.synorex.alltheoverlays.utils.extensions

import java.awt.Color

import net.minecraft.client.Minecraft
import net.minecraft.util.text.TextFormatting
import net.minecraft.util.text.translation.I18n
import net.minecraftforge.fml.common.FMLCommonHandler

fun String.color(): Color {
  // Only the length and the leading '#' are checked; '#FF000080' gives red with alpha 128, while
  // non-hex digits throw NumberFormatException from toInt.
  if (!(this.length == 9 && this.first() == '#')) {
    throw IllegalStateException("[All the Overlays] Invalid color format: $this. Expected: '#RRGGBBAA'")
  }

  val hex = this.substring(1)
  val r = hex.substring(0, 2).toInt(16)
  val g = hex.substring(2, 4).toInt(16)
  val b = hex.substring(4, 6).toInt(16)
  val a = hex.substring(6, 8).toInt(16)

  return Color(r, g, b, a)
}

@Suppress("DEPRECATION")
fun String.translate(vararg format: Any): String {
  return if (FMLCommonHandler.instance().effectiveSide.isServer) {
    I18n.func_74837_a(this, *format)
  } else {
    net.minecraft.client.resources.I18n.func_135052_a(this, *format)
  }
}

@JvmName("translateKey")
fun translate(key: String, vararg format: Any): String = key.translate(*format)

fun String.renderWidth(mc: Minecraft? = null): Int {
  // On the server side or without a client, the width falls back to the character count.
  return if (FMLCommonHandler.instance().effectiveSide.isServer || mc == null) this.length
  else mc.field_71466_p.func_78256_a(this)
}

fun String.textFormat(vararg formatting: TextFormatting): String {
  // The trailing RESET keeps the codes from leaking into text that follows.
  return formatting.joinToString("") + this + TextFormatting.RESET
}
