// Stand-in for the host (Minecraft): a boss bar: its name and how full it is.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	private final ITextComponent name;
	private float percent = 1;

	/** The colour and the look (whole or in notches) are how the bar is drawn; the stand-in draws nothing. */
	protected BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.name = name;
	}

	public ITextComponent getName() {
		return name;
	}

	/** How full the bar is, from 0 to 1. */
	public float getPercent() {
		return percent;
	}

	public void func_186735_a(float percent) {
		this.percent = percent;
	}

	/** The bar's colour. */
	public enum Color {
		RED
	}

	/** How the bar is drawn. */
	public enum Overlay {
		PROGRESS
	}
}
