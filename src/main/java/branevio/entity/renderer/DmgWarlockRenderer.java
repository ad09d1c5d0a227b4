/*
 * Registers a client-side renderer that draws the projectile entity held in DmgWarlockItem.arrow
 * as a flat sprite, using the game's item renderer.
 */
package branevio.entity.renderer;

import branevio.item.DmgWarlockItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DmgWarlockRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a SpriteRenderer from the render manager and the item renderer
            // taken from the Minecraft client instance, so the projectile draws like a thrown
            // item.
            RenderingRegistry.registerEntityRenderingHandler(DmgWarlockItem.arrow, renderManager -> {
                return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
            });
        }

    }

}
