// Stand-in for Minecraft's client (host stand-in, not Minecraft): the singleton with its world, player, screen and
// settings, and a plain game loop (client ticks, frames, key presses) that posts the events the game posts.
package net.minecraft.client;

import java.util.ArrayList;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** Frames drawn in the last second, as the debug screen shows them. */
    public static int debugFPS = 60;

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public final TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public int displayWidth = 854, displayHeight = 480;
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public static Minecraft getMinecraft() { return INSTANCE; }

    public static int func_175610_ah() { return debugFPS; }

    /** isGuiEnabled: the HUD is drawn unless F1 hid it. */
    public static boolean func_71382_s() { return !INSTANCE.field_71474_y.field_74319_N; }

    public EntityPlayerSP getPlayer() { return field_71439_g; }

    public GuiScreen getCurrentScreen() { return field_71462_r; }

    public GameSettings getGameSettings() { return field_71474_y; }

    public RenderManager func_175598_ae() { return renderManager; }

    /** addScheduledTask: this client runs on one thread, so the task runs now. */
    public void func_152344_a(Runnable task) { task.run(); }

    public void displayGuiScreen(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        field_71462_r = event.getGui();
        if (field_71462_r != null) {
            ScaledResolution sr = new ScaledResolution(this);
            field_71462_r.setWorldAndResolution(this, sr.func_78326_a(), sr.func_78328_b());
        }
    }

    /** A key goes down: F3 flips the debug screen, its bindings take a press, then the key event is posted. */
    public void pressKey(int keyCode) {
        if (keyCode == Keyboard.KEY_F3) toggleDebugInfo();
        KeyBinding.onTick(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    private void toggleDebugInfo() { field_71474_y.field_74330_P = !field_71474_y.field_74330_P; }

    /** A left click at a point of the open screen, in its scaled coordinates; the mouse event is posted to it. */
    public void clickMouse(int x, int y) {
        if (field_71462_r == null) return;
        Mouse.setEvent(0, true, x * displayWidth / field_71462_r.width, (field_71462_r.height - y - 1) * displayHeight / field_71462_r.height);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(field_71462_r));
    }

    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: the world, the HUD (with the debug text when F3 is on), then the open screen. */
    public void runFrame() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0f));
        if (field_71441_e != null) MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
        if (field_71474_y.field_74330_P) {
            ArrayList<String> left = new ArrayList<>(), right = new ArrayList<>();
            left.add("Minecraft 1.12.2");
            left.add(debugFPS + " fps");
            left.add("XYZ: " + field_71439_g.posX + " / " + field_71439_g.posY + " / " + field_71439_g.posZ);
            right.add("Java: " + System.getProperty("java.version"));
            right.add("Mem: " + Runtime.getRuntime().totalMemory() / 1048576 + "MB");
            right.add("CPU: " + Runtime.getRuntime().availableProcessors() + "x");
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(left, right))) {
                for (int i = 0; i < left.size(); i++) field_71466_p.func_175063_a(left.get(i), 2, 2 + 9 * i, 0xE0E0E0);
                for (int i = 0; i < right.size(); i++) field_71466_p.func_175063_a(right.get(i), 300, 2 + 9 * i, 0xE0E0E0);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        if (field_71462_r != null) {
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(field_71462_r));
            field_71462_r.drawScreen(0, 0, 0f);
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(field_71462_r));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0f));
    }
}
