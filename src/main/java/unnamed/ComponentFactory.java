package unnamed;

/**
 * Base of the factories that build components.
 */
public class ComponentFactory {
}
