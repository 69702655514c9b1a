// Stand-in for LWJGL 2's Keyboard (host stand-in, not LWJGL): key codes, and key names read from the
// KEY_ constants. No keyboard is polled here.
package org.lwjgl.input;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_1 = 2, KEY_2 = 3, KEY_3 = 4, KEY_4 = 5, KEY_5 = 6, KEY_6 = 7,
            KEY_7 = 8, KEY_8 = 9, KEY_9 = 10, KEY_0 = 11, KEY_MINUS = 12, KEY_EQUALS = 13, KEY_BACK = 14, KEY_TAB = 15,
            KEY_Q = 16, KEY_W = 17, KEY_E = 18, KEY_R = 19, KEY_T = 20, KEY_Y = 21, KEY_U = 22, KEY_I = 23, KEY_O = 24,
            KEY_P = 25, KEY_LBRACKET = 26, KEY_RBRACKET = 27, KEY_RETURN = 28, KEY_LCONTROL = 29, KEY_A = 30,
            KEY_S = 31, KEY_D = 32, KEY_F = 33, KEY_G = 34, KEY_H = 35, KEY_J = 36, KEY_K = 37, KEY_L = 38,
            KEY_SEMICOLON = 39, KEY_APOSTROPHE = 40, KEY_GRAVE = 41, KEY_LSHIFT = 42, KEY_BACKSLASH = 43, KEY_Z = 44,
            KEY_X = 45, KEY_C = 46, KEY_V = 47, KEY_B = 48, KEY_N = 49, KEY_M = 50, KEY_COMMA = 51, KEY_PERIOD = 52,
            KEY_SLASH = 53, KEY_RSHIFT = 54, KEY_LMENU = 56, KEY_SPACE = 57, KEY_CAPITAL = 58, KEY_F1 = 59,
            KEY_F2 = 60, KEY_F3 = 61, KEY_F4 = 62, KEY_F5 = 63, KEY_F6 = 64, KEY_F7 = 65, KEY_F8 = 66, KEY_F9 = 67,
            KEY_F10 = 68, KEY_F11 = 87, KEY_F12 = 88, KEY_RCONTROL = 157, KEY_RMENU = 184, KEY_UP = 200,
            KEY_LEFT = 203, KEY_RIGHT = 205, KEY_DOWN = 208;

    private static final String[] NAMES = new String[256];

    static {
        for (Field field : Keyboard.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("KEY_")) NAMES[field.getInt(null)] = field.getName().substring(4);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Out-of-range codes give null here, where LWJGL indexes its name array unchecked and throws.
     */
    public static String getKeyName(int key) { return key >= 0 && key < NAMES.length ? NAMES[key] : null; }

    /**
     * An unknown name gives -1 here, where LWJGL answers KEY_NONE, which is 0.
     */
    public static int getKeyIndex(String name) { return java.util.Arrays.asList(NAMES).indexOf(name); }
}
