package Loaders;

import unnamed.QueueState;

/**
 * The states that registrations are bound to: systemObjectAction in the default scope, and the
 * main menu and feature states of PLAYBACK_SCOPE, which starts in the main menu.
 */
public class PlaybackActions {
	static QueueState systemObjectAction = new QueueState(true);
	static QueueState mainMenuScope = new QueueState(true);
	/**
	 * Public so FeaturePlaylistListener in package unnamed can move PLAYBACK_SCOPE to it.
	 */
	public static QueueState featureScope = new QueueState(false);
}
