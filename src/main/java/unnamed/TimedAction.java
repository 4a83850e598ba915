package unnamed;

/**
 * An action at a playback time, under a condition.
 */
public class TimedAction {
    /**
     * This class only stores the condition and time.
     */
    private FixedCondition condition;
    private int time;

    public void setCondition(FixedCondition c) {
        condition = c;
    }

    public void setTime(int t) {
        time = t;
    }
}
