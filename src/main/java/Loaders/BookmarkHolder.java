/*
 * Keeps one bookmark widget in a public static field for shared access.
 */
package Loaders;

import unnamed.Widget;

public class BookmarkHolder {
	public static Widget bookmarkSkin;
}
