/*
 * Maps string IDs to objects in one shared Hashtable, and registering under an ID that is already
 * used replaces the earlier object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

/**
 * The program's objects by ID.
 */
public class Registry {
    private static final Registry instance = new Registry();
    private final Hashtable objects = new Hashtable();

    public static Registry getInstance() {
        return instance;
    }

    public void register(String id, Object o) {
        // Hashtable rejects a null id or object with a NullPointerException.
        objects.put(id, o);
    }

    public Object getObject(String id) {
        return objects.get(id);
    }

    public Collection getObjects() {
        // Returns a snapshot, so later registrations leave it unchanged.
        return new ArrayList(objects.values());
    }
}
