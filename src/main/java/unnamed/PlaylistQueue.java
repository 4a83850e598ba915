package unnamed;

import java.util.Vector;

/**
 * The playlist identifiers an action plays, in order.
 */
public class PlaylistQueue extends Vector {
}
