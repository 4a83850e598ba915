package unnamed;

/**
 * A menu screen, with the playlist it belongs to.
 */
public class Screen extends Group {
    /**
     * Null until setPlaylistInfo; nothing here derives it from the screen's ID.
     */
    private Identifier playlistInfo;

    public Screen(String id) {
        super(id);
    }

    public Identifier getPlaylistInfo() {
        return playlistInfo;
    }

    public void setPlaylistInfo(Identifier info) {
        playlistInfo = info;
    }

    public void addSpacer(Spacer s) {
        add(s);
    }
}
