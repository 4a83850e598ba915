/*
 * Five shared strings; PlaylistRegistrar builds identifiers from the fourth and fifth.
 */
package Loaders;

public class SharedStrings {
	public static String sharedStringOne;
	public static String sharedStringTwo;
	public static String sharedStringThree;
	public static String sharedStringFour;
	public static String sharedStringFive;
}
