/*
 * Extension helpers that write one four-corner quad into a BufferBuilder, either position-only or
 * with texture coordinates and an RGBA color, finishing each corner before starting the next.
 */
package org.synorex.alltheoverlays.utils.extensions

import net.minecraft.client.renderer.BufferBuilder

fun BufferBuilder.vertex(x: Double, y: Double, z: Double = 1000.0) =
  this.func_181662_b(x, y, z).func_181675_d()

/**
 * Corners go (x1,y0), (x0,y0), (x0,y1), (x1,y1), so the quad keeps one winding; z defaults to
 * 1000.0 here.
 */
fun BufferBuilder.rect(x0: Double, y0: Double, x1: Double, y1: Double, z: Double = 1000.0) {
  vertex(x1, y0, z)
  vertex(x0, y0, z)
  vertex(x0, y1, z)
  vertex(x1, y1, z)
}

fun BufferBuilder.vertex(
  x: Double, y: Double, z: Double = 1000.0, u: Double, v: Double,
  r: Int, g: Int, b: Int, a: Int = 255
) = this.func_181662_b(x, y, z).func_187315_a(u, v).func_181669_b(r, g, b, a).func_181675_d()

fun BufferBuilder.texturedRect(
  x0: Double,
  y0: Double,
  x1: Double,
  y1: Double,
  r: Int,
  g: Int,
  b: Int,
  a: Int = 255,
  z: Double = 0.0
) {
  // UVs span 0..1 so the bound texture maps once across the quad; unlike rect, z defaults to 0.0.
  vertex(x0, y1, z, 0.0, 1.0, r, g, b, a)
  vertex(x1, y1, z, 1.0, 1.0, r, g, b, a)
  vertex(x1, y0, z, 1.0, 0.0, r, g, b, a)
  vertex(x0, y0, z, 0.0, 0.0, r, g, b, a)
}
