/*
 * A widget sized at construction to MenuFactory's current button width and height; changing those
 * values later leaves existing buttons as they are.
 */
package unnamed;

public class MenuButton extends Widget implements MenuElement, MenuNode {
    public MenuButton(Component parent, String name, String skin) {
        super(parent, name, skin);
        setWidth(MenuFactory.buttonWidth);
        setHeight(MenuFactory.buttonHeight);
    }
}
