/*
 * Wires the objects built by FeatureSetup into the EventManager singleton, pairing each with an
 * event filter and, where one is given, an action. It re-registers the system object handler,
 * attaches playlist queues to the feature 1 and 3 buttons and triggers, then registers button
 * groups, subtitle handlers, a new FeaturePlaylistListener and two splash handlers.
 * FeatureSetup.initFeatures must run first, since it creates every FeatureSetup object registered
 * here.
 */
package Loaders;

import unnamed.Event;
import unnamed.EventCodes;
import unnamed.EventManager;
import unnamed.FeaturePlaylistListener;
import unnamed.Identifier;
import unnamed.PlaylistAction;
import unnamed.PlaylistQueue;

public class PlaylistRegistrar {
	public static void registerHandlers() {
		// The same event filter is removed and then added again, this time paired with
		// systemObjectAction.
		EventManager.getInstance().unregisterEvent(Handlers.systemObjectHandler, new Event(EventCodes.SYSTEM_OBJECT_EVENT, "SYS_OBJECT"));
		EventManager.getInstance().registerListener(Handlers.systemObjectHandler, new Event(EventCodes.SYSTEM_OBJECT_EVENT, "SYS_OBJECT"), PlaybackActions.systemObjectAction);
		EventManager.getInstance().registerListener(FeatureSetup.priorityPlayer, new Event(
		1001, new Identifier(SharedStrings.sharedStringFour)));
		EventManager.getInstance().registerListener(FeatureSetup.volumeController, new Event(
		1001, new Identifier(SharedStrings.sharedStringFive)));
		EventManager.getInstance().registerListener(FeatureSetup.seekSlots, new Event(20010));
		// The feature 1 button action queues CONTENT_PL at index 1 with an event carrying the
		// FEATURE1_GROUP identifier; one action object serves two event codes.
		PlaylistQueue playlists = new PlaylistQueue();
		Identifier nameOfPlaylistPlayed = new Identifier();
		nameOfPlaylistPlayed.setName("CONTENT_PL");
		nameOfPlaylistPlayed.setIndex(1);
		playlists.add(nameOfPlaylistPlayed);
		nameOfPlaylistPlayed = new Identifier();
		nameOfPlaylistPlayed.setName("FEATURE1_GROUP");
		Event ev2 = new Event(1004,nameOfPlaylistPlayed);
		PlaylistAction playAction = new PlaylistAction(playlists,ev2);
		EventManager.getInstance().registerListener(FeatureSetup.feature1Button, new Event(EventCodes.BUTTON_ACTIVATED), playAction);
		EventManager.getInstance().registerListener(FeatureSetup.feature1Button, new Event(39), playAction);
		// Feature 3 repeats the pattern with a new queue, identifiers, event and action, so the
		// two buttons share no objects.
		playlists = new PlaylistQueue();
		nameOfPlaylistPlayed = new Identifier();
		nameOfPlaylistPlayed.setName("CONTENT_PL");
		nameOfPlaylistPlayed.setIndex(1);
		playlists.add(nameOfPlaylistPlayed);
		nameOfPlaylistPlayed = new Identifier();
		nameOfPlaylistPlayed.setName("FEATURE3_GROUP");
		ev2 = new Event(1004,nameOfPlaylistPlayed);
		playAction = new PlaylistAction(playlists,ev2);
		EventManager.getInstance().registerListener(FeatureSetup.feature3Button, new Event(EventCodes.BUTTON_ACTIVATED), playAction);
		EventManager.getInstance().registerListener(FeatureSetup.feature3Button, new Event(39), playAction);

		// The feature 3 trigger filter has no name, while feature 1's names SYS_OBJECT. Feature
		// 1's queue holds itemOne, the feature 3 playlist and itemFour, added in that order.
		playlists = new PlaylistQueue();
		playlists.add(new Identifier("FPL_Main Feature 3"));
		playAction = new PlaylistAction(playlists, new Event(-1));
		EventManager.getInstance().registerListener(FeatureSetup.feature3Trigger,
		new Event(EventCodes.SYSTEM_OBJECT_EVENT), playAction);
		playlists = new PlaylistQueue();
		// The values of the PlaylistItems fields at this moment are what gets queued, so they must
		// be assigned before this runs.
		playlists.add(PlaylistItems.itemOne);
		playlists.add(new Identifier("FPL_Main Feature 3"));
		playlists.add(PlaylistItems.itemFour);
		playAction = new PlaylistAction(playlists, new Event(-1));
		EventManager.getInstance().registerListener(FeatureSetup.feature1Trigger, new Event(EventCodes.SYSTEM_OBJECT_EVENT, "SYS_OBJECT"), playAction);
		// Group handlers get a null action; each pressed handler and its released counterpart use
		// the same event filter.
		EventManager.getInstance().registerListener(
		FeatureSetup.audioButtonsGroup,
		new Event(1004,"TM_PL_GROUP"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.audioButtonsUpGroup,
		new Event(1004,"TM_PL_GROUP"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.puButtonsGroup,
		new Event(1004,"GROUP_FEATURE_PL"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.puButtonsUpGroup,
		new Event(1004,"GROUP_FEATURE_PL"), null);
		// The special-features groups also pass a scope and the PLAYBACK_SCOPE key: main-menu
		// scope for the Mm groups, feature scope for the F groups.
		EventManager.getInstance().registerListener(
		FeatureSetup.avPuFromMmGroup,
		new Event(1004,"GROUP_SPECIALFEATURES"),
		PlaybackActions.mainMenuScope,"PLAYBACK_SCOPE");
		EventManager.getInstance().registerListener(
		FeatureSetup.avPuFromFGroup,
		new Event(1004,"GROUP_SPECIALFEATURES"),
		PlaybackActions.featureScope,"PLAYBACK_SCOPE");
		EventManager.getInstance().registerListener(
		FeatureSetup.avPuFromMmUpGroup,
		new Event(1004,"GROUP_SPECIALFEATURES"),
		PlaybackActions.mainMenuScope,"PLAYBACK_SCOPE");
		EventManager.getInstance().registerListener(
		FeatureSetup.avPuFromFUpGroup,
		new Event(1004,"GROUP_SPECIALFEATURES"),
		PlaybackActions.featureScope,"PLAYBACK_SCOPE");
		// The subtitle button below uses three filters: MULTI_FEATURE_SUBS_BTN under two codes,
		// plus the update-state name.
		EventManager.getInstance().registerListener(
		FeatureSetup.multiFeatureSubsGroup,
		new Event(1001,"MULTI_FEATURE_SUBS_GRP"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.multiFeatureSubsButton,
		new Event(1001,"MULTI_FEATURE_SUBS_BTN"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.multiFeatureSubsButton,
		new Event(39,"MULTI_FEATURE_SUBS_BTN"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.multiFeatureSubsButton,
		new Event(1001,"MULTI_FEATURE_UPDATE_SUBS_STATE"), null);
		// The listener is created inline, so no field here keeps a reference to it.
		EventManager.getInstance().registerListener(
		new FeaturePlaylistListener(),
		new Event(1109,"GROUP_FEATURE_PL"), null);
		// Only splashOne and splashTwo are registered in this method.
		EventManager.getInstance().registerListener(
		FeatureSetup.splashOne,
		new Event(1109,"Splash1"), null);
		EventManager.getInstance().registerListener(
		FeatureSetup.splashTwo,
		new Event(1109,"Splash2"), null);
	}
}
