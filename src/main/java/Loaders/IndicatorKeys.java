/*
 * Two string keys, one for fast-forward and one for rewind indicators.
 */
package Loaders;

public class IndicatorKeys {
	public static final String fastForwardIndicatorKey = "FF-Ind";
	public static final String rewindIndicatorKey = "RW-Ind";
}
