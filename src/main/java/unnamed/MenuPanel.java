package unnamed;

/**
 * A menu: its buttons in order.
 */
public class MenuPanel extends Component {
    public MenuPanel(String id) {
        super(id);
    }

    /**
     * Only a MenuButton goes in through here; the add is Component's.
     */
    public void addChild(MenuButton b) {
        add(b);
    }
}
