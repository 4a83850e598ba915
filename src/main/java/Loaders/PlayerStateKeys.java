/*
 * Defines string keys for player state; ProfileFlags writes three of them into the state registry.
 */
package Loaders;

public class PlayerStateKeys {
	/*player state variables*/
	public static final String playlistIdKey = "$PL&&ID";
	public static final String profileOneOneKey = "IS_PROFILE_1_1_OR_HIGHER";
	public static final String menuLanguageKey = "CURRENT_MENU_LANGUAGE";
	public static final String regionAKey = "CURRENT_REGION_A";
	public static final String jumpToResumeTitleKey = "JUMP_TO_RESUME_TITLE";
	public static final String pausedOnResumeKey = "PAUSED_ON_RESUME";
	public static final String resumingOnFeatureKey = "RESUMING_ON_FEATURE";
}
