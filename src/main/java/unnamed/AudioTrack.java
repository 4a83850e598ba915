package unnamed;

/**
 * One audio track of the chapter menus, read from a line of comma-separated fields: id, name, type,
 * menu ID, label, stream profile, start chapter, offset, subtitle stream, subtitle off.
 */
public class AudioTrack {
    private final String[] fields;
    int startChapter;
    String labelKey;
    String subtitleStream;

    AudioTrack(String line) {
        // Limit -1 keeps trailing empty fields, so empty last values still count among the ten.
        fields = line.split(",", -1);
        labelKey = fields[4];
        // Parsed eagerly: a line with fewer than nine fields, or a start chapter that is not a
        // number, throws here.
        startChapter = Integer.parseInt(fields[6]);
        subtitleStream = fields[8];
    }

    public String getId() {
        return fields[0];
    }

    public String getName() {
        return fields[1];
    }

    public String getType() {
        return fields[2];
    }

    public String getMenuId() {
        return fields[3];
    }

    public String getStreamProfile() {
        return fields[5];
    }

    public int getOffset() {
        // Parsed on every call, so a bad offset throws only when it is read.
        return Integer.parseInt(fields[7]);
    }

    public boolean isSubtitleOff() {
        // Only "true", in any letter case, is on; anything else, empty included, is off.
        return Boolean.valueOf(fields[9]).booleanValue();
    }
}
