/*
 * Integer codes for alignment and orientation, as taken by Image.setAlignment and HorizontalBox.
 */
package unnamed;

public class Alignment {
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int HORIZONTAL = 4;
}
