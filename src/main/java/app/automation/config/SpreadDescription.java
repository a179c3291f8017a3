/*
 * Holds four spread settings and, each time it is invoked with no arguments, builds one line
 * listing them as name=value pairs separated by spaces.
 */
package app.automation.config;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SpreadDescription extends Lambda implements Function0
{
	public final float spreadPercent;
	public final float spread;
	public final int randomizedSpread;
	public final int randomizedInterval;

	/**
	 * Argument order differs from field order: the first int becomes randomizedSpread and the last
	 * int becomes randomizedInterval.
	 */
	public SpreadDescription(int i, float f, float f2, int i2)
	{
		super(0);
		this.spreadPercent = f;
		this.spread = f2;
		this.randomizedSpread = i;
		this.randomizedInterval = i2;
	}

	@Override
	public final Object invoke()
	{
		return "spreadPercent=" + spreadPercent + " spread=" + spread +
				" randomizedSpread=" + randomizedSpread +
				" randomizedInterval=" + randomizedInterval;
	}
}
