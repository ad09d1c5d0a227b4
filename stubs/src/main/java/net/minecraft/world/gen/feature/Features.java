// Stand-in for the host (Minecraft): the vanilla presets the biomes use; their code shows
// nothing of what the presets hold, so they hold nothing.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	/** Preset placement rules. */
	public static class Placements {
		public static final ConfiguredPlacement field_244001_l = new Placement<Void>().func_227446_a_(null);
		public static final ConfiguredPlacement field_244002_m = new Placement<Void>().func_227446_a_(null);
		public static final ConfiguredPlacement field_244003_n = new Placement<Void>().func_227446_a_(null);
	}

	/** Preset patch configs. */
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig(null, null, 0, false);
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig(null, null, 0, false);
	}
}
