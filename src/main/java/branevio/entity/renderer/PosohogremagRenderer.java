/*
 * Registers a SpriteRenderer for PosohogremagItem.arrow when a ModelRegistryEvent arrives, through
 * an instance @SubscribeEvent method that needs an instance registered on the event bus.
 */
package branevio.entity.renderer;

import branevio.item.PosohogremagItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PosohogremagRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PosohogremagItem.arrow, renderManager -> {
				// A new SpriteRenderer per factory call, each given what
				// Minecraft.func_71410_x().func_175599_af() returns.
				return new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

}
