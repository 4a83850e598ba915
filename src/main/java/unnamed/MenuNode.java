package unnamed;

/**
 * Something a button group can hold.
 */
public interface MenuNode {
}
