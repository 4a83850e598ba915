/*
 * Gives the identification and the extra info map of whatever sends an event.
 */
package unnamed;

import java.util.HashMap;

interface EventSender {
    Identifier getIdentification();

    HashMap getExtraInfo();
}
