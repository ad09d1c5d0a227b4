// Stand-in for the host (Minecraft): the vanilla particle types that the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	/** The vanilla particle the hell blacksmith gives off around itself. */
	public static final BasicParticleType field_197595_F = new BasicParticleType(false);
}
