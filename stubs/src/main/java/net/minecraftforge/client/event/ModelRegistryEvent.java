// Stand-in for the host (Forge): posted on the mod bus after client setup, when renderers and
// models are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
