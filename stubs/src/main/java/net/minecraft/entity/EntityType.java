// Stand-in for the host (Minecraft): a kind of entity, a registry entry: makes its entities through
// its factory and knows their group and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** A vanilla water creature that Dark Waters spawns; no entity of it is made here, so it has no factory. */
	public static final EntityType<Entity> field_200749_ao = Builder.<Entity>func_220322_a(null, EntityClassification.WATER_CREATURE)
			.func_206830_a("field_200749_ao");
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width;
	private final float height;
	private final boolean immuneToFire;

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.immuneToFire = immuneToFire;
	}

	/** A new entity of this type in the world, made by the type's factory. */
	public T create(World world) {
		return factory.create(this, world);
	}

	/** The group the type's entities spawn and count in. */
	public EntityClassification getClassification() {
		return classification;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isImmuneToFire() {
		return immuneToFire;
	}

	/**
	 * Makes an entity of the type. The types' own entities take the type of their class, and the
	 * mod names that class for T in some calls and not in others, so the type is passed raw.
	 */
	public interface IFactory<T extends Entity> {
		@SuppressWarnings("rawtypes")
		T create(EntityType type, World world);
	}

	/** Collects what an entity type is made with. */
	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f;
		private float height = 1.8f;
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		/** A builder of a type whose entities the factory makes, in the group. */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/** Network setting (send motion to the clients); the stand-in has no network. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/** Network setting (how far away clients are told of the entities); the stand-in has no network. */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		/** Network setting (ticks between updates to clients); the stand-in has no network. */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** How the client makes the entity from the spawn message; the stand-in has no client copy. */
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		/** The type's entities do not burn. */
		public Builder<T> func_220320_c() {
			immuneToFire = true;
			return this;
		}

		/** The width and height of the entities' box. */
		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Builds the type; the id names it in the host's data. */
		public EntityType<T> func_206830_a(String id) {
			// The id is unused here; Minecraft uses it to look up the type's data fixer.
			return new EntityType<>(factory, classification, width, height, immuneToFire);
		}
	}
}
