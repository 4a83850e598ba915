package Loaders;

import unnamed.Identifier;

/**
 * Eight shared playlist identifiers, null until assigned; PlaylistRegistrar queues itemOne and
 * itemFour.
 */
public class PlaylistItems {
	public static Identifier itemOne;
	public static Identifier itemTwo;
	public static Identifier itemThree;
	public static Identifier itemFour;
	public static Identifier itemFive;
	public static Identifier itemSix;
	public static Identifier itemSeven;
	public static Identifier itemEight;
}
