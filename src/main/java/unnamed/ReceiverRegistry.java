package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Keeps the events dispatched and the receiver scopes by name.
 */
public class ReceiverRegistry {
    private static final List events = new ArrayList();
    private static final Hashtable scopes = new Hashtable();

    static synchronized void recordEvent(Event e) {
        // Nothing here ever removes a recorded event.
        events.add(e);
    }

    /** A copy of the events dispatched so far, oldest first. */
    public static synchronized List getEvents() {
        return new ArrayList(events);
    }

    static synchronized ReceiverScope getScope(String scopeName) {
        // Made on first use and kept; the lock stops two callers creating different scopes for one
        // name.
        ReceiverScope scope = (ReceiverScope) scopes.get(scopeName);
        if (scope == null) {
            scope = new ReceiverScope();
            scopes.put(scopeName, scope);
        }
        return scope;
    }
}
