package unnamed;

import java.util.Properties;

/**
 * A disc's playlists, each with its stream profile.
 */
public class Disc {
    private final Properties playlists;

    Disc(Properties playlists) {
        this.playlists = playlists;
    }

    /** The playlist of that name, or null when the disc has none. */
    public DiscPlaylist GetPL(String name) {
        String profile = playlists.getProperty(name);
        // A new DiscPlaylist on every call, so two lookups of one name never return the same
        // object.
        return profile == null ? null : new DiscPlaylist(profile);
    }
}
