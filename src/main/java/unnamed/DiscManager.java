/*
 * Singleton exposing one Disc, built from disc.properties when the instance is created; every call
 * returns that same Disc.
 */
package unnamed;

/**
 * The disc in the player.
 */
public class DiscManager {
    private static final DiscManager instance = new DiscManager();
    private final Disc activeDisc = new Disc(Settings.load("/disc.properties"));

    public static DiscManager getInstance() {
        return instance;
    }

    public Disc getActiveDisc() {
        return activeDisc;
    }
}
