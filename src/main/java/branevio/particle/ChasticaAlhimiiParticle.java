/*
 * Creates one particle type and registers it as chastica_alhimii when Forge fires the particle
 * type registry event on the mod bus.
 */
package branevio.particle;

import branevio.BraneVioModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BraneVioModElements.ModElement.Tag
public class ChasticaAlhimiiParticle extends BraneVioModElements.ModElement {
	/**
	 * A single shared instance; the registry holds this very object, so code that spawns the
	 * particle can use the field directly.
	 */
	public static final BasicParticleType particle = new BasicParticleType(true);
	public ChasticaAlhimiiParticle(BraneVioModElements instance) {
		super(instance, 691);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("chastica_alhimii"));
	}
}
