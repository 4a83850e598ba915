/*
 * Press states that ButtonGroupHandler compares to choose the selected or the normal skin state.
 */
package unnamed;

public class ButtonState {
    public static final int RELEASED = 0;
    public static final int PRESSED = 1;
}
