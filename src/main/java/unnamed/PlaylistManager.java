package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps the feature playlists by name. While enabled it tells its watchers of each playlist it
 * resolves, and announces a feature playlist with event 1109 from GROUP_FEATURE_PL.
 */
public class PlaylistManager {
    private static final PlaylistManager instance = new PlaylistManager();
    private final Hashtable playlists = new Hashtable();
    private final Vector watchers = new Vector();
    private int threshold;
    private boolean enabled;

    public static PlaylistManager getInstance() {
        return instance;
    }

    /**
     * Hashtable takes no null name or info; a repeated name replaces the earlier one.
     */
    public void registerPlaylist(String name, Identifier info) {
        playlists.put(name, info);
    }

    public void setThreshold(int t) {
        threshold = t;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public void addListener(PlaylistWatcher l) {
        watchers.add(l);
    }

    /** What was registered under the identifier's name, or the identifier itself. */
    Identifier resolve(Identifier id) {
        Identifier info = (Identifier) playlists.get(id.getName());
        if (enabled) {
            // Watchers hear the asked-for name, even when a registration replaces it.
            PlaylistWatcher.playlistStarted(watchers, id.getName());
            if (info != null) {
                // Only registered names count as feature playlists and raise the event.
                EventManager.getInstance().dispatchEvent(new Event(1109, "GROUP_FEATURE_PL"));
            }
        }
        return info != null ? info : id;
    }
}
