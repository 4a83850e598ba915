package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts on the activation of one button of one menu: after its delay it runs the action it was
 * registered with and shows its target.
 */
public class MenuButtonHandler extends HandlerBase {
    /**
     * One daemon thread runs all delayed button actions, one after another.
     */
    private static final Timer timer = new Timer("Menu Button Timer", true);
    private int delay;
    private String menuId;
    private String buttonName;
    private String targetId;

    public void setDelay(int d) {
        delay = d;
    }

    public void setMenuId(String id) {
        menuId = id;
    }

    public void setButtonName(String name) {
        buttonName = name;
    }

    public void setTargetId(String id) {
        targetId = id;
    }

    /** The sender must be the button of that name on the menu of that ID. */
    public boolean checkPrecondition(Event event) {
        // Senders that are not components, such as event metadata, are refused.
        if (!super.checkPrecondition(event) || !(event.getSource() instanceof Component)) {
            return false;
        }
        Component button = (Component) event.getSource();
        Component menu = button.getParentComponent();
        // The button is matched by name and the menu by ID; a button with no parent never matches,
        // and both values must be set before any delivery.
        return buttonName.equals(button.getIdentification().getName())
                && menu != null && menuId.equals(menu.getIdentification().getID());
    }

    protected void act(Event event) {
        // Read at delivery, so later changes to the event's extra info do not affect the action.
        final Object action = event.getExtraInfo().get("QSTATE");
        timer.schedule(new TimerTask() {
            public void run() {
                runAction(action);
                // The action runs before the target is shown; even with delay 0, both run on the
                // timer thread, not the caller's.
                show(targetId);
            }
        }, delay);
    }
}
