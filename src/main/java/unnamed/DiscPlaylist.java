package unnamed;

public class DiscPlaylist {
    public final String name;
    public final String PlStreamProfile_ID;

    DiscPlaylist(String name, String profile) {
        this.name = name;
        PlStreamProfile_ID = profile;
    }
}
