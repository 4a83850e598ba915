/*
 * A contract for menu elements: an identifier, extra info and a settable depth.
 */
package unnamed;

import java.util.HashMap;

public interface MenuElement {
    Identifier getIdentification();

    HashMap getExtraInfo();

    void setDepth(int d);
}
