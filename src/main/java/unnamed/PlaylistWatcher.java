package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Watches for one playlist: it is active while the last playlist its sources told of is that one.
 */
public class PlaylistWatcher {
    private boolean active;
    private String playlistName;

    public void setActive(boolean a) {
        active = a;
    }

    public void setPlaylistName(String name) {
        playlistName = name;
    }

    /** Tells each watcher in the list that the named playlist started. */
    static void playlistStarted(List watchers, String name) {
        Iterator it = watchers.iterator();
        while (it.hasNext()) {
            PlaylistWatcher watcher = (PlaylistWatcher) it.next();
            // Resets every watcher: only those naming this playlist stay active, and a null name
            // never matches.
            watcher.active = watcher.playlistName != null && watcher.playlistName.equals(name);
        }
    }
}
