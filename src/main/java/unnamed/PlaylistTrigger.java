package unnamed;

/**
 * Runs the action it was registered with when its event arrives, and shows its target.
 */
public class PlaylistTrigger extends HandlerBase {
    private String targetId;
    private int triggerMode;

    public void setTargetId(String id) {
        targetId = id;
    }

    public void setTriggerMode(int mode) {
        triggerMode = mode;
    }

    protected void act(Event event) {
        // The QSTATE extra info is run first, then the target is shown.
        runAction(event.getExtraInfo().get("QSTATE"));
        show(targetId);
    }
}
