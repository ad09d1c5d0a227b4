// Stand-in for the host (Forge): the mods the host found.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	/** The file that holds the mod with this id, or null. */
	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	/** Records a mod's file; the launcher calls it once it has read mods.toml and scanned. */
	public void add(String modId, ModFileInfo file) {
		files.put(modId, file);
	}
}
