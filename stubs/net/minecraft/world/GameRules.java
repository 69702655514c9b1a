// Stand-in for Minecraft's GameRules (host stand-in, not Minecraft): boolean rules by name, all on by default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> rules = new HashMap<>();

    public boolean func_82766_b(String name) { return rules.getOrDefault(name, true); }
}
