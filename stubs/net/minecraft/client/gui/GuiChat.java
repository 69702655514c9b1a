// Stand-in for Minecraft's GuiChat (host stand-in, not Minecraft): the chat screen, known by its type only.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {}
