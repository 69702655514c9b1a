// Stand-in for Forge's RenderWorldLastEvent (host stand-in, not Forge): posted after the world is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
}
