package unnamed;

/**
 * The menus and feature screens that the start builds.
 */
public class UiObjects {
    /**
     * Null until built; being static, one set is shared program-wide.
     */
    public static Screen mainMenu;
    public static Screen feature1Menu;
    public static Screen feature3Menu;
    public static Screen feature1Screen;
    public static Screen feature3Screen;
}
