/*
 * Checks, after loading the mod, that registry holders and registered objects agree: each
 * ObjectHolder field in the item and block packages, each particle type, and the tier values of
 * one sapphire sword.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import branevio.item.SwordThoriumObscurantismSapphireItem;
import branevio.particle.ChasticaAlhimiiParticle;
import branevio.particle.DimParticle;
import branevio.particle.PlamaParticle;

import host.Launcher;

import java.lang.reflect.Field;

import net.minecraft.item.SwordItem;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

class ItemsTest {
	/** The trades and procedures read these holders: each holds what is registered under its name. */
	@Test
	void everyItemAndBlockHolderHoldsItsRegisteredObject() throws Exception {
		Launcher.load();
		int checked = 0;
		// Walks the annotations Forge scanned in the classic_mmorpg mod file instead of a
		// hand-kept list, so new holders are checked without editing the test.
		for (ModFileScanData.AnnotationData a : ModList.get().getModFileById("classic_mmorpg").getFile().getScanResult()
				.getAnnotations()) {
			String owner = a.getClassType().getClassName();
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class))
					|| !(owner.startsWith("branevio.item.") || owner.startsWith("branevio.block.")))
				continue;
			Field field = Class.forName(owner).getField(a.getMemberName());
			ResourceLocation key = new ResourceLocation((String) a.getAnnotationData().get("value"));
			// Tile entity type holders resolve against the tile entity registry even when declared
			// in the block package; other holders use the registry that matches their package.
			IForgeRegistry<?> registry = field.getType() == TileEntityType.class ? ForgeRegistries.TILE_ENTITIES
					: owner.startsWith("branevio.item.") ? ForgeRegistries.ITEMS : ForgeRegistries.BLOCKS;
			// The holder must be filled and must be the very object the registry returns; the key
			// serves as the failure message.
			assertNotNull(field.get(null), key.toString());
			assertSame(registry.getValue(key), field.get(null), key.toString());
			checked++;
		}
		// A lower bound guards against the scan quietly matching too few holders.
		assertTrue(checked >= 89, "holders checked: " + checked);
		for (BasicParticleType particle : new BasicParticleType[]{PlamaParticle.particle, DimParticle.particle,
				ChasticaAlhimiiParticle.particle})
			assertSame(particle, ForgeRegistries.PARTICLE_TYPES.getValue(particle.getRegistryName()));
	}

	@Test
	void aGemSwordsTierValuesReachItsItem() throws Exception {
		Launcher.load();
		SwordItem sword = (SwordItem) SwordThoriumObscurantismSapphireItem.block;
		assertEquals(600, sword.getMaxDamage());
		// SwordItem's attack damage adds the sword's own value to its tier's, so 3 + 9 gives 12.
		assertEquals(3 + 9f, sword.getAttackDamage());
	}
}
