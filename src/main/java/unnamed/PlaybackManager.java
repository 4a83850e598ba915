package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's playback state: what was played and is playing, whether it is paused, and the
 * settings the handlers change.
 */
public class PlaybackManager {
    private static final PlaybackManager instance = new PlaybackManager();
    /**
     * Appended on each play and never cleared; getPlayed hands out copies.
     */
    private final List played = new ArrayList();
    private boolean paused;
    int splashIndex;
    int position;
    Object streamProfile;
    Object volume;
    Object subtitleStream;
    boolean subtitlesOff;

    public static PlaybackManager getInstance() {
        return instance;
    }

    /**
     * Playing also clears a pause, so a new play never stays paused.
     */
    public synchronized void play(Identifier playlist) {
        played.add(playlist);
        paused = false;
    }

    /** A copy of what was played, oldest first. */
    public synchronized List getPlayed() {
        return new ArrayList(played);
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void Resume() {
        paused = false;
    }
}
