/*
 * Shared references to three components, two timelines and six screens, all null until assigned.
 */
package Loaders;

import unnamed.Component;
import unnamed.Screen;
import unnamed.Timeline;

public class ScreenRefs {
	public static Component screenOne;
	public static Component screenTwo;
	public static Timeline displayOne;
	public static Component screenThree;
	public static Timeline displayTwo;
	public static Screen effectOne;
	public static Screen effectTwo;
	public static Screen effectThree;
	public static Screen effectFour;
	public static Screen effectFive;
	public static Screen effectSix;

}
