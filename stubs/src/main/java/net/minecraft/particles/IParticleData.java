// Stand-in for the host (Minecraft): a particle to spawn, as the world is given it.
package net.minecraft.particles;

public interface IParticleData {
}
