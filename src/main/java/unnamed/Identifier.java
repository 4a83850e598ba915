package unnamed;

import java.util.Vector;

/**
 * Identification of a sender or component: a fixed ID, a name, an index, groups and tags. Two
 * identifications are equal when their names and indexes are.
 */
public class Identifier {
    private final String id;
    private String name;
    private int index;
    private final Vector groups = new Vector();
    private final Vector tags = new Vector();

    public Identifier() {
        this(null);
    }

    /** The name is the ID too. */
    public Identifier(String name) {
        // The ID is fixed; setName changes only the name, which equality and hashCode use.
        this.id = name;
        this.name = name;
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Renaming changes hashCode, so an identifier must not be renamed while it is a key in a
     * table.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void addGroup(String group) {
        groups.add(group);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    /** True when s is the ID, the name, one of the groups or one of the tags. */
    public boolean matches(String s) {
        // A null s never matches, not even an identifier whose ID is null.
        return s != null && (s.equals(id) || s.equals(name) || groups.contains(s) || tags.contains(s));
    }

    public boolean equals(Object o) {
        if (!(o instanceof Identifier)) {
            return false;
        }
        Identifier other = (Identifier) o;
        // The ID, groups and tags are ignored: the same name and index means equal.
        return index == other.index && (name == null ? other.name == null : name.equals(other.name));
    }

    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) * 31 + index;
    }

    public String toString() {
        // Index 0 prints just the name; index 3 gives, for example, "FEATURE_PL index 3".
        return index == 0 ? name : name + " index " + index;
    }
}
