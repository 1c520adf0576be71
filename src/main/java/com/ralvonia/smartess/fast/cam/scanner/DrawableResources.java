/*
 * Holds named int constants for drawable entries, such as icons, button states and backgrounds
 * going by the names, with no methods or state, so other code only reads them by name and no call
 * order applies. Each field is a compile-time constant that javac inlines into the classes reading
 * it, so a changed value reaches them only after they are recompiled. The 150 values are all
 * distinct and rise by exactly one with each declaration, from 2130837504 for the first field to
 * 2130837653 for notification_template_icon_bg, so position in the list and value match one to
 * one.
 */
package com.ralvonia.smartess.fast.cam.scanner;

/**
 * Final and without a declared constructor, the class gets an implicit public one, yet an instance
 * would carry no data; the fields are static and read through the class name.
 */
public final class DrawableResources {

    /**
     * The base value 2130837504 is set here, and every later field counts up from it by one.
     */
    public static final int ab = 2130837504;
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
    public static final int abc_action_bar_item_background_material = 2130837506;
    public static final int abc_btn_borderless_material = 2130837507;
    public static final int abc_btn_check_material = 2130837508;
    /**
     * The check and radio *_to_on_mtrl_000 and *_015 pairs take consecutive values, 2130837509 and
     * 2130837510 for check and 2130837514 and 2130837515 for radio, with abc_btn_radio_material at
     * 2130837513 just before them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
    public static final int abc_btn_colored_material = 2130837511;
    public static final int abc_btn_default_mtrl_shape = 2130837512;
    public static final int abc_btn_radio_material = 2130837513;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837516;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837517;
    /**
     * The switch pair ends in 00001 and 00012 rather than 000 and 015, yet it is numbered the same
     * way, at 2130837518 and 2130837519.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837518;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837519;
    public static final int abc_cab_background_internal_bg = 2130837520;
    public static final int abc_cab_background_top_material = 2130837521;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837522;
    public static final int abc_control_background_material = 2130837523;
    public static final int abc_dialog_material_background_dark = 2130837524;
    public static final int abc_dialog_material_background_light = 2130837525;
    public static final int abc_edit_text_material = 2130837526;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_clear_mtrl_alpha = 2130837528;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837529;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837531;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837532;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837534;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837535;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837536;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837537;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837538;
    /**
     * The holo entries from 2130837539 to 2130837551 are sorted by name; where both a dark and a
     * light variant exist, dark is one below light, for example abc_list_selector_holo_dark at
     * 2130837550 and abc_list_selector_holo_light at 2130837551.
     */
    public static final int abc_item_background_holo_dark = 2130837539;
    public static final int abc_item_background_holo_light = 2130837540;
    public static final int abc_list_divider_mtrl_alpha = 2130837541;
    public static final int abc_list_focused_holo = 2130837542;
    public static final int abc_list_longpressed_holo = 2130837543;
    public static final int abc_list_pressed_holo_dark = 2130837544;
    public static final int abc_list_pressed_holo_light = 2130837545;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837546;
    public static final int abc_list_selector_background_transition_holo_light = 2130837547;
    public static final int abc_list_selector_disabled_holo_dark = 2130837548;
    public static final int abc_list_selector_disabled_holo_light = 2130837549;
    public static final int abc_list_selector_holo_dark = 2130837550;
    public static final int abc_list_selector_holo_light = 2130837551;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837552;
    public static final int abc_popup_background_mtrl_mult = 2130837553;
    public static final int abc_ratingbar_full_material = 2130837554;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837555;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837556;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837557;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837558;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837559;
    public static final int abc_seekbar_thumb_material = 2130837560;
    public static final int abc_seekbar_track_material = 2130837561;
    public static final int abc_spinner_mtrl_am_alpha = 2130837562;
    public static final int abc_spinner_textfield_background_material = 2130837563;
    public static final int abc_switch_thumb_material = 2130837564;
    public static final int abc_switch_track_mtrl_alpha = 2130837565;
    public static final int abc_tab_indicator_material = 2130837566;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837567;
    public static final int abc_text_cursor_material = 2130837568;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837569;
    public static final int abc_textfield_default_mtrl_alpha = 2130837570;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837571;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837572;
    public static final int abc_textfield_search_material = 2130837573;
    /**
     * The first value after the abc_* run is 2130837574, one above abc_textfield_search_material.
     */
    public static final int ac = 2130837574;
    public static final int adjustment = 2130837575;
    public static final int anticlockwise = 2130837576;
    public static final int apply = 2130837577;
    public static final int back = 2130837578;
    public static final int background = 2130837579;
    public static final int bar = 2130837580;
    public static final int brightness = 2130837581;
    /**
     * The btn_* entries run from 2130837582 for btn_camera to 2130837587 for btn_share, while the
     * small_btn_* entries further down take 2130837643 to 2130837648; the two sets are separate
     * constants.
     */
    public static final int btn_camera = 2130837582;
    public static final int btn_document = 2130837583;
    public static final int btn_gallery = 2130837584;
    public static final int btn_new_app_icon = 2130837585;
    public static final int btn_rateus = 2130837586;
    public static final int btn_share = 2130837587;
    public static final int clockwise = 2130837588;
    public static final int common_full_open_on_phone = 2130837589;
    public static final int common_ic_googleplayservices = 2130837590;
    /**
     * The common_signin_btn_icon_* and common_signin_btn_text_* sets each take twelve consecutive
     * values, 2130837591 to 2130837602 and 2130837603 to 2130837614, in the order their names
     * sort.
     */
    public static final int common_signin_btn_icon_dark = 2130837591;
    public static final int common_signin_btn_icon_disabled_dark = 2130837592;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837593;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837594;
    public static final int common_signin_btn_icon_disabled_light = 2130837595;
    public static final int common_signin_btn_icon_focus_dark = 2130837596;
    public static final int common_signin_btn_icon_focus_light = 2130837597;
    public static final int common_signin_btn_icon_light = 2130837598;
    public static final int common_signin_btn_icon_normal_dark = 2130837599;
    public static final int common_signin_btn_icon_normal_light = 2130837600;
    public static final int common_signin_btn_icon_pressed_dark = 2130837601;
    public static final int common_signin_btn_icon_pressed_light = 2130837602;
    public static final int common_signin_btn_text_dark = 2130837603;
    public static final int common_signin_btn_text_disabled_dark = 2130837604;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837605;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837606;
    public static final int common_signin_btn_text_disabled_light = 2130837607;
    public static final int common_signin_btn_text_focus_dark = 2130837608;
    public static final int common_signin_btn_text_focus_light = 2130837609;
    public static final int common_signin_btn_text_light = 2130837610;
    public static final int common_signin_btn_text_normal_dark = 2130837611;
    public static final int common_signin_btn_text_normal_light = 2130837612;
    public static final int common_signin_btn_text_pressed_dark = 2130837613;
    public static final int common_signin_btn_text_pressed_light = 2130837614;
    public static final int contrast = 2130837615;
    /**
     * The exit_* group spans 2130837616 to 2130837623, so exit_btn_no, exit_btn_rate and
     * exit_btn_yes take 2130837617, 2130837618 and 2130837619.
     */
    public static final int exit_background = 2130837616;
    public static final int exit_btn_no = 2130837617;
    public static final int exit_btn_rate = 2130837618;
    public static final int exit_btn_yes = 2130837619;
    public static final int exit_rate_normal = 2130837620;
    public static final int exit_rate_press = 2130837621;
    public static final int exit_sample_loading = 2130837622;
    public static final int exit_text = 2130837623;
    public static final int horizontal = 2130837624;
    public static final int ic_plusone_medium_off_client = 2130837625;
    public static final int ic_plusone_small_off_client = 2130837626;
    public static final int ic_plusone_standard_off_client = 2130837627;
    public static final int ic_plusone_tall_off_client = 2130837628;
    public static final int icon128 = 2130837629;
    /**
     * Normal and press pairs such as newapp_*, no_* and yes_* put normal one below press, for
     * example no_normal at 2130837633 and no_press at 2130837634.
     */
    public static final int newapp_normal = 2130837630;
    public static final int newapp_press = 2130837631;
    public static final int next = 2130837632;
    public static final int no_normal = 2130837633;
    public static final int no_press = 2130837634;
    public static final int pdf_icon = 2130837635;
    public static final int powered_by_google_dark = 2130837636;
    public static final int powered_by_google_light = 2130837637;
    public static final int progress_img = 2130837638;
    /**
     * rotate_left and rotate_right take 2130837639 and 2130837640, apart from anticlockwise
     * (2130837576) and clockwise (2130837588) earlier in the list.
     */
    public static final int rotate_left = 2130837639;
    public static final int rotate_right = 2130837640;
    public static final int save_ = 2130837641;
    public static final int sharpness = 2130837642;
    public static final int small_btn_create = 2130837643;
    public static final int small_btn_delete = 2130837644;
    public static final int small_btn_document = 2130837645;
    public static final int small_btn_home = 2130837646;
    public static final int small_btn_share = 2130837647;
    public static final int small_btn_view = 2130837648;
    public static final int splash = 2130837649;
    public static final int vertical = 2130837650;
    public static final int yes_normal = 2130837651;
    public static final int yes_press = 2130837652;

    /**
     * Set apart by a blank line, notification_template_icon_bg takes 2130837653, one above
     * yes_press, and not a value near no_press (2130837634), where its name would sort; its value
     * follows its position in the list, not its name.
     */
    public static final int notification_template_icon_bg = 2130837653;
}
