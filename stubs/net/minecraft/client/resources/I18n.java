// Stand-in for Minecraft's client I18n (host stand-in, not Minecraft): reads en_us.lang of every loaded mod
// from the class path and formats with String.format; an unknown key comes back as itself.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static int loadedMods = -1;

    public static String func_135052_a(String key, Object... format) {
        if (loadedMods != Loader.instance().getIndexedModList().size()) load();
        String value = TRANSLATIONS.get(key);
        if (value == null) return key;
        try {
            return String.format(value, format);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    /**
     * Reads only en_us.lang of each mod from the class path, whatever language is chosen, where
     * Minecraft's I18n goes through its resource manager and current language.
     */
    private static void load() {
        loadedMods = Loader.instance().getIndexedModList().size();
        for (String modId : Loader.instance().getIndexedModList().keySet()) {
            InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.lang");
            if (in == null) continue;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the lang file of " + modId, e);
            }
        }
    }
}
