// Stand-in for the host (Minecraft): a thing in the world (mob, projectile, cloud): its type, its
// world, where it is, its box, its motion and its turn.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	/** The world the entity is in. */
	public World field_70170_p;
	/** The turn about the vertical (yaw) and the tilt up or down (pitch), in degrees. */
	public float field_70177_z;
	public float field_70125_A;
	/** The entity's own random numbers. */
	protected final Random field_70146_Z = new Random();
	private double x;
	private double y;
	private double z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private boolean noGravity;
	private boolean removed;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	/** The entity's type. */
	public EntityType<?> getType() {
		return type;
	}

	/** Puts the entity at the point. */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Where the entity is: x, y (its feet) and z. */
	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/** The entity's box: its type's width around it, its height up from its feet. */
	public AxisAlignedBB func_174813_aQ() {
		double half = type.getWidth() / 2;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	/** The width of the entity's box. */
	public float func_213311_cf() {
		return type.getWidth();
	}

	/** The squared distance to the other entity. */
	public double func_70068_e(Entity other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The point the entity looks from: 0.85 of its height above its feet. */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, y + type.getHeight() * 0.85, z);
	}

	/** Whether the entity is still in the world and, if living, not dead. */
	public boolean func_70089_S() {
		return !removed;
	}

	/** Takes the entity out of the world. */
	public void remove() {
		removed = true;
	}

	/** Drops the stack where the entity is: it lies there in the world. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		// An empty stack is dropped here too; Minecraft drops nothing for one and returns null.
		ItemEntity item = new ItemEntity(field_70170_p, stack);
		item.func_70107_b(x, y, z);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** Whether the entity stands in water. */
	public boolean func_70090_H() {
		// Only a water block at the feet counts here; Minecraft counts water anywhere in the box,
		// waterlogged blocks too.
		return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150355_j;
	}

	/** The entity's motion per tick. */
	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** The name shown for the entity: its type's name. */
	public ITextComponent func_145748_c_() {
		return () -> String.valueOf(type.getRegistryName());
	}

	/** Turns gravity off or on for the entity; the stand-in has no gravity, it keeps the flag. */
	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Works out falling as the entity moves down; the stand-in has no falls, so there is nothing to do. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	/** Whether flowing water pushes the entity. */
	public boolean func_96092_aw() {
		return true;
	}

	/** Whether the entity is an ordinary one rather than a boss. */
	public boolean func_184222_aU() {
		return true;
	}

	/** The packet that makes the entity on the client. */
	public abstract IPacket<?> func_213297_N();

	/** A player starts seeing the entity. */
	public void func_184178_b(ServerPlayerEntity player) {
	}

	/** A player stops seeing the entity. */
	public void func_184203_c(ServerPlayerEntity player) {
	}

	/** Hurts the entity; a plain entity takes no damage. Returns whether it was hurt. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** One game tick of the entity: it moves by its motion. */
	public void tick() {
		// Moves by its motion here; Minecraft's plain entity tick does not move it.
		func_70107_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
	}
}
