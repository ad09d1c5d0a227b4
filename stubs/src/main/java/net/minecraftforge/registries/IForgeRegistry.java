// Stand-in for the host (Forge): a registry of named game objects.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	/** Adds the object under its registry name; a name already taken is refused. */
	void register(V value);

	/** Registers each object in turn. */
	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	/** The object under the name, or null. */
	V getValue(ResourceLocation key);

	/** The name the object is registered under, or null. */
	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	/** The names, in registration order. */
	Set<ResourceLocation> getKeys();
}
