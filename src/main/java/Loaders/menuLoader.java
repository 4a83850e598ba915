package Loaders;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import unnamed.ApplicationContext;
import unnamed.ButtonFactory;
import unnamed.EventManager;
import unnamed.Identifier;
import unnamed.Localizer;
import unnamed.MenuFactory;
import unnamed.MenuPanel;
import unnamed.PlaybackManager;
import unnamed.Screen;
import unnamed.UiObjects;

/**
 * The disc's Xlet, which the player starts: it builds the menus and feature screens, then the
 * features and their event bindings, and starts the event thread and the menus' slide-in.
 */
public class menuLoader implements Xlet {
	/** The ID of the menu being built, null between menus. */
	public static String currentMenuId;

	public void initXlet(XletContext context) {
		// Set first: ApplicationContext.resumeApplication does nothing until the context is known.
		ApplicationContext.getInstance().setXletContext(context);
		// The menus are built before the top menu's buttons, which read the feature menus' IDs.
		UiObjects.mainMenu = menu("MAIN_MENU", 60);
		UiObjects.feature1Menu = menu("FEATURE1_MENU", 100);
		UiObjects.feature3Menu = menu("FEATURE3_MENU", 100);
		UiObjects.feature1Screen = featureScreen("FEATURE1_SCREEN", 1);
		UiObjects.feature3Screen = featureScreen("FEATURE3_SCREEN", 3);
		// Names the menu under construction while the top menu's buttons are made, and is cleared
		// afterwards.
		currentMenuId = MenuIds.TOP_MENU_ID;
		MenuPanel top = new MenuPanel(MenuIds.TOP_MENU_ID);
		MenuFactory.createOpenMenuButton(top, "FEATURE1Btn", "FEATURE1", UiObjects.feature1Menu.getIdentification().getID(), 0);
		MenuFactory.createOpenMenuButton(top, "FEATURE3Btn", "FEATURE3", UiObjects.feature3Menu.getIdentification().getID(), 0);
		currentMenuId = null;
		PlaylistItems.itemOne = new Identifier("FPL_Main Feature 1");
		PlaylistItems.itemFour = new Identifier("FPL_Main Feature 2");
		ProfileFlags.publishProfileFlags();
		FeatureSetup.initFeatures();
		PlaylistRegistrar.registerHandlers();
	}

	/** A 400-wide menu whose pinnable member is a vertical button of the given width. */
	private static Screen menu(String id, int buttonWidth) {
		// Set before the Screen is built, so anything made for this menu sees its ID; it is not
		// cleared here.
		currentMenuId = id;
		Screen menu = new Screen(id);
		menu.setWidth(400);
		// The label is the localized text under the menu ID, or null when the text file holds no
		// such key.
		ButtonFactory.addVerticalButton(Localizer.getInstance().getText(id), menu, buttonWidth, 400, 0);
		return menu;
	}

	/** A feature screen playing FEATURE_PL at the given index. */
	private static Screen featureScreen(String id, int index) {
		Screen screen = new Screen(id);
		Identifier playlist = new Identifier("FEATURE_PL");
		// Both screens share the name FEATURE_PL, so only the index makes their identifications
		// unequal.
		playlist.setIndex(index);
		screen.setPlaylistInfo(playlist);
		return screen;
	}

	public void startXlet() {
		// Called for its side effect of creating the manager, which starts the event thread.
		EventManager.getInstance();
		PinnableAnimator.animateFeatureButtons();
	}

	public void pauseXlet() {
		PlaybackManager.getInstance().pause();
	}

	public void destroyXlet(boolean unconditional) {
		// The unconditional flag is not read: the event manager is always released.
		EventManager.destroyInstance();
	}
}
