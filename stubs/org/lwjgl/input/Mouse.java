// Stand-in for LWJGL 2's Mouse (host stand-in, not LWJGL): the current mouse event, set by whoever clicks.
package org.lwjgl.input;

public class Mouse {
    private static int eventButton = -1, eventX, eventY;
    private static boolean eventButtonState;

    public static void setEvent(int button, boolean pressed, int x, int y) {
        eventButton = button;
        eventButtonState = pressed;
        eventX = x;
        eventY = y;
    }

    public static int getEventButton() { return eventButton; }

    public static boolean getEventButtonState() { return eventButtonState; }

    public static int getEventX() { return eventX; }

    public static int getEventY() { return eventY; }
}
