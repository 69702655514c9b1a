// Stand-in for FML's Loader (host stand-in, not Forge): the list of loaded mods by id.
package net.minecraftforge.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, ModContainer> indexedModList = new LinkedHashMap<>();

    public static Loader instance() { return INSTANCE; }

    public static boolean isModLoaded(String modId) { return INSTANCE.indexedModList.containsKey(modId); }

    public Map<String, ModContainer> getIndexedModList() { return indexedModList; }

    public void addMod(String modId, String name) { indexedModList.put(modId, new ModContainer(modId, name)); }
}
