package unnamed;

import java.util.Hashtable;

/**
 * The settings of one animation by name.
 */
public class AnimationProperties extends Hashtable {
    /**
     * Kept in a field rather than in the table, so get and put never see it.
     */
    private Object animationType;

    public void setAnimationType(Object type) {
        animationType = type;
    }
}
