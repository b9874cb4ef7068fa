/*
 * Declares the mod class and the mod identifier that its event subscriber registers under.
 */
package cn.lanvovik.tpretender;

import net.minecraftforge.fml.common.Mod;

@Mod("tpretender")
public class MaskDisguiseMod
{

    public static final String MOD_ID = "tpretender";
}
