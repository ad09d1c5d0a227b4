/*
 * Client-only registration that binds EnchantedEntEntity's type to a mob renderer when model
 * registration fires. The renderer's factory builds a fresh EntRenderer.Modelent each time it
 * runs, and overrides only the texture lookup.
 */
package branevio.entity.renderer;

import branevio.entity.EnchantedEntEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EnchantedEntRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The enchanted ent is drawn with the ent's model, under its own texture.
            RenderingRegistry.registerEntityRenderingHandler(EnchantedEntEntity.entity, renderManager -> {
                // 0.5f is the shadow radius passed to MobRenderer, and the model instance belongs
                // to this renderer alone.
                return new MobRenderer(renderManager, new EntRenderer.Modelent(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is made on each call with the same path, whatever
                        // the entity's state.
                        return new ResourceLocation("classic_mmorpg:textures/entities/enchanted_ent.png");
                    }
                };
            });
        }
    }
}
