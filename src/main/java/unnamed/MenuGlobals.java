/*
 * Static menu state shared across the package: an item list and a background alpha that starts at
 * 0.5.
 */
package unnamed;

import java.util.List;

public class MenuGlobals {
    static List items;
    static float backgroundAlpha = 0.5f;
}
