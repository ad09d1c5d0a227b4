// Stand-in for the host (Forge): a mod's file with the result of its class scan.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final ModFileScanData scanResult;

	public ModFile(ModFileScanData scanResult) {
		this.scanResult = scanResult;
	}

	/** The annotations found on the file's classes. */
	public ModFileScanData getScanResult() {
		return scanResult;
	}
}
