/*
 * Six named int constants filling 2131427328 to 2131427333, each number used once and declared by
 * name, not value; as compile-time constants they are inlined where read.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public final class DimenValues {
    public static final int abc_config_activityDefaultDur = 2131427329;
    public static final int abc_config_activityShortDur = 2131427328;
    public static final int abc_max_action_buttons = 2131427332;
    public static final int cancel_button_image_alpha = 2131427331;
    public static final int google_play_services_version = 2131427333;
    public static final int status_bar_notification_info_maxnum = 2131427330;
}
