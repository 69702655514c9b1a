// Stand-in for Forge's ConfigManager (host stand-in, not Forge): no config file is kept here; each sync is
// recorded by mod id so a start or test can see that it happened.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    public static final List<String> SYNCED = new ArrayList<>();

    public static void sync(String modId, Config.Type type) { SYNCED.add(modId); }
}
