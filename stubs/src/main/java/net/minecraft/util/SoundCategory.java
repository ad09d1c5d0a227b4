// Stand-in for the host (Minecraft): the volume group a sound is played in.
package net.minecraft.util;

public enum SoundCategory {
	/** The group the furnace, cauldron and jeweler's table sounds play in. */
	NEUTRAL
}
