// Stand-in for the host (Forge): the context of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext("minecraft");
	private final String modId;
	private final IEventBus modEventBus = new IEventBus.Simple();

	public FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	/** The context of the mod being loaded now. */
	public static FMLJavaModLoadingContext get() {
		return current;
	}

	/** Makes a context the current one; the launcher calls it before it builds the mod. */
	public static void set(FMLJavaModLoadingContext context) {
		current = context;
	}

	/** The mod's own bus: registry and lifecycle events. */
	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** The namespace that registry names without one take. */
	public String getActiveNamespace() {
		return modId;
	}
}
