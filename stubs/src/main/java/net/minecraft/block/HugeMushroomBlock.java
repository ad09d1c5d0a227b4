// Stand-in for the host (Minecraft): a block of a huge mushroom, with two face properties.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class HugeMushroomBlock extends Block {
	/** Two of the faces; the biome's caps and stems set them, known only by their fields. */
	public static final BooleanProperty field_196465_z = new BooleanProperty("field_196465_z");
	public static final BooleanProperty field_196460_A = new BooleanProperty("field_196460_A");
	/**
	 * Minecraft's huge mushroom block has six face properties; this stub has only two.
	 */
	private final StateContainer stateContainer = new StateContainer(field_196465_z, field_196460_A);

	public HugeMushroomBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** The two face properties. */
	@Override
	public StateContainer func_176194_O() {
		return stateContainer;
	}
}
