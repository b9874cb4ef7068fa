// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public Player player;
    public Component name;

    public Player getEntity() { return player; }

    /**
     * One field carries both the incoming name and the result, whereas Forge's NameFormat keeps
     * the username apart from the display name it returns.
     */
    public static class NameFormat extends PlayerEvent {
        public void setDisplayname(Component name) { this.name = name; }
    }

    /**
     * This starts with the player's name, while Forge's TabListNameFormat starts with no display
     * name.
     */
    public static class TabListNameFormat extends PlayerEvent {
        public void setDisplayName(Component name) { this.name = name; }
    }
}
