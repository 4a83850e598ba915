package unnamed;

import java.util.Vector;

/**
 * The states a scope is in, one per order. A state resolves while the scope is in it at that order,
 * and an initial state while the scope has no state there.
 */
class ReceiverScope {
    private final Vector states = new Vector();

    synchronized void setState(QueueState state, int order) {
        if (states.size() <= order) {
            // setSize pads the new slots with null, meaning no state at those orders.
            states.setSize(order + 1);
        }
        states.set(order, state);
    }

    synchronized QueueState resolveState(QueueState state, int order) {
        QueueState current = order < states.size() ? (QueueState) states.get(order) : null;
        // Unset: only an initial state resolves. Set: only that same object does; otherwise null.
        return (current == null ? state.isInitialState() : current == state) ? state : null;
    }

    synchronized int getStateCount() {
        int count = 0;
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i) != null) {
                count++;
            }
        }
        return count;
    }
}
