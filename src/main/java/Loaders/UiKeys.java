/*
 * Defines string keys for skins, flags, news groups and online resources, plus defaultIndex, set
 * to 0.
 */
package Loaders;

public class UiKeys {
	/**
	 * BookmarkSkinFactory applies this key as the skin of every bookmark widget it builds.
	 */
	public static final String bookmarkSkinKey = "BOOKMARK_SKIN";
	public static final String selectedButtonKey = "SELECTED_BUTTON";
	public static final String timelineChaptersMapKey = "TIMELINE_CHAPTERS_MAP";
	public static final String bookmarkLabelKey = "BOOKMARK_LABEL";
	public static final String jumpingToAudioGalleryFlag = "JUMPING_TO_AUDIO_GALLERY_FLAG";
	public static final String autoPlayAudioGalleryFlag = "AUTO_PLAY_AUDIO_GALLERY_FLAG";
	public static final String maintainDialogAudioFlag = "MAINTAIN_DIALOG_AUDIO_FLAG";
	/**
	 * The only int constant here; every other member is a String.
	 */
	public static final int    defaultIndex = 0;

	public static final String myxerItemIdKey = "MYXER_ITEM_ID";
	public static final String registryFileNameKey = "REGISTRY_FILE_NAME";
	public static final String onlineResourceUidKey = "ONLINE_RESOURCE_UID";

	/**
	 * The news keys carry the NEWS_ prefix in their values; INFO_PANE_GROUP has none and is a
	 * separate value from NEWS_INFO_PANE_GROUP.
	 */
	public static final String infoPaneGroupKey = "INFO_PANE_GROUP";
	public static final String newsMenuGroupKey = "NEWS_MENU_GROUP";
	public static final String newsControlGroupKey = "NEWS_CONTROL_GROUP";
	public static final String newsMenuIdKey = "NEWS_MENU_ID";
	public static final String newsInfoPaneGroupKey = "NEWS_INFO_PANE_GROUP";
	public static final String newsSelectedGroupKey = "NEWS_SELECTED_GROUP";
	public static final String newsThumbnailGroupKey = "NEWS_THUMBNAIL_GROUP";
	public static final String newsThumbnailInfoGroupKey = "NEWS_THUMBNAIL_INFO_GROUP";
	public static final String newsLongDescriptionGroupKey = "NEWS_LONG_DESCRIPTION_GROUP";
	public static final String newsReleaseInfoGroupKey = "NEWS_RELEASE_INFO_GROUP";
	public static final String newsNextArrowKey = "NEWS_NEXT_ARROW";
	public static final String newsPreviousArrowKey = "NEWS_PREVIOUS_ARROW";

	
}
