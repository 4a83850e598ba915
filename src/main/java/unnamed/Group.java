package unnamed;

/**
 * A component whose children sit in a content pane that can be moved as one.
 */
public class Group extends Component {
    /**
     * Has no ID, so the pane is not registered and can be reached only through getContent.
     */
    private final Component content = new Component(null);

    public Group(String id) {
        super(id);
        add(content);
    }

    public Component getContent() {
        return content;
    }
}
