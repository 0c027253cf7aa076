/*
 * Holds the string tags under which dashcam fragments and dialogs are added to a FragmentManager.
 * Fields of an annotation type are implicitly public static final, so each one is a compile-time
 * constant. EducationScreenFragment uses EDUCATION_SETUP_SCREEN and PERMISSION_SCREEN as its
 * transaction tags.
 */
package com.brilabex.kit.dashcam;

public @interface DashcamFragmentTag {
	String CONTAINER = "fragment_container_tag";
	String RECORDING_SCREEN = "fragment_recording_screen_tag";
	String UI_RECORDING_SCREEN = "fragment_ui_recording_screen_tag";
	String SETTINGS_SCREEN = "fragment_settings_screen_tag";
	String EDUCATION_SCREEN = "fragment_education_screen_tag";
	String EDUCATION_SETUP_SCREEN = "fragment_education_setup_screen_tag";
	String PERMISSION_SCREEN = "fragment_permission_screen_tag";
	String VIDEO_QUALITY_DIALOG = "fragment_dashcam_video_quality_dialog_tag";
	String VIDEO_DURATION_DIALOG = "fragment_dashcam_video_duration_dialog_tag";
	String PROMO_DIALOG = "fragment_dashcam_promo_dialog_tag";
	String ROTATION_DIALOG = "fragment_rotation_dialog_tag";
}
