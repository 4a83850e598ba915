package unnamed;

import java.util.Hashtable;
import java.util.Map;

/**
 * The skins by widget ID and key, and the shared skins that any widget takes by key.
 */
public class SkinManager {
    private static final SkinManager instance = new SkinManager();
    private final Hashtable skins = new Hashtable();
    private final Hashtable shared = new Hashtable();

    public static SkinManager getInstance() {
        return instance;
    }

    public void register(String id, String key, Map skinMap) {
        skins.put(id + ":" + key, skinMap);
    }

    /**
     * Shared skins are SkinStateMaps, so a missing state falls back to the map's default.
     */
    public void register(String key, SkinStateMap map) {
        shared.put(key, map);
    }

    public Map getSkin(String id, String key) {
        Map skin = (Map) skins.get(id + ":" + key);
        // A widget's own skin wins; otherwise the shared one, or null.
        return skin != null ? skin : (Map) shared.get(key);
    }
}
