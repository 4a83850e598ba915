/*
 * Builds the shared playback handlers, menu buttons, button groups and playlist triggers and keeps
 * them in public static fields, which PlaylistRegistrar later reads to register event listeners.
 * initFeatures creates and configures each object, calls initButtonGroups partway through,
 * registers two feature playlists with Handlers.playlistManager and gives one playlist watcher to
 * three handlers. It reads UiObjects screens and menus and the Handlers objects, so those must
 * exist first, and it must run before PlaylistRegistrar.registerHandlers.
 */
package Loaders;

import unnamed.ButtonGroupHandler;
import unnamed.ButtonState;
import unnamed.FixedCondition;
import unnamed.MenuButtonHandler;
import unnamed.PlaylistTrigger;
import unnamed.PlaylistWatcher;
import unnamed.SeekPointHandler;
import unnamed.SplashHandler;
import unnamed.StreamHandler;
import unnamed.SubtitleButtonHandler;
import unnamed.SubtitleGroupHandler;
import unnamed.TimedAction;
import unnamed.UiObjects;
import unnamed.VolumeHandler;

public class FeatureSetup {
	public static SeekPointHandler seekSlots;
	public static StreamHandler priorityPlayer;
	public static VolumeHandler volumeController;
	public static SplashHandler splashDefault;
	public static SplashHandler splashOne;
	public static SplashHandler splashTwo;
	public static MenuButtonHandler feature1Button;
	public static MenuButtonHandler feature2Button;
	public static MenuButtonHandler feature3Button;
	public static MenuButtonHandler feature4Button;
	public static PlaylistTrigger feature1Trigger;
	public static PlaylistTrigger feature3Trigger;
	public static PlaylistTrigger triggerThree;
	public static PlaylistTrigger triggerFour;
	/**
	 * Pressed-state group handlers; each shares its NavGroupKeys name with a RELEASED counterpart
	 * whose field name ends in UpGroup.
	 */
	public static ButtonGroupHandler audioButtonsGroup;
	public static ButtonGroupHandler puButtonsGroup;
	public static ButtonGroupHandler avPuFromMmGroup;
	public static ButtonGroupHandler avPuFromFGroup;
	public static ButtonGroupHandler groupFive;
	public static ButtonGroupHandler groupSix;
	public static ButtonGroupHandler groupSeven;
	public static ButtonGroupHandler groupEight;
	public static ButtonGroupHandler audioButtonsUpGroup;
	public static ButtonGroupHandler puButtonsUpGroup;
	public static ButtonGroupHandler avPuFromMmUpGroup;
	public static ButtonGroupHandler avPuFromFUpGroup;
	public static ButtonGroupHandler groupNine;
	public static ButtonGroupHandler groupTen;
	public static ButtonGroupHandler groupEleven;
	public static ButtonGroupHandler groupTwelve;
	public static SubtitleGroupHandler multiFeatureSubsGroup;
	public static SubtitleButtonHandler multiFeatureSubsButton;
	public static PlaylistWatcher featureTwoHandler;
	/**
	 * Timed actions at 0, 300 and 600, the same times as the three seek points, each given a
	 * FixedCondition built from false.
	 */
	public static TimedAction pqOne;
	public static TimedAction pqTwo;
	public static TimedAction pqThree;
	/**
	 * Calling this again replaces the fields it sets with new objects; anything already holding
	 * the earlier instances keeps them.
	 */
	public static void initFeatures() {
		seekSlots = new SeekPointHandler();
		seekSlots.addPoint(0);
		seekSlots.addPoint(300);
		seekSlots.addPoint(600);
		priorityPlayer = new StreamHandler();
		priorityPlayer.setPriority(100);
		volumeController = new VolumeHandler();
		volumeController.setPriority(1);
		pqOne = new TimedAction();
		pqOne.setCondition(new FixedCondition(false));
		pqOne.setTime(0);
		pqTwo = new TimedAction();
		pqTwo.setCondition(new FixedCondition(false));
		pqTwo.setTime(300);
		pqThree = new TimedAction();
		pqThree.setCondition(new FixedCondition(false));
		pqThree.setTime(600);
		splashDefault = new SplashHandler();
		splashDefault.setSplashIndex(0);
		splashOne = new SplashHandler();
		splashOne.setSplashIndex(1);
		splashTwo = new SplashHandler();
		splashTwo.setSplashIndex(2);
		initButtonGroups();
		// PlaylistRegistrar also queues the name FPL_Main Feature 3, so both strings must stay
		// identical; the feature 2 playlist is not registered here and is only named on the
		// watcher below.
		Handlers.playlistManager.registerPlaylist("FPL_Main Feature 1",UiObjects.feature1Screen.getPlaylistInfo() );
		Handlers.playlistManager.registerPlaylist("FPL_Main Feature 3", UiObjects.feature3Screen.getPlaylistInfo());
		// Each trigger targets its feature screen's ID and is non-repeatable; PlaylistRegistrar
		// attaches a playlist queue to each.
		feature1Trigger = new PlaylistTrigger();
		feature1Trigger.setTargetId(UiObjects.feature1Screen.getIdentification().getID());
		feature1Trigger.setPriority(22);
		feature1Trigger.setRepeatable(false);
		feature1Trigger.setTriggerMode(2);
		feature3Trigger = new PlaylistTrigger();
		feature3Trigger.setTargetId(UiObjects.feature3Screen.getIdentification().getID());
		feature3Trigger.setPriority(21);
		feature3Trigger.setRepeatable(false);
		feature3Trigger.setTriggerMode(666);
		multiFeatureSubsGroup = new SubtitleGroupHandler();
		multiFeatureSubsGroup.setPriority(25);
		multiFeatureSubsButton = new SubtitleButtonHandler();
		multiFeatureSubsButton.setPriority(24);
		Handlers.playlistManager.setThreshold(75);
		Handlers.playlistManager.setEnabled(true);
		// The watcher starts inactive, and the same instance is added to three handlers, so all
		// three share one object.
		featureTwoHandler = new PlaylistWatcher();
		featureTwoHandler.setActive(false);
		featureTwoHandler.setPlaylistName("FPL_Main Feature 2");
		Handlers.systemObjectHandler.addListener(featureTwoHandler);
		Handlers.secondaryHandler.addListener(featureTwoHandler);
		Handlers.playlistManager.addListener(featureTwoHandler);
	}
	/**
	 * Creates the feature 1 and 3 top-menu buttons, each aimed at its feature menu's ID with delay
	 * 50, and eight group handlers: for each of four group keys, one PRESSED and one RELEASED
	 * handler, all non-repeatable at Integer.MAX_VALUE priority.
	 */
	private static void initButtonGroups() {
		feature1Button = new MenuButtonHandler();
		feature1Button.setDelay(50);
		feature1Button.setMenuId(MenuIds.TOP_MENU_ID);
		feature1Button.setButtonName("FEATURE1Btn");
		feature1Button.setTargetId(UiObjects.feature1Menu.getIdentification().getID());
		feature1Button.setPriority(100000);
		feature1Button.setRepeatable(false);
		feature3Button = new MenuButtonHandler();
		feature3Button.setDelay(50);
		feature3Button.setMenuId(MenuIds.TOP_MENU_ID);
		feature3Button.setButtonName("FEATURE3Btn");
		feature3Button.setTargetId(UiObjects.feature3Menu.getIdentification().getID());
		feature3Button.setPriority(100000);
		feature3Button.setRepeatable(false);
		// Renaming one of these four NavGroupKeys keys renames the group for both its pressed and
		// its released handler.
		audioButtonsGroup = new ButtonGroupHandler();
		audioButtonsGroup.setGroupName(NavGroupKeys.audioButtonsGroupKey);
		audioButtonsGroup.setState(ButtonState.PRESSED);
		audioButtonsGroup.setRepeatable(false);
		audioButtonsGroup.setPriority(Integer.MAX_VALUE);
		puButtonsGroup = new ButtonGroupHandler();
		puButtonsGroup.setGroupName(NavGroupKeys.puButtonsGroupKey);
		puButtonsGroup.setState(ButtonState.PRESSED);
		puButtonsGroup.setRepeatable(false);
		puButtonsGroup.setPriority(Integer.MAX_VALUE);
		avPuFromMmGroup = new ButtonGroupHandler();
		avPuFromMmGroup.setGroupName(NavGroupKeys.avPuFromMmGroupKey);
		avPuFromMmGroup.setState(ButtonState.PRESSED);
		avPuFromMmGroup.setRepeatable(false);
		avPuFromMmGroup.setPriority(Integer.MAX_VALUE);
		avPuFromFGroup = new ButtonGroupHandler();
		avPuFromFGroup.setGroupName(NavGroupKeys.avPuFromFGroupKey);
		avPuFromFGroup.setState(ButtonState.PRESSED);
		avPuFromFGroup.setRepeatable(false);
		avPuFromFGroup.setPriority(Integer.MAX_VALUE);
		audioButtonsUpGroup = new ButtonGroupHandler();
		audioButtonsUpGroup.setGroupName(NavGroupKeys.audioButtonsGroupKey);
		audioButtonsUpGroup.setState(ButtonState.RELEASED);
		audioButtonsUpGroup.setRepeatable(false);
		audioButtonsUpGroup.setPriority(Integer.MAX_VALUE);
		puButtonsUpGroup = new ButtonGroupHandler();
		puButtonsUpGroup.setGroupName(NavGroupKeys.puButtonsGroupKey);
		puButtonsUpGroup.setState(ButtonState.RELEASED);
		puButtonsUpGroup.setRepeatable(false);
		puButtonsUpGroup.setPriority(Integer.MAX_VALUE);
		avPuFromMmUpGroup = new ButtonGroupHandler();
		avPuFromMmUpGroup.setGroupName(NavGroupKeys.avPuFromMmGroupKey);
		avPuFromMmUpGroup.setState(ButtonState.RELEASED);
		avPuFromMmUpGroup.setRepeatable(false);
		avPuFromMmUpGroup.setPriority(Integer.MAX_VALUE);
		avPuFromFUpGroup = new ButtonGroupHandler();
		avPuFromFUpGroup.setGroupName(NavGroupKeys.avPuFromFGroupKey);
		avPuFromFUpGroup.setState(ButtonState.RELEASED);
		avPuFromFUpGroup.setRepeatable(false);
		avPuFromFUpGroup.setPriority(Integer.MAX_VALUE);
	}
}
