package unnamed;

import Loaders.PlaybackActions;

/**
 * Hears that a feature playlist started and moves PLAYBACK_SCOPE to the feature scope.
 */
public class FeaturePlaylistListener extends HandlerBase {
    protected void act(Event event) {
        // Every delivered event moves the scope; which events arrive depends on how this listener
        // is registered.
        ReceiverRegistry.getScope("PLAYBACK_SCOPE").setState(PlaybackActions.featureScope, 0);
    }
}
