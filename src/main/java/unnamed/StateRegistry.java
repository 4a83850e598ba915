/*
 * Holds string values by key in one static Hashtable shared by the whole program; a key never put
 * gives null.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Player state values by key.
 */
public class StateRegistry {
    private static final Hashtable values = new Hashtable();

    public static void put(String key, String value) {
        values.put(key, value);
    }

    public static String get(String key) {
        return (String) values.get(key);
    }
}
