package unnamed;

import java.util.Iterator;

/**
 * A state whose receivers play its queue and then dispatch its event.
 */
public class PlaylistAction extends QueueState {
    private final PlaylistQueue queue;
    private final Event event;

    public PlaylistAction(PlaylistQueue queue, Event event) {
        // true makes this an initial state, so it resolves in any scope with nothing set at its
        // order.
        super(true);
        this.queue = queue;
        this.event = event;
    }

    /**
     * Plays each identifier in turn, a name registered with the playlist manager as what was
     * registered for it.
     */
    public void play() {
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            PlaybackManager.getInstance().play(PlaylistManager.getInstance().resolve((Identifier) it.next()));
        }
        // Dispatched only after every queued playlist has been played.
        EventManager.getInstance().dispatchEvent(event);
    }
}
