/*
 * Reads menu.properties once, when the class loads, into static button sizes, a button group, a
 * subtitle-off stream and a list of audio tracks.
 */
package unnamed;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * The menu settings and audio tracks from menu.properties.
 */
public class MenuSettings {
    private static final Properties menu = Settings.load("/menu.properties");
    /**
     * A missing or non-numeric key makes parseInt throw, which fails the class's initialisation.
     */
    static int buttonWidth = Integer.parseInt(menu.getProperty("buttonWidth"));
    static int buttonHeight = Integer.parseInt(menu.getProperty("buttonHeight"));
    static String buttonGroup = menu.getProperty("buttonGroup");
    static String subtitleOffStream = menu.getProperty("subtitleOffStream");
    static List tracks = new Vector();

    static {
        // Reads track.0, track.1 and so on, and stops at the first missing index, so a gap hides
        // every later track.
        for (int i = 0; menu.getProperty("track." + i) != null; i++) {
            tracks.add(new AudioTrack(menu.getProperty("track." + i)));
        }
    }
}
