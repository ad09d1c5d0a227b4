package branevio.procedures;

import branevio.BraneVioMod;

import java.util.Map;

/**
 * Runs when a light mock dies, with its world and the place of death. The project shows no effect
 * of it, so it only checks its dependencies.
 */
public class LightMockKoghdaSushchnostUmiraietProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns silently; either
		// way nothing after the check runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraneVioMod.LOGGER.warn("Failed to load dependency world for procedure LightMockKoghdaSushchnostUmiraiet!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraneVioMod.LOGGER.warn("Failed to load dependency x for procedure LightMockKoghdaSushchnostUmiraiet!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraneVioMod.LOGGER.warn("Failed to load dependency y for procedure LightMockKoghdaSushchnostUmiraiet!");
			return;
		}
		// Code placed below here runs only when world, x, y and z are all present and non-null.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraneVioMod.LOGGER.warn("Failed to load dependency z for procedure LightMockKoghdaSushchnostUmiraiet!");
			return;
		}
	}
}
