// Stand-in for the host (Minecraft): an arrow, shot from the eyes of the one who shoots it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	/** An arrow of the shooter, at the point it looks from. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		Vector3d eye = shooter.func_174824_e(1);
		// The arrow starts at the eyes here, while Minecraft starts it 0.1 below them.
		func_70107_b(eye.field_72450_a, eye.field_72448_b, eye.field_72449_c);
		func_212361_a(shooter);
	}

	/** The stack a player gets who picks the arrow up. */
	protected abstract ItemStack func_184550_j();
}
