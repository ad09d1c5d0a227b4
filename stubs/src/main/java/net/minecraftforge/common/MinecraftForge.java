// Stand-in for the host (Forge): holds the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The Forge bus: game events such as biome loading and villager trades. */
	public static final IEventBus EVENT_BUS = new IEventBus.Simple();
}
