// Stand-in for the Curios API: curio slots kept in memory.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    /**
     * An entity has an inventory only after code puts one in this map; nothing here creates
     * inventories or slots by itself, unlike Curios.
     */
    public static final Map<LivingEntity, Inventory> INVENTORIES = new HashMap<>();

    public static Optional<Inventory> getCuriosInventory(LivingEntity entity) { return Optional.ofNullable(INVENTORIES.get(entity)); }

    public static class Inventory extends HashMap<String, Slots> {
        public Optional<Slots> getStacksHandler(String identifier) { return Optional.ofNullable(get(identifier)); }
    }

    /**
     * This grows with every add and has no fixed size, unlike Curios' stack handlers, which hold a
     * set number of slots.
     */
    public static class Slots extends ArrayList<ItemStack> {
        public Slots getStacks() { return this; }

        public ItemStack getStackInSlot(int index) { return get(index); }
    }
}
