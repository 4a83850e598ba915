/*
 * Names the ID under which the top menu panel is built.
 */
package Loaders;

public class MenuIds {
	public static final String TOP_MENU_ID = "TOP_MENU";
}
