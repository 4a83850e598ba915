/*
 * Holds the stream profile ID read for one playlist name.
 */
package unnamed;

public class DiscPlaylist {
    public final String PlStreamProfile_ID;

    DiscPlaylist(String profile) {
        PlStreamProfile_ID = profile;
    }
}
