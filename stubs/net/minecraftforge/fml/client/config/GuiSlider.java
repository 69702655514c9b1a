// Stand-in for Forge's config GuiSlider (host stand-in, not Forge): a slider between min and max whose label
// shows prefix, value and suffix, the value as a whole number when showDec is false.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
    public double sliderValue;
    public final double minValue;
    public final double maxValue;
    private final String prefix, suffix;
    private final boolean showDecimal;

    public GuiSlider(int id, int x, int y, int width, int height, String prefix, String suffix,
                     double minVal, double maxVal, double currentVal, boolean showDec, boolean drawString) {
        super(id, x, y, width, height, prefix);
        this.prefix = prefix;
        this.suffix = suffix;
        showDecimal = showDec;
        minValue = minVal;
        maxValue = maxVal;
        sliderValue = (currentVal - minVal) / (maxVal - minVal);
        updateSlider();
    }

    public double getValue() { return sliderValue * (maxValue - minValue) + minValue; }

    /** Keeps the slider within its ends and writes the label for its value, as a drag does after moving it. */
    public void updateSlider() {
        sliderValue = Math.max(0, Math.min(1, sliderValue));
        displayString = prefix + (showDecimal ? String.valueOf(getValue()) : String.valueOf(Math.round(getValue()))) + suffix;
    }
}
