// Stand-in for Forge's OreDictionary (host stand-in, not Forge): registers and looks up ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final List<String> NAMES = new ArrayList<>();
    private static final List<List<ItemStack>> STACKS = new ArrayList<>();

    public static void registerOre(String name, ItemStack stack) {
        int id = NAMES.indexOf(name);
        if (id < 0) {
            NAMES.add(name);
            STACKS.add(new ArrayList<>());
            id = NAMES.size() - 1;
        }
        STACKS.get(id).add(stack);
    }

    /**
     * An empty stack passes here, while Forge rejects it with IllegalArgumentException.
     */
    public static int[] getOreIDs(ItemStack stack) {
        return java.util.stream.IntStream.range(0, NAMES.size()).filter(id -> STACKS.get(id).stream().anyMatch(ore ->
                ore.getItem() == stack.getItem() && (ore.getMetadata() == WILDCARD_VALUE || ore.getMetadata() == stack.getMetadata()))).toArray();
    }

    public static String getOreName(int id) { return id >= 0 && id < NAMES.size() ? NAMES.get(id) : "Unknown"; }
}
