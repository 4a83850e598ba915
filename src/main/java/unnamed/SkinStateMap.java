package unnamed;

import java.util.HashMap;

/**
 * Skin states by state name; a state it does not hold shows its default state.
 */
public class SkinStateMap extends HashMap {
    static String defaultMode = "NORMAL_STATE";
    /**
     * Copies defaultMode now; changing defaultMode later leaves existing maps as they are.
     */
    private Object defaultState = defaultMode;

    public void setDefaultState(Object mode) {
        defaultState = mode;
    }

    public Object get(Object state) {
        Object s = super.get(state);
        return s != null ? s : super.get(defaultState);
    }
}
