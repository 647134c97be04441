/*
 * Stand-in for the ad SDK's banner size, which no registry serves. It carries no dimensions.
 */
package com.google.ads;

public class AdSize
{
	public static final AdSize IAB_BANNER = new AdSize();

	private AdSize()
	{
	}
}
