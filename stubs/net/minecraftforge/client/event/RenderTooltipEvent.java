// Stand-in for Forge's RenderTooltipEvent (host stand-in, not Forge): posted before a stack's tooltip is drawn.
package net.minecraftforge.client.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderTooltipEvent extends Event {
    private final ItemStack stack;

    public RenderTooltipEvent(ItemStack stack) { this.stack = stack; }

    public ItemStack getStack() { return stack; }

    public static class Pre extends RenderTooltipEvent {
        public Pre(ItemStack stack) { super(stack); }
    }
}
