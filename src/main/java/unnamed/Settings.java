package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The disc's settings from settings.properties; a system property of the same name overrides a
 * setting.
 */
public class Settings {
    private static Settings instance;
    /**
     * Declared before the ID fields, which call get while the object is built.
     */
    private final Properties settings = load("/settings.properties");
    String OrgID = get("OrgID");
    String DiscID = get("DiscID");
    String AppID = get("AppID");

    static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    String get(String key) {
        // A system property wins; then the file; null when neither has the key.
        return System.getProperty(key, settings.getProperty(key));
    }

    /** The properties of a resource shipped with the program, or none when it is missing. */
    static Properties load(String resource) {
        Properties properties = new Properties();
        InputStream in = Settings.class.getResourceAsStream(resource);
        if (in != null) {
            try {
                // Read as UTF-8 rather than Properties' default ISO-8859-1.
                properties.load(new java.io.InputStreamReader(in, "UTF-8"));
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("unreadable " + resource, e);
            }
        }
        return properties;
    }
}
