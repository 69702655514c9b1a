// Stand-in for Minecraft's GuiSlider (host stand-in, not Minecraft): a slider whose label comes from a formatter.
package net.minecraft.client.gui;

public class GuiSlider extends GuiButton {
    /** Builds a slider's label from its id, name and value. */
    public interface FormatHelper {
        String func_175318_a(int id, String name, float value);
    }

    private final GuiPageButtonList.GuiResponder responder;
    private final FormatHelper formatHelper;
    private final String name;
    private final float min, max;
    private float value;

    public GuiSlider(GuiPageButtonList.GuiResponder responder, int id, int x, int y, String name, float min, float max,
                     float defaultValue, FormatHelper formatHelper) {
        super(id, x, y, 150, 20, "");
        this.responder = responder;
        this.formatHelper = formatHelper;
        this.name = name;
        this.min = min;
        this.max = max;
        setSliderValue(defaultValue, false);
    }

    public float getSliderValue() { return value; }

    /** Moves the slider, clamped to min..max, relabels it and, if asked, tells the responder. */
    public void setSliderValue(float value, boolean notify) {
        this.value = Math.max(min, Math.min(max, value));
        displayString = formatHelper.func_175318_a(id, name, this.value);
        if (notify) responder.func_175320_a(id, this.value);
    }
}
