// Stand-in for Minecraft's World (host stand-in, not Minecraft): a map of placed blocks (anything else is air),
// block and sky light per position (0 unless set), the world time, game rules and world info.
package net.minecraft.world;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public class World {
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    private final Map<EnumSkyBlock, Map<BlockPos, Integer>> light = new EnumMap<>(EnumSkyBlock.class);
    public long worldTime;
    private final GameRules gameRules = new GameRules();
    private final WorldInfo worldInfo = new WorldInfo();

    public World() {
        for (EnumSkyBlock type : EnumSkyBlock.values()) light.put(type, new HashMap<>());
    }

    public void setLight(EnumSkyBlock type, BlockPos pos, int level) { light.get(type).put(pos, level); }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) { return light.get(type).getOrDefault(pos, 0); }

    public boolean isAirBlock(BlockPos pos) { return !blocks.containsKey(pos); }

    /** Every placed block here is a full cube, so each of its sides is solid. */
    public boolean isSideSolid(BlockPos pos, EnumFacing side) { return blocks.containsKey(pos); }

    public long func_72820_D() { return worldTime; }

    /** calculateSkylightSubtracted: 0 at noon up to 11 at midnight, following the sun's angle. */
    public int func_72967_a(float partialTicks) {
        double angle = ((worldTime % 24000L) + partialTicks) / 24000.0 - 0.25;
        if (angle < 0) angle += 1;
        double dark = 1.0 - (Math.cos(angle * Math.PI * 2) * 2.0 + 0.5);
        return (int) (Math.max(0.0, Math.min(1.0, dark)) * 11.0);
    }

    public GameRules func_82736_K() { return gameRules; }

    public WorldInfo func_72912_H() { return worldInfo; }
}
