/*
 * Renders every classic_mmorpg entity type whose render factory makes a MobRenderer with at least
 * one layer, and checks what reaches the vertex builders. The "eyes" pass must send as many
 * vertices as the "entity" pass, every one at light 15728640 where the entity pass keeps the 100
 * handed in, and it must use a different texture. Exactly twelve such types must be found.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.mojang.blaze3d.matrix.MatrixStack;

import host.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MobRenderersTest {
	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void glowLayersDrawTheWholeModelAgainInTheirGlowTextureAtFullLight() throws Exception {
		Launcher.load();
		List<String> glowing = new ArrayList<>();
		for (ResourceLocation key : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(key);
			// Other namespaces, renderers that are not a MobRenderer and renderers without layers
			// are skipped; the instanceof pattern binds renderer for the checks below.
			if (!key.getNamespace().equals("classic_mmorpg")
					|| !(RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager()) instanceof MobRenderer renderer)
					|| renderer.getLayers().isEmpty())
				continue;
			glowing.add(key.getPath());
			Map<String, List<Integer>> lights = new HashMap<>();
			Map<String, RenderType> types = new HashMap<>();
			// Each call of the buffer lambda stores its RenderType by kind, so a later one of the
			// same kind replaces it. It returns a builder that appends each vertex's light to that
			// kind's list.
			renderer.render(type.create(new ServerWorld()), 0, new MatrixStack(), renderType -> {
				types.put(((RenderType) renderType).getKind(), (RenderType) renderType);
				return (x, y, z, r, g, b, a, u, v, overlay, light) -> lights
						.computeIfAbsent(((RenderType) renderType).getKind(), k -> new ArrayList<>()).add(light);
			}, 100);
			assertEquals(lights.get("entity").size(), lights.get("eyes").size(), key.toString());
			assertEquals(Set.of(100), Set.copyOf(lights.get("entity")), key.toString());
			assertEquals(Set.of(15728640), Set.copyOf(lights.get("eyes")), key.toString());
			assertNotEquals(types.get("entity").getTexture(), types.get("eyes").getTexture(), key.toString());
		}
		assertEquals(12, glowing.size(), glowing.toString());
	}
}
