// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    private final Component name;
    public Component displayName, tabListName;

    /**
     * This takes only a name, unlike Minecraft's ServerPlayer, whose constructor takes the server,
     * the level and a game profile.
     */
    public ServerPlayer(String name) { this.name = Component.m_237113_(name); }

    public void refreshDisplayName() { displayName = post(new PlayerEvent.NameFormat()); }

    public void refreshTabListName() { tabListName = post(new PlayerEvent.TabListNameFormat()); }

    private Component post(PlayerEvent event) {
        event.player = this;
        event.name = name;
        MinecraftForge.EVENT_BUS.accept(event);
        return event.name;
    }
}
