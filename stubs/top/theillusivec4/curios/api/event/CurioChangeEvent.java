// Stand-in for Curios' CurioChangeEvent.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;

public record CurioChangeEvent(LivingEntity getEntity, String getIdentifier) {}
