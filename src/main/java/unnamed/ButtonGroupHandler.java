package unnamed;

/**
 * Puts the buttons of its group in its state: pressed buttons show their selected skin state and
 * released ones their normal state.
 */
public class ButtonGroupHandler extends HandlerBase {
    private String groupName;
    private int state;

    public void setGroupName(String name) {
        groupName = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    protected void act(Event event) {
        // Any state other than PRESSED, including the default 0, gives NORMAL_STATE.
        setGroupState(groupName, state == ButtonState.PRESSED ? "SELECTED_STATE" : "NORMAL_STATE");
    }
}
