// Stand-in for Minecraft's Blocks (host stand-in, not Minecraft): the block the mod names, and the floor
// blocks of the example world.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block ANVIL = new Block("anvil");
    public static final Block STONE = new Block("stone");
    public static final Block BARRIER = new Block("barrier", false);
}
