// Stand-in for Forge's FOVUpdateEvent (host stand-in, not Forge): the FOV multiplier a handler may change.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event {
    private final float fov;
    private float newfov;

    public FOVUpdateEvent(float fov) {
        this.fov = fov;
        this.newfov = fov;
    }

    public float getFov() { return fov; }

    public float getNewfov() { return newfov; }

    public void setNewfov(float newfov) { this.newfov = newfov; }
}
