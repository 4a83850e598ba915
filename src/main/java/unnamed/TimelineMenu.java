package unnamed;

/**
 * A menu with a timeline and a panel of chapter markers along it.
 */
public class TimelineMenu extends Component {
    private final MenuPanel markerPanel;
    private final Timeline timeline;

    public TimelineMenu(String id, long duration) {
        super(id);
        // Children are named from the menu's ID: "TWS" gives "TWS MARKERS" and "TWS TIMELINE".
        markerPanel = new MenuPanel(id + " MARKERS");
        timeline = new Timeline(id + " TIMELINE", duration);
        add(timeline);
        add(markerPanel);
    }

    public MenuPanel getMarkerPanel() {
        return markerPanel;
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
