package unnamed;

import java.util.Hashtable;

/**
 * Loads the menu fonts by name; names with "black" are the heavier weight.
 */
public class FontLoader {
    private static final FontLoader instance = new FontLoader();
    private final Hashtable fonts = new Hashtable();

    public static FontLoader getInstance() {
        return instance;
    }

    /**
     * Synchronized so that two threads asking for the same name share one Font.
     */
    public synchronized Font loadFont(String name) {
        Font font = (Font) fonts.get(name);
        if (font == null) {
            // The match is case-sensitive, so "Black" in a name gives the plain style.
            int style = name.indexOf("black") >= 0 ? java.awt.Font.BOLD : java.awt.Font.PLAIN;
            // Every name maps to 24-point SansSerif; only the style differs.
            font = new Font(new java.awt.Font("SansSerif", style, 24));
            fonts.put(name, font);
        }
        return font;
    }
}
