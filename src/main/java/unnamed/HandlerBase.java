package unnamed;

import java.util.Iterator;

/**
 * Base of the program's event handlers: a priority, and whether the handler acts more than once.
 */
public abstract class HandlerBase implements EventListener {
    private int priority;
    private boolean repeatable = true;
    private boolean fired;

    public void setPriority(int p) {
        priority = p;
    }

    public int getPriority() {
        return priority;
    }

    public void setRepeatable(boolean r) {
        repeatable = r;
    }

    /** A handler that is not repeatable takes no event after the one it acted on. */
    public boolean checkPrecondition(Event event) {
        return repeatable || !fired;
    }

    public boolean handleEvent(Event event) {
        // Marked before act runs, so a handler that is not repeatable stays spent even if act
        // throws.
        fired = true;
        act(event);
        // Always true, so delivery always goes on to the later receivers.
        return true;
    }

    protected abstract void act(Event event);

    /** Runs the state an event was delivered under (its QSTATE) if it is a PlaylistAction. */
    static void runAction(Object state) {
        // Any other object, null included, is ignored.
        if (state instanceof PlaylistAction) {
            ((PlaylistAction) state).play();
        }
    }

    /** Shows the registered component with the given ID. */
    static void show(String id) {
        Component target = (Component) Registry.getInstance().getObject(id);
        // An unknown ID is ignored.
        if (target != null) {
            target.setVisible(true);
        }
    }

    /** Sets every registered widget of the group in the given state. */
    static void setGroupState(String group, String state) {
        // Walks every registered object, matching IDs, names, groups and tags alike.
        Iterator it = Registry.getInstance().getObjects().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o instanceof Widget && ((Widget) o).getIdentification().matches(group)) {
                ((Widget) o).setState(state, false);
            }
        }
    }
}
