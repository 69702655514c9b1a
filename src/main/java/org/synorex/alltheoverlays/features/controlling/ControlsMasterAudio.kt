/*
 * Serves as both the responder and the label formatter for a master volume slider. Moving the
 * slider writes the new level into the game settings for the master sound category, and the label
 * reads that stored level back.
 */
package org.synorex.alltheoverlays.features.controlling

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiPageButtonList
import net.minecraft.client.gui.GuiSlider
import net.minecraft.util.SoundCategory
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import org.synorex.alltheoverlays.utils.extensions.translate

@SideOnly(Side.CLIENT)
class ControlsMasterAudio : GuiPageButtonList.GuiResponder, GuiSlider.FormatHelper {

	override fun func_175321_a(id: Int, value: Boolean) {}

	override fun func_175320_a(id: Int, value: Float) {
		val mc = Minecraft.func_71410_x()
		mc.field_71474_y.func_186712_a(SoundCategory.MASTER, value)
		mc.field_71474_y.func_74303_b()
	}

	override fun func_175319_a(id: Int, value: String) {}

	override fun func_175318_a(id: Int, name: String, value: Float): String {
		val volume = Minecraft.func_71410_x().field_71474_y.func_186711_a(SoundCategory.MASTER)
		// Zero shows the translated off text; any other level becomes a whole percent, e.g. 0.456
		// gives 45%.
		val display = if (volume == 0f) "options.off".translate() else "${(volume * 100).toInt()}%"
		return "soundCategory.master".translate() + ": " + display
	}
}
