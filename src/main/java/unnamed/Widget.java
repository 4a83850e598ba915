package unnamed;

import java.util.Map;

/**
 * A component with text and a skin: it shows the skin state of its state under its skin key.
 */
public class Widget extends Component {
    private String text;
    private String skinKey;
    private String state = "NORMAL_STATE";
    private boolean stateLocked;
    private int alignment;

    /**
     * Joins the container after the ID and skin are set; a null container leaves it unattached.
     */
    public Widget(Component container, String name, String skin) {
        this(name, skin);
        if (container != null) {
            container.add(this);
        }
    }

    public Widget(String id, String skin) {
        super(id);
        skinKey = skin;
    }

    public String getText() {
        return text;
    }

    public void setText(String t) {
        text = t;
    }

    public void setSkin(String key) {
        skinKey = key;
    }

    public void setSkinId(String key) {
        setSkin(key);
    }

    public String getState() {
        return state;
    }

    /** A locked state stays when the widget is enabled or disabled. */
    public void setState(String state, boolean locked) {
        this.state = state;
        stateLocked = locked;
    }

    public void setEnabled(boolean e) {
        if (!stateLocked) {
            // Overwrites any unlocked state, not only NORMAL or DISABLED.
            state = e ? "NORMAL_STATE" : "DISABLED_STATE";
        }
    }

    /** The skin state shown: that of the state, from this widget's skin or the shared one. */
    public SkinState getSkinState() {
        Map skin = SkinManager.getInstance().getSkin(getIdentification().getID(), skinKey);
        // A shared SkinStateMap falls back to its default state; a widget's own plain map gives
        // null.
        return skin == null ? null : (SkinState) skin.get(state);
    }

    public void setAlignment(int a) {
        alignment = a;
    }
}
