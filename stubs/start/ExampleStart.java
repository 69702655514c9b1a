// Example start (host stand-in, not Minecraft or Forge): does the loader's part for the mod as FML with Forgelin
// would, builds a small world with one player, runs server ticks, client ticks and frames, and carries out the
// actions named on its command line: a key name such as F8, F7, F9 or F3 is pressed; the other words are listed
// in usage(). After each action it runs one second of game time and prints what the last frame drew, what
// the player was told and which configs were synced.
package start;

import java.lang.reflect.Method;
import java.util.*;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.startup.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.config.GuiSlider;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;

public class ExampleStart {
    static final String MOD = "org.synorex.alltheoverlays.AllTheOverlays";
    static final String[] SUBSCRIBERS = {MOD, "org.synorex.alltheoverlays.AllTheOverlaysConfig"};
    static final String[] JEI_PLUGINS = {"org.synorex.alltheoverlays.features.itemsearch.JeiModule"};
    public static final Minecraft mc = Minecraft.func_71410_x();
    public static final World world = new World();
    public static final MinecraftServer server = new MinecraftServer();
    public static final EntityPlayerMP serverPlayer = new EntityPlayerMP(world, 42);
    public static final List<ItemStack> items = new ArrayList<>();
    public static GuiTextField searchField;
    public static IJeiRuntime jei;
    public static ItemStack pickaxe;
    /** Advanced tooltips, off until toggled as F3+H does in the game. */
    public static boolean advanced;
    private static boolean loaded;
    private static int messagesShown, syncsShown;

    public static void main(String[] args) throws Exception {
        load();
        if (args.length == 0) System.out.println(usage());
        for (String action : args) {
            System.out.println("== " + action);
            act(action);
            System.out.print(runSecond());
        }
    }

    static String usage() {
        return "Actions: key names (F3, F7, F8, F9), night, inventory, search=TEXT, doubleclick, controls, click=ID, "
                + "slide=ID:PERCENT, menu, options, video, close, shift, alt, advanced, tooltip, biome, fov, config";
    }

    /** Loads the mod once: mods listed, subscribers registered, preInit and init with side CLIENT, world and JEI built. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Loader.instance().addMod("minecraft", "Minecraft");
        Loader.instance().addMod("alltheoverlays", "All the Overlays");
        Loader.instance().addMod("jei", "JEI");
        for (String name : SUBSCRIBERS) {
            Class<?> c = Class.forName(name);
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c.getField("INSTANCE").get(null));
        }
        Class<?> modClass = Class.forName(MOD);
        Object mod = modClass.getField("INSTANCE").get(null);
        // Only the preInit and init events are sent to the mod, so its postInit handlers never run
        // here, unlike under FML.
        for (Object event : new Object[]{new FMLPreInitializationEvent(Side.CLIENT), new FMLInitializationEvent(Side.CLIENT)})
            for (Method m : modClass.getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
        buildWorld();
        List<Class<?>> plugins = new ArrayList<>();
        for (String name : JEI_PLUGINS) plugins.add(Class.forName(name));
        searchField = new GuiTextField(0, mc.field_71466_p, 300, 214, 120, 20);
        jei = JeiStarter.start(items, searchField, plugins.toArray(new Class<?>[0]));
    }

    /** A 4 by 4 stone floor at y 63: block light on its west half, sky light on its north half, one barrier. */
    static void buildWorld() {
        for (int x = 6; x <= 9; x++)
            for (int z = 6; z <= 9; z++) {
                BlockPos floor = new BlockPos(x, 63, z), above = floor.up();
                world.blocks.put(floor, x == 9 && z == 9 ? Blocks.BARRIER : Blocks.STONE);
                world.setLight(EnumSkyBlock.BLOCK, above, x < 8 ? 14 : 3);
                world.setLight(EnumSkyBlock.SKY, above, z < 8 ? 15 : 0);
            }
        world.worldTime = 6000;
        EntityPlayerSP player = new EntityPlayerSP(world);
        player.setPosition(8.5, 64, 8.5);
        serverPlayer.setPosition(8.5, 64, 8.5);
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        server.func_184103_al().players.add(serverPlayer);
        FMLCommonHandler.instance().server = server;
        pickaxe = new ItemStack(Item.REGISTRY.register("minecraft:iron_pickaxe", new Item().setTranslationKey("pickaxeIron").setMaxDamage(250)), 1, 100);
        NBTTagCompound tag = new NBTTagCompound();
        tag.setInteger("RepairCost", 3);
        pickaxe.setTagCompound(tag);
        items.add(pickaxe);
        items.add(new ItemStack(Item.REGISTRY.register("minecraft:iron_ingot", new Item().setTranslationKey("ingotIron")), 5));
        items.add(new ItemStack(Item.REGISTRY.register("minecraft:diamond", new Item().setTranslationKey("diamond")), 2));
        items.add(new ItemStack(Item.REGISTRY.register("minecraft:stick", new Item().setTranslationKey("stick")), 16));
    }

    /** Carries out one named action; returns what it printed at once (tooltips, buttons, colours). */
    public static String act(String action) {
        StringBuilder out = new StringBuilder();
        switch (action.contains("=") ? action.substring(0, action.indexOf('=')) : action) {
            case "night": world.worldTime = 18000; break;
            case "inventory": {
                InventoryBasic inventory = new InventoryBasic(items.size() + 1);
                Container container = new Container();
                for (int i = 0; i <= items.size(); i++) {
                    if (i < items.size()) inventory.setInventorySlotContents(i, items.get(i));
                    container.addSlotToContainer(new Slot(inventory, i, 8 + 18 * i, 18));
                }
                mc.displayGuiScreen(new GuiContainer(container));
                break;
            }
            case "search": jei.getIngredientFilter().setFilterText(action.substring(action.indexOf('=') + 1)); break;
            case "doubleclick":
                for (int i = 0; i < 2; i++) mc.clickMouse(searchField.x + searchField.width / 2, searchField.y + searchField.height / 2);
                break;
            case "controls": mc.displayGuiScreen(new GuiControls(new GuiOptions(null, mc.field_71474_y), mc.field_71474_y)); break;
            case "menu": mc.displayGuiScreen(new GuiMainMenu()); break;
            case "options": mc.displayGuiScreen(new GuiOptions(null, mc.field_71474_y)); break;
            case "video": mc.displayGuiScreen(new GuiVideoSettings(null, mc.field_71474_y)); break;
            case "close": mc.displayGuiScreen(null); break;
            case "click": {
                int id = Integer.parseInt(action.substring(action.indexOf('=') + 1));
                for (GuiButton b : buttons()) if (b.id == id) mc.field_71462_r.click(b);
                break;
            }
            case "slide": {
                String[] idPercent = action.substring(action.indexOf('=') + 1).split(":");
                int id = Integer.parseInt(idPercent[0]);
                double value = Double.parseDouble(idPercent[1]) / 100;
                for (GuiButton b : buttons())
                    if (b.id == id && b instanceof GuiSlider) {
                        ((GuiSlider) b).sliderValue = value;
                        ((GuiSlider) b).updateSlider();
                    }
                break;
            }
            case "shift": GuiScreen.shiftDown = !GuiScreen.shiftDown; break;
            case "alt": GuiScreen.altDown = !GuiScreen.altDown; break;
            case "advanced": advanced = !advanced; break;
            case "tooltip": {
                List<String> lines = new ArrayList<>(Collections.singletonList("Iron Pickaxe"));
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(pickaxe, lines, advanced ? ITooltipFlag.TooltipFlags.ADVANCED : ITooltipFlag.TooltipFlags.NORMAL));
                for (String line : lines) out.append("tooltip ").append(line).append('\n');
                break;
            }
            case "biome":
                for (int x = 0; x < 64; x += 16)
                    out.append(String.format("grass colour at x %d: #%06X%n", x, BiomeColorHelper.getGrassColorAtPos(new Biome(), new BlockPos(x, 64, 0))));
                break;
            case "fov": {
                FOVUpdateEvent event = new FOVUpdateEvent(1.3f);
                MinecraftForge.EVENT_BUS.post(event);
                out.append("fov 1.3 becomes ").append(event.getNewfov()).append('\n');
                break;
            }
            case "config": MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("alltheoverlays")); break;
            default:
                int key = Keyboard.getKeyIndex(action);
                if (key <= 0) throw new IllegalArgumentException("Unknown action " + action + ". " + usage());
                mc.pressKey(key);
        }
        for (GuiButton b : buttons())
            out.append(String.format("button %d \"%s\"%s%s%n", b.id, b.displayString, b.enabled ? "" : " disabled", b.visible ? "" : " hidden"));
        System.out.print(out);
        return out.toString();
    }

    /** The open screen's buttons, the video screen's option rows first; none with no screen open. */
    static List<GuiButton> buttons() {
        List<GuiButton> buttons = new ArrayList<>();
        if (mc.field_71462_r instanceof GuiVideoSettings)
            for (GuiOptionsRowList.Row row : ((GuiVideoSettings) mc.field_71462_r).optionsRowList.options) buttons.addAll(Arrays.asList(row.getButtonA(), row.getButtonB()));
        if (mc.field_71462_r != null) buttons.addAll(mc.field_71462_r.getButtonList());
        return buttons;
    }

    /** Twenty server ticks of 60 ms, client ticks and frames; returns what the last frame drew, the new messages and config syncs. */
    public static String runSecond() {
        for (int i = 0; i < 20; i++) {
            server.tick(60_000_000L);
            mc.runTick();
            if (i == 19) {
                mc.field_71466_p.drawn.clear();
                Gui.RECTS.clear();
                Tessellator.DRAWS.clear();
            }
            mc.runFrame();
        }
        StringBuilder out = new StringBuilder();
        for (FontRenderer.Drawn d : mc.field_71466_p.drawn) if (!d.text.isEmpty()) out.append(d).append('\n');
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Tessellator.Draw d : Tessellator.DRAWS) counts.merge(d.toString(), 1, Integer::sum);
        for (int[] r : Gui.RECTS) counts.merge(String.format("rectangle colour #%08X", r[4]), 1, Integer::sum);
        counts.forEach((what, n) -> out.append(n).append(" x ").append(what).append('\n'));
        List<String> messages = mc.field_71439_g.messages;
        for (String m : messages.subList(messagesShown, messagesShown = messages.size())) out.append("message ").append(m).append('\n');
        List<String> synced = ConfigManager.SYNCED;
        for (String id : synced.subList(Math.min(syncsShown, synced.size()), syncsShown = synced.size())) out.append("config synced ").append(id).append('\n');
        return out.toString();
    }
}
