// Stand-in for Forge's config GuiSlider (host stand-in, not Forge): a slider between min and max.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
    public double sliderValue;
    public final double minValue;
    public final double maxValue;

    public GuiSlider(int id, int x, int y, int width, int height, String prefix, String suffix,
                     double minVal, double maxVal, double currentVal, boolean showDec, boolean drawString) {
        super(id, x, y, width, height, prefix + currentVal + suffix);
        minValue = minVal;
        maxValue = maxVal;
        sliderValue = (currentVal - minVal) / (maxVal - minVal);
    }

    public double getValue() { return sliderValue * (maxValue - minValue) + minValue; }
}
