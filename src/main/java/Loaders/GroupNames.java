/*
 * Collects string constants that name playlist groups and titles, so each literal is reached
 * through one field.
 */
package Loaders;

public class GroupNames {
	public static final String episodeGroup = "episode-grp";
	public static final String episodeSubGroup = "episode-sub-grp";
	public static final String dsGroup = "ds-grp";
	public static final String commEpisodeGroup = "comm-ep-grp";
	public static final String pipPlaylistGroup = "GROUP_PIP_PLAYLIST";
	public static final String rcNumbersEnabledGroup = "GROUP_RCNUMBERS_ENABLED";
	public static final String audioGalleryGroup = "AUDIO_GALLERY_PL";
	/**
	 * PlaylistRegistrar writes FEATURE1_GROUP as a literal for the feature 1 play event, so that
	 * literal and this value must change together.
	 */
	public static final String feature1Group = "FEATURE1_GROUP";
	public static final String feature2Group = "FEATURE2_GROUP";
	public static final String openTitle = "TM_OPEN_TITLE";
	public static final String lockedTitle = "TM_LOCKED_TITLE";
	public static final String featureTitle = "FEATURE_TITLE";
	public static final String tmTitle = "TM_TITLE";
	public static final String vamTitle = "VAM_TITLE";
}
