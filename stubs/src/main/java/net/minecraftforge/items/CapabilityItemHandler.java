// Stand-in for the host (Forge): the capability through which a tile entity offers its slots.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
	/** Asked of a tile entity for its item handler. */
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
