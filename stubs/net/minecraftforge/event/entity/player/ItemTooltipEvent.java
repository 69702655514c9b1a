// Stand-in for Forge's ItemTooltipEvent (host stand-in, not Forge): carries the real tooltip list.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final List<String> toolTip;
    private final ITooltipFlag flags;

    /**
     * Takes no player, unlike Forge's event, which extends PlayerEvent and carries one.
     */
    public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip, ITooltipFlag flags) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
        this.flags = flags;
    }

    public ItemStack getItemStack() { return itemStack; }

    public List<String> getToolTip() { return toolTip; }

    public ITooltipFlag getFlags() { return flags; }
}
