package unnamed;

/**
 * A state that a receiver scope can be in; the initial state holds while a scope has none set.
 */
public class QueueState {
    private final boolean initialState;

    /**
     * true lets this state resolve in any scope with nothing set at its order.
     */
    public QueueState(boolean initialState) {
        this.initialState = initialState;
    }

    public boolean isInitialState() {
        return initialState;
    }
}
