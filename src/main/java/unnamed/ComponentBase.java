package unnamed;

/**
 * Base of the adapters that position a wrapped component.
 */
public abstract class ComponentBase {
    protected Component component;

    public ComponentBase(Component component) {
        this.component = component;
    }

    /**
     * nPos holds the new position; each subclass chooses which entries it applies.
     */
    public abstract void setPosition(int[] nPos);
}
