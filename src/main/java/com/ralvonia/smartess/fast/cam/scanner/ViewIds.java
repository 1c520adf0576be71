/*
 * Holds 188 named int constants whose values fill 2131034112 to 2131034299 with each number used
 * once, so no two names share a value. Declaration order mostly follows the names, not the values,
 * so neighbouring lines rarely hold neighbouring numbers. As compile-time constants they are
 * inlined into the code that reads them, which keeps the old numbers until recompiled.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public final class ViewIds {
    /**
     * The first five entries break name order. ImageView_image is 2131034222, the base plus 110,
     * and CropOverlayView is 2131034223, one above it. bottomRL, CropImageView and bottomLL form a
     * separate consecutive trio at 2131034228 to 2131034230.
     */
    public static final int ImageView_image = 2131034222;
    public static final int bottomLL = 2131034230;
    public static final int bottomRL = 2131034228;
    public static final int CropImageView = 2131034229;
    public static final int CropOverlayView = 2131034223;
    /**
     * Apart from action0 at 2131034287 and action_divider at 2131034291, every action_ entry lies
     * between 2131034141 and 2131034198.
     */
    public static final int action0 = 2131034287;
    public static final int action_bar = 2131034197;
    public static final int action_bar_activity_content = 2131034142;
    public static final int action_bar_container = 2131034196;
    public static final int action_bar_root = 2131034192;
    public static final int action_bar_spinner = 2131034141;
    public static final int action_bar_subtitle = 2131034166;
    public static final int action_bar_title = 2131034165;
    public static final int action_context_bar = 2131034198;
    public static final int action_divider = 2131034291;
    public static final int action_menu_divider = 2131034144;
    public static final int action_menu_presenter = 2131034145;
    public static final int action_mode_bar = 2131034194;
    public static final int action_mode_bar_stub = 2131034193;
    public static final int action_mode_close_button = 2131034167;
    public static final int activity_chooser_view_content = 2131034168;
    public static final int alertTitle = 2131034180;
    public static final int always = 2131034133;
    public static final int anticlockWisebtn = 2131034232;
    public static final int app_icon = 2131034282;
    public static final int back_ImageView = 2131034216;
    public static final int backtomain = 2131034276;
    public static final int beginning = 2131034136;
    public static final int book_now = 2131034161;
    public static final int bottom = 2131034219;
    public static final int bottom_gridview = 2131034212;
    public static final int bottom_icon = 2131034213;
    public static final int bottom_name = 2131034214;
    /**
     * btn_no, btn_rate and btn_yes are consecutive at 2131034264 to 2131034266, directly followed
     * by gridView_exit, exit_page_appicon and exit_page_appname at 2131034267 to 2131034269.
     */
    public static final int btn_no = 2131034264;
    public static final int btn_rate = 2131034265;
    public static final int btn_yes = 2131034266;
    public static final int buttonPanel = 2131034175;
    public static final int buy_now = 2131034160;
    public static final int buy_with_google = 2131034159;
    public static final int buyButton = 2131034156;
    public static final int camera = 2131034285;
    public static final int cancel_action = 2131034288;
    public static final int cancel_bt = 2131034238;
    public static final int centerRL = 2131034227;
    public static final int checkbox = 2131034189;
    public static final int chronometer = 2131034294;
    public static final int classic = 2131034162;
    public static final int clockWisebtn = 2131034231;
    public static final int collapseActionView = 2131034135;
    public static final int contentPanel = 2131034181;
    public static final int create_pdf = 2131034274;
    public static final int custom = 2131034187;
    public static final int customPanel = 2131034186;
    public static final int decor_content_parent = 2131034195;
    public static final int default_activity_button = 2131034171;
    public static final int disableHome = 2131034125;
    /**
     * The ediiting_ entries lie between 2131034240 and 2131034260. They share that run with
     * txtsave at 2131034243, result at 2131034247 and startAppBanner at 2131034254.
     */
    public static final int ediiting_back_ImageView = 2131034240;
    public static final int ediiting_bottom_adjustment = 2131034251;
    public static final int ediiting_brightness = 2131034258;
    public static final int ediiting_brightnessRL = 2131034255;
    public static final int ediiting_brightness_seekbar = 2131034252;
    public static final int ediiting_btn = 2131034242;
    public static final int ediiting_btnRL = 2131034241;
    public static final int ediiting_contrast = 2131034256;
    public static final int ediiting_contrast_seekbar = 2131034253;
    public static final int ediiting_save_ImageView = 2131034245;
    public static final int ediiting_save_ImageViewRL = 2131034244;
    public static final int ediiting_sharpening = 2131034260;
    public static final int ediiting_sharpening_seekbar = 2131034248;
    public static final int edit_query = 2131034199;
    public static final int editor_result_layout = 2131034249;
    public static final int end = 2131034138;
    public static final int exit_page_appicon = 2131034268;
    public static final int exit_page_appname = 2131034269;
    public static final int expand_activities_button = 2131034169;
    public static final int expanded_menu = 2131034188;
    public static final int final_image = 2131034271;
    public static final int folder = 2131034273;
    public static final int gallery = 2131034284;
    public static final int google_ad_banner = 2131034220;
    public static final int grayscale = 2131034163;
    public static final int gridView1 = 2131034278;
    public static final int gridView_exit = 2131034267;
    public static final int grid_item = 2131034235;
    public static final int grid_share = 2131034236;
    public static final int hView = 2131034221;
    public static final int holo_dark = 2131034151;
    public static final int holo_light = 2131034152;
    public static final int home = 2131034139;
    public static final int homeAsUp = 2131034122;
    public static final int horizontalbtn = 2131034234;
    public static final int hybrid = 2131034150;
    public static final int icon = 2131034173;
    public static final int ifRoom = 2131034132;
    public static final int image = 2131034170;
    public static final int info = 2131034298;
    /**
     * end_padder is declared after info and holds the highest value, 2131034299, one above info;
     * btn_layout_sizemain is likewise declared after main rather than in name order.
     */
    public static final int end_padder = 2131034299;
    public static final int layout_buttons = 2131034262;
    public static final int line1 = 2131034292;
    public static final int line3 = 2131034296;
    public static final int link_layout = 2131034283;
    public static final int listMode = 2131034117;
    public static final int list_item = 2131034172;
    public static final int main = 2131034218;
    public static final int btn_layout_sizemain = 2131034270;
    public static final int maintext = 2131034277;
    public static final int match_parent = 2131034158;
    public static final int media_actions = 2131034290;
    public static final int middle = 2131034137;
    public static final int monochrome = 2131034164;
    public static final int multiply = 2131034129;
    public static final int never = 2131034131;
    public static final int newDocName = 2131034237;
    public static final int new_app_icon_layout = 2131034281;
    public static final int none = 2131034119;
    public static final int normal = 2131034116;
    public static final int off = 2131034114;
    /**
     * on holds the lowest value, 2131034112, the base for the offsets in these comments; onTouch,
     * off and wrap_content follow at offsets 1, 2 and 3.
     */
    public static final int on = 2131034112;
    public static final int onTouch = 2131034113;
    public static final int ok_bt = 2131034239;
    public static final int parentPanel = 2131034177;
    public static final int production = 2131034153;
    public static final int progress_circular = 2131034146;
    public static final int progress_horizontal = 2131034147;
    public static final int radio = 2131034191;
    public static final int rateus = 2131034286;
    public static final int result = 2131034247;
    public static final int result1 = 2131034250;
    public static final int sandbox = 2131034154;
    public static final int satellite = 2131034148;
    public static final int save_ImageView = 2131034217;
    public static final int screen = 2131034130;
    public static final int scrollIndicatorDown = 2131034185;
    public static final int scrollIndicatorUp = 2131034182;
    public static final int scrollView = 2131034183;
    /**
     * The search_ entries and submit_area fill 2131034200 to 2131034210, but name and value order
     * differ: search_bar is 2131034200 while search_badge, declared before it, is 2131034201.
     */
    public static final int search_badge = 2131034201;
    public static final int search_bar = 2131034200;
    public static final int search_button = 2131034202;
    public static final int search_close_btn = 2131034207;
    public static final int search_edit_frame = 2131034203;
    public static final int search_go_btn = 2131034209;
    public static final int search_mag_icon = 2131034204;
    public static final int search_plate = 2131034205;
    public static final int search_src_text = 2131034206;
    public static final int search_voice_btn = 2131034210;
    public static final int select_dialog_listview = 2131034211;
    public static final int selectionDetails = 2131034157;
    public static final int share = 2131034272;
    public static final int shortcut = 2131034190;
    public static final int showCustom = 2131034124;
    public static final int showHome = 2131034121;
    public static final int showTitle = 2131034123;
    public static final int spacer = 2131034176;
    public static final int split_action_bar = 2131034143;
    /**
     * src_atop, src_in and src_over are 2131034128, 2131034127 and 2131034126, so their values
     * fall as their names rise; multiply and screen continue the run at 2131034129 and 2131034130.
     */
    public static final int src_atop = 2131034128;
    public static final int src_in = 2131034127;
    public static final int src_over = 2131034126;
    public static final int startAppBanner = 2131034254;
    public static final int status_bar_latest_event_content = 2131034289;
    public static final int strict_sandbox = 2131034155;
    public static final int submit_area = 2131034208;
    public static final int tabMode = 2131034118;
    public static final int terrain = 2131034149;
    public static final int text = 2131034297;
    public static final int text2 = 2131034295;
    public static final int textSpacerNoButtons = 2131034184;
    public static final int text_exit = 2131034263;
    public static final int time = 2131034293;
    public static final int title = 2131034174;
    public static final int title_template = 2131034179;
    public static final int top = 2131034215;
    public static final int topPanel = 2131034178;
    /**
     * topleftBack, topRightDone and topTv hold 2131034224 to 2131034226. Case-sensitive name order
     * puts the two capitalised names before topleftBack, so value order and declaration order
     * differ.
     */
    public static final int topRightDone = 2131034225;
    public static final int topTv = 2131034226;
    public static final int topleftBack = 2131034224;
    public static final int txt_top_display = 2131034279;
    public static final int txtsave = 2131034243;
    public static final int txtsaves = 2131034246;
    /**
     * txtvwbright, txtvwcontrast and txtvwsharp are 2131034259, 2131034257 and 2131034261, so each
     * sits one above ediiting_brightness, ediiting_contrast and ediiting_sharpening at 2131034258,
     * 2131034256 and 2131034260.
     */
    public static final int txtvwbright = 2131034259;
    public static final int txtvwcontrast = 2131034257;
    public static final int txtvwsharp = 2131034261;
    public static final int up = 2131034140;
    public static final int useLogo = 2131034120;
    public static final int verticalbtn = 2131034233;
    public static final int view1 = 2131034280;
    public static final int view_pdf = 2131034275;
    public static final int withText = 2131034134;
    public static final int wrap_content = 2131034115;
}
