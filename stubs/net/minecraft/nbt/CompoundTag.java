// Stand-in for Minecraft's CompoundTag: type 8 is a string, 10 a compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128425_(String key, int type) { return get(key) instanceof String ? type == 8 : get(key) instanceof CompoundTag && type == 10; }

    public String m_128461_(String key) { return (String) get(key); }

    public CompoundTag m_128469_(String key) { return (CompoundTag) get(key); }
}
