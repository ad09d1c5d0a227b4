// Stand-in for the host (Forge): marks code that only exists on one side. The stand-in keeps
// every side, so the marker only documents.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
