/*
 * Seven integer constants, each equal to the number in its name.
 */
package Loaders;

public class KeyCodes {
	/*event codes 801 - 807*/
	public static final int code801 = 801;
	public static final int code802 = 802;
	public static final int code803 = 803;
	public static final int code804 = 804;
	public static final int code805 = 805;
	public static final int code806 = 806;
	public static final int code807 = 807;
}
