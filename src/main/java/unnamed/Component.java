/*
 * Keeps one node of the menu tree: its identification, extra info, position, size, depth, alpha,
 * visibility and focusability, plus an ordered child list with a back-pointer from each child to
 * its parent. Children join through add or insert, and both set the parent. getGroupMembers walks
 * that tree depth first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A part of the menu model: identification, extra info, geometry, depth, alpha, visibility,
 * focusability and children. A component with an ID registers in Registry under it.
 */
public class Component implements EventSender {
    private final Identifier identification;
    private final HashMap extraInfo = new HashMap();
    private final Vector children = new Vector();
    private Component parent;
    private int x;
    private int y;
    private int width;
    private int height;
    private int depth;
    /**
     * Starts fully opaque, visible and focusable until a setter changes that.
     */
    private float alpha = 1f;
    private boolean visible = true;
    private boolean focusable = true;

    public Component(String id) {
        // With a null id both ID and name are null, so matches can succeed only through groups or
        // tags added later, and nothing is registered.
        identification = new Identifier(id);
        if (id != null) {
            Registry.getInstance().register(id, this);
        }
    }

    public Identifier getIdentification() {
        return identification;
    }

    /**
     * Returns the live map, so callers fill the component's extra info by putting into it.
     */
    public HashMap getExtraInfo() {
        return extraInfo;
    }

    public Component getParentComponent() {
        return parent;
    }

    public void add(Component c) {
        insert(children.size(), c);
    }

    /**
     * index must lie in 0..size, or Vector.add throws ArrayIndexOutOfBoundsException; add passes
     * size to append at the end.
     */
    void insert(int index, Component c) {
        children.add(index, c);
        c.parent = this;
    }

    /**
     * Returns the backing Vector itself; changing it bypasses insert, so no parent pointer is set.
     */
    public List getChildren() {
        return children;
    }

    /** The descendants in the group, or carrying it as a tag, in the order they were added. */
    public List getGroupMembers(String group) {
        // The component itself is never a member; only descendants are checked.
        List members = new Vector();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Component child = (Component) it.next();
            // A child matches when the group string equals its ID, its name, one of its groups or
            // one of its tags.
            if (child.identification.matches(group)) {
                members.add(child);
            }
            // Recursing after each child gives pre-order: for root→A(g)→B(g) followed by a sibling
            // C(g), the result is [A, B, C].
            members.addAll(child.getGroupMembers(group));
        }
        return members;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int w) {
        width = w;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int h) {
        height = h;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int d) {
        depth = d;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float a) {
        alpha = a;
    }

    public void setVisible(boolean v) {
        visible = v;
    }

    public void setFocusable(boolean f) {
        focusable = f;
    }
}
