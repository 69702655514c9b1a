// Stand-in for Minecraft's ItemEnchantedBook (host stand-in, not Minecraft): the enchanted book's item class.
package net.minecraft.item;

public class ItemEnchantedBook extends Item {}
