// Stand-in for JEI's ForgeModIdHelper (host stand-in, not JEI): formats a mod's name in blue italics.
package mezz.jei.startup;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.Loader;

public class ForgeModIdHelper {
    private static final ForgeModIdHelper INSTANCE = new ForgeModIdHelper();

    public static ForgeModIdHelper getInstance() { return INSTANCE; }

    /** The loaded mod's name in blue italics, or null for an unknown id. */
    public String getFormattedModNameForModId(String modId) {
        ModContainer mod = Loader.instance().getIndexedModList().get(modId);
        return mod == null ? null : TextFormatting.BLUE + "" + TextFormatting.ITALIC + mod.getName();
    }
}
