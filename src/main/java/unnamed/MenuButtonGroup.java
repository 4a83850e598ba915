/*
 * Gathers a chapter's buttons and labels under one component. The constructor attaches the group
 * to a non-null parent, after super has registered it under its name.
 */
package unnamed;

import java.util.List;
import java.util.Vector;

/**
 * The buttons of one chapter, with its labels.
 */
public class MenuButtonGroup extends Component {
    private final List labels = new Vector();
    private boolean grouped;

    public MenuButtonGroup(Component parent, String name) {
        super(name);
        if (parent != null) {
            parent.add(this);
        }
    }

    public List getLabels() {
        return labels;
    }

    public void setGrouped(boolean g) {
        grouped = g;
    }

    public void addChild(MenuNode n) {
        // The cast means a MenuNode that is not also a Component throws ClassCastException.
        add((Component) n);
    }
}
