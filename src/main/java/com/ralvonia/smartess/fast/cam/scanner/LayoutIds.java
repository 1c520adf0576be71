/*
 * Holds 51 named int constants whose values run without gaps from 2130903040 to 2130903090 in
 * declaration order, which is also alphabetical by name, so each value is distinct. Being static
 * final ints with constant initialisers, they are inlined into any code that reads them. Code that
 * uses them keeps the old numbers until it is recompiled.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public final class LayoutIds {
    /**
     * Each entry is exactly one above the one before; the first is 2130903040 and the fifty-first,
     * splash_screen, is 2130903040 plus 50.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * The non-abc_ names continue the same run; bottom_link_layout is 2130903065, that is
     * 2130903040 plus 25, its position counted from zero.
     */
    public static final int bottom_link_layout = 2130903065;
    public static final int bottom_listitem = 2130903066;
    public static final int copy_activity_main2 = 2130903067;
    public static final int crop_image_view = 2130903068;
    public static final int cropping = 2130903069;
    public static final int custom_gallery_grid = 2130903070;
    public static final int dialog_new_doc = 2130903071;
    public static final int editing = 2130903072;
    public static final int exit_link_layout = 2130903073;
    public static final int exit_link_listitem = 2130903074;
    public static final int final_image = 2130903075;
    public static final int grid = 2130903076;
    public static final int import_pix = 2130903077;
    /**
     * The eight notification_ entries are consecutive, from 2130903078 to 2130903085, between
     * import_pix and the select_dialog_ entries.
     */
    public static final int notification_media_action = 2130903078;
    public static final int notification_media_cancel_action = 2130903079;
    public static final int notification_template_big_media = 2130903080;
    public static final int notification_template_big_media_narrow = 2130903081;
    public static final int notification_template_lines = 2130903082;
    public static final int notification_template_media = 2130903083;
    public static final int notification_template_part_chronometer = 2130903084;
    public static final int notification_template_part_time = 2130903085;
    public static final int select_dialog_item_material = 2130903086;
    public static final int select_dialog_multichoice_material = 2130903087;
    public static final int select_dialog_singlechoice_material = 2130903088;
    public static final int splash_screen = 2130903089;
    /**
     * support_simple_spinner_dropdown_item holds the highest value, 2130903090; a new entry needs
     * a number outside 2130903040 to 2130903090 to stay distinct.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903090;
}
