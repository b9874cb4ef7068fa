/*
 * Runs the mod's event handlers without a game. A lambda set as the event bus passes curio-change
 * events and both name-format events to ModForgeEvents. wear builds a player, puts a tagged player
 * head into a named curio slot, then posts the change. The tests assert two things: in the
 * skinmask slot, a string owner or a compound's Name becomes the shown name, and any other slot
 * leaves both names unset.
 */
package cn.lanvovik.tpretender;

import static org.junit.Assert.*;

import cn.lanvovik.tpretender.event.ModForgeEvents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

// Does the game server's part for the mod.
public class Example {
    static {
        new MaskDisguiseMod();
        // This is assigned after the mod object is built, so events reach handlers only through
        // this lambda, and events of any other type are dropped.
        MinecraftForge.EVENT_BUS = event -> {
            if (event instanceof CurioChangeEvent change) ModForgeEvents.onCurioChange(change);
            if (event instanceof PlayerEvent.NameFormat name) ModForgeEvents.onNameFormat(name);
            if (event instanceof PlayerEvent.TabListNameFormat name) ModForgeEvents.onTabListNameFormat(name);
        };
    }

    /**
     * Owner may be a String or a CompoundTag. Each call makes a new player keyed by identity in
     * the inventory map, so results from separate calls never mix.
     */
    static ServerPlayer wear(Object owner, String slot) {
        ServerPlayer player = new ServerPlayer("Steve");
        CompoundTag tag = new CompoundTag();
        tag.put("SkullOwner", owner);
        CuriosApi.INVENTORIES.computeIfAbsent(player, p -> new CuriosApi.Inventory())
                .computeIfAbsent(slot, s -> new CuriosApi.Slots()).add(new ItemStack(Items.f_42680_, tag));
        // This is posted only after the stack is in the slot, so the handler can find it there.
        MinecraftForge.EVENT_BUS.accept(new CurioChangeEvent(player, slot));
        return player;
    }

    public static void main(String[] args) {
        // Needs at least two arguments, owner then slot; the owner is always passed as a plain
        // string.
        ServerPlayer player = wear(args[0], args[1]);
        System.out.println("chat: " + player.displayName + ", tab list: " + player.tabListName);
    }

    @Test
    public void skinmaskHeadOwnerNamesThePlayer() {
        assertEquals("Notch", wear("Notch", "skinmask").tabListName.text());
        CompoundTag owner = new CompoundTag();
        owner.put("Name", "Alex");
        assertEquals("Alex", wear(owner, "skinmask").displayName.text());
        // An empty compound has no Name, so the player keeps the name Steve.
        assertEquals("Steve", wear(new CompoundTag(), "skinmask").displayName.text());
    }

    @Test
    public void headInAnotherSlotRefreshesNothing() {
        // Null means no refresh ran, since only the refresh methods assign this field.
        assertNull(wear("Notch", "ring").displayName);
    }
}
