// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * This holds no count, unlike Minecraft's ItemStack, which also keeps a stack size.
 */
public record ItemStack(Items item, CompoundTag tag) {
    public static final ItemStack f_41583_ = new ItemStack(null, null);

    public boolean m_41619_() { return item == null; }

    public Items m_41720_() { return item; }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }
}
