package unnamed;

/**
 * Base of the key handlers that scroll.
 */
public class ScrollBase {
    protected boolean keyHandled = true;
}
