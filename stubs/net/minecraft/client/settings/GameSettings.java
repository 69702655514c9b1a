// Stand-in for Minecraft's GameSettings (host stand-in, not Minecraft): the options the mod reads and writes.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.input.Keyboard;

public class GameSettings {
    /**
     * Holds only eight options, far fewer than Minecraft's enum.
     */
    public enum Options {
        FOV(30f, 110f), RENDER_DISTANCE(2f, 16f), FRAMERATE_LIMIT(10f, 260f), ENABLE_VSYNC(0f, 1f),
        AUTO_JUMP(0f, 1f), TOUCHSCREEN(0f, 1f), REALMS_NOTIFICATIONS(0f, 1f), GUI_SCALE(0f, 3f);

        private final float valueMin;
        private float valueMax;

        Options(float min, float max) {
            valueMin = min;
            valueMax = max;
        }

        public float getValueMin() { return valueMin; }

        public float getValueMax() { return valueMax; }

        public void setValueMax(float max) { valueMax = max; }
    }

    /** showDebugInfo (F3) and hideGUI (F1). */
    public boolean field_74330_P, field_74319_N;
    /**
     * Defaults differ from Minecraft's, which starts anaglyph and touchscreen off.
     */
    public boolean autoJump = true, touchscreen = true, snooperEnabled = true, realmsNotifications = true,
            enableVsync = true, anaglyph = true;
    public int renderDistanceChunks = 12, limitFramerate = 120;
    /** How often the options were written to disk. */
    public int saves;
    /**
     * Only eight bindings here, far fewer than Minecraft's.
     */
    public KeyBinding[] keyBindings = {
        new KeyBinding("key.forward", KeyConflictContext.IN_GAME, Keyboard.KEY_W, "key.categories.movement"),
        new KeyBinding("key.left", KeyConflictContext.IN_GAME, Keyboard.KEY_A, "key.categories.movement"),
        new KeyBinding("key.back", KeyConflictContext.IN_GAME, Keyboard.KEY_S, "key.categories.movement"),
        new KeyBinding("key.right", KeyConflictContext.IN_GAME, Keyboard.KEY_D, "key.categories.movement"),
        new KeyBinding("key.jump", KeyConflictContext.IN_GAME, Keyboard.KEY_SPACE, "key.categories.movement"),
        new KeyBinding("key.inventory", KeyConflictContext.IN_GAME, Keyboard.KEY_E, "key.categories.inventory"),
        new KeyBinding("key.chat", KeyConflictContext.IN_GAME, Keyboard.KEY_T, "key.categories.multiplayer"),
        new KeyBinding("key.attack", KeyConflictContext.IN_GAME, -100, "key.categories.gameplay"),
    };
    private final Map<SoundCategory, Float> soundLevels = new EnumMap<>(SoundCategory.class);

    public float func_186711_a(SoundCategory category) { return soundLevels.getOrDefault(category, 1f); }

    public float getSoundLevel(SoundCategory category) { return func_186711_a(category); }

    public void func_186712_a(SoundCategory category, float volume) { soundLevels.put(category, volume); }

    /**
     * Only counts the call, where Minecraft's saveOptions writes options.txt to disk.
     */
    public void func_74303_b() { saves++; }

    public void saveOptions() { func_74303_b(); }
}
