package unnamed;

/**
 * Base of the key handlers that scroll: every event they receive goes to handleKey.
 */
public abstract class ScrollBase implements EventListener {
    protected boolean keyHandled = true;

    public boolean checkPrecondition(Event event) {
        // Accepts every event; handleKey alone decides.
        return true;
    }

    public boolean handleEvent(Event event) {
        return handleKey(event);
    }

    public abstract boolean handleKey(Event event);

    public int getPriority() {
        // Priority 0: receivers with a higher priority run before these.
        return 0;
    }
}
