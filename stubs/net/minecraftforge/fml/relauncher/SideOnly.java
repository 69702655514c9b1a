// Stand-in for FML's SideOnly (host stand-in, not Forge): marks client-only code; nothing strips it here.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
