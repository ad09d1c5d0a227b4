// Stand-in for the host (Forge): what Forge itself adds to the game.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.RegistryObject;

public class ForgeMod {
	/** How fast a living entity swims. */
	public static final RegistryObject<Attribute> SWIM_SPEED = new RegistryObject<>(new Attribute("swim_speed"));
}
