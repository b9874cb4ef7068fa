/*
 * Replaces a server player's shown name and tab-list name with a name read from the stack in slot
 * 0 of the Curios "skinmask" slot group. When that slot changes, the curio handler asks the player
 * to refresh both names, which fires the two format handlers. Each of them calls the same lookup,
 * which reads the owner name from the stack's tag. If the lookup returns null, the event is left
 * unchanged and the usual name stays.
 */
package cn.lanvovik.tpretender.event;

import java.util.concurrent.atomic.AtomicReference;

import cn.lanvovik.tpretender.MaskDisguiseMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber(modid = MaskDisguiseMod.MOD_ID)
public class ModForgeEvents {

    @SubscribeEvent
    public static void onCurioChange(CurioChangeEvent event) {
        // Curio changes in any other slot type are ignored, so names are refreshed only when the
        // mask slot changes.
        if (!"skinmask".equals(event.getIdentifier())) {
            return;
        }

        // Refresh player display names when mask changes
        LivingEntity entity = event.getEntity();
        if (entity instanceof ServerPlayer player) {
            player.refreshDisplayName();
            player.refreshTabListName();
        }
    }

    @SubscribeEvent
    public static void onNameFormat(PlayerEvent.NameFormat event) {
        Player player = event.getEntity();
        String headOwner = getHeadOwnerFromSkinMask(player);

        if (headOwner != null) {
            event.setDisplayname(Component.m_237113_(headOwner));
        }
    }

    @SubscribeEvent
    public static void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
        Player player = event.getEntity();
        String headOwner = getHeadOwnerFromSkinMask(player);

        if (headOwner != null) {
            event.setDisplayName(Component.m_237113_(headOwner));
        }
    }

    private static String getHeadOwnerFromSkinMask(LivingEntity entity) {
        // Starts as the empty stack so that an entity with no Curios inventory or no skinmask
        // slots falls through to the null result; the reference lets the nested lambdas hand back
        // the stack they find.
        AtomicReference<ItemStack> stackRef = new AtomicReference<>(ItemStack.f_41583_);

        CuriosApi.getCuriosInventory(entity).ifPresent(handler ->
                handler.getStacksHandler("skinmask").ifPresent(slots ->
                        stackRef.set(slots.getStacks().getStackInSlot(0))
                )
        );

        ItemStack stack = stackRef.get();
        if (!stack.m_41619_() && stack.m_41720_() == Items.f_42680_) {
            return getPlayerHeadOwner(stack);
        }
        return null;
    }

    private static String getPlayerHeadOwner(ItemStack stack) {
        if (!stack.m_41782_()) {
            return null;
        }

        CompoundTag tag = stack.m_41783_();
        // A plain string owner is returned as is; for a compound owner only its Name string
        // counts, so a compound without Name yields null.
        if (tag.m_128425_("SkullOwner", 8)) { // String type
            return tag.m_128461_("SkullOwner");
        } else if (tag.m_128425_("SkullOwner", 10)) { // Compound type
            CompoundTag skullOwner = tag.m_128469_("SkullOwner");
            if (skullOwner.m_128425_("Name", 8)) {
                return skullOwner.m_128461_("Name");
            }
        }
        return null;
    }
}
