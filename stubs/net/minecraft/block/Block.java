// Stand-in for Minecraft's Block (host stand-in, not Minecraft): a full-cube block with a translated name, and
// whether mobs may spawn on it.
package net.minecraft.block;

import net.minecraft.client.resources.I18n;

public class Block {
    private final String translationKey;
    public final boolean spawnable;

    public Block(String translationKey) { this(translationKey, true); }

    public Block(String translationKey, boolean spawnable) {
        this.translationKey = translationKey;
        this.spawnable = spawnable;
    }

    public String getLocalizedName() { return I18n.func_135052_a("tile." + translationKey + ".name"); }
}
