package unnamed;

/**
 * A condition whose value never changes.
 */
public class FixedCondition {
    private final boolean value;

    public FixedCondition(boolean value) {
        // Set once in the constructor and final, so it holds for the object's whole life.
        this.value = value;
    }
}
