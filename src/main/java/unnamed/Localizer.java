package unnamed;

import java.util.Properties;

/**
 * The menu texts by key, in the player's menu language, or English when the disc has none in it.
 */
public class Localizer {
    private static Localizer instance;
    private final Properties texts;

    private Localizer(String language) {
        Properties found = Settings.load("/texts_" + language + ".properties");
        // Only an empty or missing file falls back to English; a partial file does not, so its
        // missing keys give null.
        texts = found.isEmpty() ? Settings.load("/texts_eng.properties") : found;
    }

    public static synchronized Localizer getInstance() {
        if (instance == null) {
            // The language is fixed at first use, so a later change of PSR 18 is not seen; it is
            // lowercased to match the file names.
            instance = new Localizer(LanguageManager.getCurrentDisplayMenuLanguage().ID.toLowerCase());
        }
        return instance;
    }

    /** The text, or null for a key it does not hold. */
    public String getText(String key) {
        return texts.getProperty(key);
    }
}
