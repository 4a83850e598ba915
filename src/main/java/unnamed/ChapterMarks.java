package unnamed;

import java.util.Properties;

/**
 * The chapter times of each group, in milliseconds, from chapters.properties.
 */
public class ChapterMarks {
    /**
     * Loaded once, when the class is first used.
     */
    private static final Properties marks = Settings.load("/chapters.properties");

    /** The times, or none for a group it does not hold. */
    public static long[] getTimes(String group) {
        String list = marks.getProperty(group);
        if (list == null) {
            // An empty array rather than null, so callers can loop over it without a check.
            return new long[0];
        }
        String[] parts = list.split(",");
        long[] times = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Spaces around each time are allowed, so "0, 1500" gives 0 and 1500; an empty entry
            // or a non-number throws NumberFormatException.
            times[i] = Long.parseLong(parts[i].trim());
        }
        return times;
    }
}
