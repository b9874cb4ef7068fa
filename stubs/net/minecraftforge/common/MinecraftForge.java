// Stand-in for Forge's event bus.
package net.minecraftforge.common;

import java.util.function.Consumer;

public class MinecraftForge {
    public static Consumer<Object> EVENT_BUS = event -> {};
}
