/*
 * Declares the death knight mob type and joins it to registration. initElements adds the static
 * EntityType to the entity list. The constructor puts a model handler from DeathKnightRenderer and
 * an attribute handler on the mod bus. CustomEntity overrides only the two sounds that take effect
 * on damage and death, and keeps its base class's other sound.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.DeathKnightRenderer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BraneVioModElements.ModElement.Tag
public class DeathKnightEntity extends BraneVioModElements.ModElement {
	/**
	 * No older version of this mob exists: the size is the model's (see DeathKnightRenderer),
	 * and it has no spawns, egg, drops or goals.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 2.7f)).func_206830_a("death_knight").setRegistryName("death_knight");

	public DeathKnightEntity(BraneVioModElements instance) {
		super(instance, 12);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DeathKnightRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Returns the static type, so the registered object matches the attribute key.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The base mob's attributes, with no values of its own.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Keyed by the static type, the same object that was registered.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the client builds the mob from the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the mob with the custom client factory
			// set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource is ignored, so all damage plays one sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:deathknightattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Resolved by name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:deathknightdeath"));
		}
	}
}
