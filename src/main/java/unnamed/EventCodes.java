package unnamed;

import org.havi.ui.event.HRcEvent;

/**
 * Event codes; the colour keys are those of the BD-J remote control.
 */
public class EventCodes {
    public static final int SYSTEM_OBJECT_EVENT = 1000;
    public static final int BUTTON_ACTIVATED = 1002;
    /**
     * Taken from HRcEvent so that they equal the codes of key events, which carry the key code as
     * their code.
     */
    static final int COLORED_KEY_0 = HRcEvent.VK_COLORED_KEY_0;
    static final int COLORED_KEY_1 = HRcEvent.VK_COLORED_KEY_1;
    static final int COLORED_KEY_2 = HRcEvent.VK_COLORED_KEY_2;
    static final int COLORED_KEY_3 = HRcEvent.VK_COLORED_KEY_3;
}
