// Stand-in for the host (Minecraft): a particle type that needs no data, so the type itself is
// what the world spawns.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	/** The flag tells the client whether to show it whatever its particle setting; nothing is drawn here. */
	public BasicParticleType(boolean alwaysShow) {
	}
}
