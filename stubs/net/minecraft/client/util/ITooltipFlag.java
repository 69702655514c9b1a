// Stand-in for Minecraft's ITooltipFlag (host stand-in, not Minecraft): whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    default boolean isAdvanced() { return func_194127_a(); }

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;

        public boolean func_194127_a() { return this == ADVANCED; }
    }
}
