/*
 * Schedules a horizontal slide-in for the feature 1 menu and then the same for the feature 3 menu.
 * Each pass takes the first PINNABLE_GROUP member as a shadow, works out the shift and start
 * offset from menu, shadow and main-menu widths, and fills an AnimationProperties table. It then
 * hands a ShiftAnimation to the scheduler singleton. Both passes share a class looked up by name,
 * cached in a static field.
 */
package Loaders;

import java.util.List;

import unnamed.AnimationDefaults;
import unnamed.AnimationProperties;
import unnamed.AnimationScheduler;
import unnamed.Component;
import unnamed.ShiftAnimation;
import unnamed.TimeManipulator;
import unnamed.UiObjects;

public class PinnableAnimator {
	/**
	 * Cached lookup result; null until the first lookup succeeds, then reused by every later pass
	 * and call.
	 */
	static Class adapterClass;
	public static void animateFeatureButtons() {
		// The main menu's first PINNABLE_GROUP member supplies a width used in both start offsets;
		// an empty group makes get(0) throw.
		Component s1BrightBg = (Component)UiObjects.mainMenu.getGroupMembers("PINNABLE_GROUP").get(0);
		List feature1Pinnables = UiObjects.feature1Menu.getGroupMembers("PINNABLE_GROUP");
		Component s1Shadow = (Component)feature1Pinnables.get(0);
		// Shift is menu width minus shadow width plus 5: a 300-wide menu with a 40-wide shadow
		// shifts 265.
		int offset = (UiObjects.feature1Menu.getWidth() - s1Shadow.getWidth())+5;
		AnimationProperties shiftProperties = new AnimationProperties();
		shiftProperties.setAnimationType(AnimationDefaults.animationType);
		shiftProperties.put("OPAQUE_START_STATE", new Boolean(true));
		shiftProperties.put("H_SHIFT", new Integer(offset).toString());
		shiftProperties.put("H_DURATION", new Integer(AnimationDefaults.shiftDuration));
		// Start offset is minus the menu width plus the background and shadow widths: with 300, 60
		// and 40 it is -200. H_SHIFT is stored as a String and H_DURATION as an Integer.
		shiftProperties.put("ANIM_START_STATE", new int[] {-UiObjects.feature1Menu.getWidth() +s1BrightBg.getWidth() +s1Shadow.getWidth()});
		// resolve the start adapter class once and cache it
		Class startAdapter = adapterClass;
		if (startAdapter == null) {
			try {
				startAdapter = Class.forName ("aci");
			}
			catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
			adapterClass = startAdapter;
		}
		shiftProperties.put("ANIM_START_ADAPTER", startAdapter);
		// The time manipulator is added only when the fade-in duration is non-zero, while
		// F_IN_DURATION is stored either way.
		if (AnimationDefaults.fadeInDuration != 0) {
			shiftProperties.put("TIME_MANIPULATOR", new TimeManipulator(0.01f, 0.99f));
		}
		shiftProperties.put("F_IN_DURATION", new Integer(AnimationDefaults.fadeInDuration));
		ShiftAnimation shift = new ShiftAnimation(shiftProperties, UiObjects.feature1Menu);
		shift.setDuration(AnimationDefaults.shiftDuration);
		AnimationScheduler.getInstance().schedule(UiObjects.feature1Menu.getIdentification(), shift, 50, -1, -1);
		// The second pass repeats the first for feature 3, reusing s1BrightBg and the cached
		// class.
		Component s3Shadow = (Component)UiObjects.feature3Menu.getGroupMembers("PINNABLE_GROUP").get(0);
		offset = (UiObjects.feature3Menu.getWidth() - s3Shadow.getWidth())+5;
		shiftProperties = new AnimationProperties();
		shiftProperties.setAnimationType(AnimationDefaults.animationType);
		shiftProperties.put("OPAQUE_START_STATE", new Boolean(true));
		shiftProperties.put("H_SHIFT", new Integer(offset).toString());
		shiftProperties.put("H_DURATION", new Integer(AnimationDefaults.shiftDuration));
		shiftProperties.put("ANIM_START_STATE", new int[] {-UiObjects.feature3Menu.getWidth() +s1BrightBg.getWidth() +s3Shadow.getWidth()});
		Class secondStartAdapter = adapterClass;
		if (secondStartAdapter == null) {
			try {
				secondStartAdapter = Class.forName ("aci");
			}
			catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
			adapterClass = secondStartAdapter;
		}
		shiftProperties.put("ANIM_START_ADAPTER", secondStartAdapter);
		if (AnimationDefaults.fadeInDuration != 0) {
			shiftProperties.put("TIME_MANIPULATOR", new TimeManipulator(0.01f, 0.99f));
		}
		shiftProperties.put("F_IN_DURATION", new Integer(AnimationDefaults.fadeInDuration));
		shift = new ShiftAnimation(shiftProperties, UiObjects.feature3Menu);
		shift.setDuration(AnimationDefaults.shiftDuration);
		AnimationScheduler.getInstance().schedule(UiObjects.feature3Menu.getIdentification(), shift, 50, -1, -1);
	}
}
