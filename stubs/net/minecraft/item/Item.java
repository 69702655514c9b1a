// Stand-in for Minecraft's Item (host stand-in, not Minecraft): a registered item with a translation key and max damage.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Item {
    public static final Registry REGISTRY = new Registry();
    private ResourceLocation registryName;
    private String translationKey = "null";
    private int maxDamage;

    /** Items by registry name; registering also names the item. */
    public static class Registry {
        private final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

        public Item register(String name, Item item) {
            item.registryName = new ResourceLocation(name);
            items.put(item.registryName, item);
            return item;
        }

        public Item getObject(ResourceLocation name) { return items.get(name); }

        public ResourceLocation getNameForObject(Item item) { return item == null ? null : item.registryName; }
    }

    /** The item of that name, such as "minecraft:iron_pickaxe", or null. */
    public static Item func_111206_d(String name) { return REGISTRY.getObject(new ResourceLocation(name)); }

    public Item setTranslationKey(String key) {
        translationKey = key;
        return this;
    }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    /** The mod that added the item: its registry namespace. */
    public String getCreatorModId(ItemStack stack) { return registryName == null ? null : registryName.getNamespace(); }

    public String getTranslationKey() { return "item." + translationKey; }

    public String getTranslationKey(ItemStack stack) { return getTranslationKey(); }

    public int getMaxDamage() { return maxDamage; }

    public boolean isDamageable() { return maxDamage > 0; }
}
