/*
 * Collects string constants that name navigation groups, buttons, menus and flags, so each literal
 * is reached through one field. The values mix lower-case hyphenated words, upper-case underscored
 * words, a leading underscore and leading asterisks. Each is stored exactly as written, so any
 * code that matches against them must use the same text.
 */
package Loaders;

public class NavGroupKeys {
	public static final String adjButtonNavKey = "Adj-btn-nav";
	public static final String chapterNavGroupKey = "CH-nav-grp";
	public static final String nSuffixKey = "_N_S";
	public static final String crossNavUpKey = "cross-nav-up";
	public static final String crossNavDownKey = "cross-nav-down";
	public static final String closeOpenKey = "close-n-open";
	public static final String arrowRightKey = "arrow-R";
	public static final String arrowLeftKey = "arrow-L";
	public static final String activeOneWayKey = "active-1-way";
	public static final String activeTwoWayKey = "active-2-way";
	public static final String hideAllMenusKey = "hide-all-menus";
	public static final String clTmKey = "CL_TM";
	public static final String audibleActivationGroupKey = "AUDIBLE_ACTIVATION_GROUP";
	public static final String playAllGroupKey = "PLAY_ALL_GROUP";
	public static final String hCloseMenuGroupKey = "H-CLOSE_MENU_GROUP";
	public static final String upNavigationGroupKey = "UP_NAVIGATION_GROUP";

	public static final String closeOnlyTmGroupKey = "CLOSE_ONLY_TM_GROUP";

	public static final String commToggleGroupKey = "COMM-tog-grp";

	public static final String menuSoundsKey = "MENU-SOUNDS";

	/**
	 * FeatureSetup uses each of these four keys twice, once for a PRESSED and once for a RELEASED
	 * group handler. PlaylistRegistrar registers those handlers under different event names, so
	 * these keys and those names are independent.
	 */
	public static final String audioButtonsGroupKey = "GROUP_AO_BUTTONS";
	public static final String puButtonsGroupKey = "GROUP_PU_BUTTONS";
	public static final String avPuFromMmGroupKey = "GROUP_AV_PU_FROM_MM_BUTTONS";
	public static final String avPuFromFGroupKey = "GROUP_AV_PU_FROM_F_BUTTONS";

	public static final String closePuGroupKey = "close-pu-grp";

	public static final String dlBdliveKey = "dl-bdlive";
	public static final String disableCommKey = "disable-comm";
	public static final String iqGroupKey = "IQ-grp";
	/**
	 * The asterisk belongs to each of these four values; this code gives it no special meaning.
	 */
	public static final String resButtonKey = "*res-btn";
	public static final String maxButtonKey = "*max-btn";
	public static final String cineButtonKey  = "*cine-btn";
	public static final String featurePlayButtonKey = "*feature-play-btn";
	public static final String wrGroupKey = "WR-GRP";

	/**
	 * From here down, the values are upper-case and underscored.
	 */
	public static final String resumeDiscButtonsGroupKey = "RESUME_DISC_BUTTONS";
	public static final String openSubsButtonKey = "OPEN_SUBS_BTN";
	public static final String openAudioButtonKey = "OPEN_AUD_BTN";
	public static final String updateSubtitleAudioGroupKey = "UPDATE_SUBTITLE_AUDIO_GROUP";
	public static final String enableSubtitlesGroupKey = "ENABLE_SUBTITLES_GROUP";
	public static final String disableSubtitlesGroupKey = "DISABLE_SUBTITLES_GROUP";
	public static final String commentaryOnKey = "COMMENTARY_ON";

	
		public static final String chaptersButtonGroupKey = "CHAPTERS_BUTTON_GROUP_GROUP";
		public static final String updateSubtitleGroupKey = "UPDATE_SUBTITLE_GROUP";
		public static final String playAudioGalleryGroupKey = "PLAY_AUDIO_GALLERY_GROUP";
		public static final String autoPlayAudioGalleryGroupKey = "AUTO_PLAY_AUDIO_GALLERY_GROUP";
		public static final String twoFeaturesUpdateAudioStateKey = "TWOFEATURES_UPDATE_AUDIO_STATE";
		public static final String twoFeaturesAudioGroupKey = "TWOFEATURES_AUDIO_GROUP";
		public static final String updateAudioGroupKey = "UPDATE_AUDIO_GROUP";
}
