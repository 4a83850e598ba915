/*
 * Mutable defaults for the animation type and the shift and fade-in durations.
 */
package unnamed;

public class AnimationDefaults {
    public static Object animationType = "SHIFT";
    public static int shiftDuration = 500;
    public static int fadeInDuration = 250;
}
