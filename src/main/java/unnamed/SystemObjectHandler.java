package unnamed;

import java.util.List;
import java.util.Vector;

/**
 * Hears the player's system object and tells its watchers what is playing.
 */
public class SystemObjectHandler extends HandlerBase {
    private final Vector watchers = new Vector();

    public void addListener(PlaylistWatcher l) {
        watchers.add(l);
    }

    protected void act(Event event) {
        List played = PlaybackManager.getInstance().getPlayed();
        // With nothing played yet, watchers are left as they are.
        if (!played.isEmpty()) {
            // Only the most recent playlist is told.
            PlaylistWatcher.playlistStarted(watchers, ((Identifier) played.get(played.size() - 1)).getName());
        }
    }
}
