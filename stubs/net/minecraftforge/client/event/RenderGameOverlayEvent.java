// Stand-in for Forge's RenderGameOverlayEvent (host stand-in, not Forge): HUD drawing, with the F3 text lists.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only two element types exist here, where Forge's enum lists many HUD parts, such as
     * CROSSHAIRS.
     */
    public enum ElementType { ALL, TEXT }

    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) { this.type = type; }

    public ElementType getType() { return type; }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) { super(type); }
    }

    public static class Text extends RenderGameOverlayEvent {
        private final ArrayList<String> left;
        private final ArrayList<String> right;

        public Text(ArrayList<String> left, ArrayList<String> right) {
            super(ElementType.TEXT);
            this.left = left;
            this.right = right;
        }

        public ArrayList<String> getLeft() { return left; }

        public ArrayList<String> getRight() { return right; }
    }
}
