/*
 * Holds named int constants for color entries, grouped by name prefix, and declares no methods and
 * no mutable state, so other code only reads them by name and no call order applies. Each field is
 * static, final and set from an int literal, which makes it a compile-time constant that javac
 * copies into every class reading it, so a changed value reaches those classes only after they are
 * recompiled. The 105 values are all distinct and fill every integer from 2131099648 to 2131099752
 * with no gaps, though the declaration order does not follow the value order.
 */
package com.ralvonia.smartess.fast.cam.scanner;

/**
 * Being final with no declared constructor, the class gets Java's implicit public no-argument
 * constructor; an instance would carry no data, and the static fields are reached through the
 * class name.
 */
public final class ColorResources {

    /**
     * abc_input_method_navigation_guard takes 2131099652, the value just after the three
     * abc_search_url_text_* entries below, so the first four names share 2131099649 to 2131099652
     * out of declaration order.
     */
    public static final int abc_input_method_navigation_guard = 2131099652;
    /**
     * The normal, pressed and selected variants are declared in that order but numbered
     * 2131099649, 2131099651 and 2131099650, so callers must go by the name and not assume that
     * neighbours hold adjacent values.
     */
    public static final int abc_search_url_text_normal = 2131099649;
    public static final int abc_search_url_text_pressed = 2131099651;
    public static final int abc_search_url_text_selected = 2131099650;
    public static final int accent_material_dark = 2131099666;
    public static final int accent_material_light = 2131099665;
    public static final int background_floating_material_dark = 2131099657;
    public static final int background_floating_material_light = 2131099658;
    public static final int background_material_dark = 2131099655;
    public static final int background_material_light = 2131099656;
    public static final int black_translucent = 2131099648;
    public static final int bright_foreground_disabled_material_dark = 2131099675;
    public static final int bright_foreground_disabled_material_light = 2131099676;
    public static final int bright_foreground_inverse_material_dark = 2131099677;
    public static final int bright_foreground_inverse_material_light = 2131099678;
    public static final int bright_foreground_material_dark = 2131099673;
    public static final int bright_foreground_material_light = 2131099674;
    public static final int button_material_dark = 2131099667;
    public static final int button_material_light = 2131099668;
    public static final int dim_foreground_disabled_material_dark = 2131099681;
    public static final int dim_foreground_disabled_material_light = 2131099682;
    public static final int dim_foreground_material_dark = 2131099679;
    public static final int dim_foreground_material_light = 2131099680;
    public static final int foreground_material_dark = 2131099653;
    public static final int foreground_material_light = 2131099654;
    public static final int highlighted_text_material_dark = 2131099685;
    public static final int highlighted_text_material_light = 2131099686;
    public static final int hint_foreground_material_dark = 2131099683;
    public static final int hint_foreground_material_light = 2131099684;
    /**
     * Within each material_* shade family the values run opposite to the shade number:
     * material_grey_900 is 2131099695 and material_grey_50 is 2131099701, then deep teal 200 and
     * 500 take 2131099702 and 2131099703, and blue grey 800 to 950 take 2131099704 to 2131099706.
     */
    public static final int material_blue_grey_800 = 2131099704;
    public static final int material_blue_grey_900 = 2131099705;
    public static final int material_blue_grey_950 = 2131099706;
    public static final int material_deep_teal_200 = 2131099702;
    public static final int material_deep_teal_500 = 2131099703;
    public static final int material_grey_100 = 2131099700;
    public static final int material_grey_300 = 2131099699;
    public static final int material_grey_50 = 2131099701;
    public static final int material_grey_600 = 2131099698;
    public static final int material_grey_800 = 2131099697;
    public static final int material_grey_850 = 2131099696;
    public static final int material_grey_900 = 2131099695;
    /**
     * The my_* names fill 2131099730 to 2131099736, with my_primary_color (2131099730) and
     * my_primary_dark_color (2131099731) below myDrawerBackground (2131099732) although they are
     * declared after it.
     */
    public static final int myDrawerBackground = 2131099732;
    public static final int my_accent_color = 2131099733;
    public static final int my_control_activated_color = 2131099734;
    public static final int my_control_highlight_color = 2131099735;
    public static final int my_control_normal_color = 2131099736;
    public static final int my_primary_color = 2131099730;
    public static final int my_primary_dark_color = 2131099731;
    public static final int primary_dark_material_dark = 2131099661;
    public static final int primary_dark_material_light = 2131099662;
    public static final int primary_material_dark = 2131099659;
    public static final int primary_material_light = 2131099660;
    /**
     * In the text colors the light value sits below the dark one: primary_text_default is
     * 2131099687 for light and 2131099689 for dark, with the secondary pair at 2131099688 and
     * 2131099690, so each light and dark pair is two apart.
     */
    public static final int primary_text_default_material_dark = 2131099689;
    public static final int primary_text_default_material_light = 2131099687;
    public static final int primary_text_disabled_material_dark = 2131099693;
    public static final int primary_text_disabled_material_light = 2131099691;
    public static final int ripple_material_dark = 2131099663;
    public static final int ripple_material_light = 2131099664;
    public static final int secondary_text_default_material_dark = 2131099690;
    public static final int secondary_text_default_material_light = 2131099688;
    public static final int secondary_text_disabled_material_dark = 2131099694;
    public static final int secondary_text_disabled_material_light = 2131099692;
    public static final int switch_thumb_disabled_material_dark = 2131099671;
    public static final int switch_thumb_disabled_material_light = 2131099672;
    public static final int switch_thumb_normal_material_dark = 2131099669;
    public static final int switch_thumb_normal_material_light = 2131099670;
    /**
     * The wallet_* entries fill 2131099717 to 2131099729 in mixed order;
     * wallet_bright_foreground_holo_dark is the lowest at 2131099717 although it is declared
     * second.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131099722;
    public static final int wallet_bright_foreground_holo_dark = 2131099717;
    public static final int wallet_bright_foreground_holo_light = 2131099723;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131099719;
    public static final int wallet_dim_foreground_holo_dark = 2131099718;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131099721;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131099720;
    public static final int wallet_highlighted_text_holo_dark = 2131099727;
    public static final int wallet_highlighted_text_holo_light = 2131099726;
    public static final int wallet_hint_foreground_holo_dark = 2131099725;
    public static final int wallet_hint_foreground_holo_light = 2131099724;
    public static final int wallet_holo_blue_light = 2131099728;
    public static final int wallet_link_text_light = 2131099729;
    /**
     * From here the values climb one at a time from 2131099737 to 2131099746, break for the
     * common_* block at 2131099707 to 2131099716, then resume at 2131099747 and end at 2131099752
     * with the last field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099737;
    public static final int abc_background_cache_hint_selector_material_light = 2131099738;
    public static final int abc_color_highlight_material = 2131099739;
    public static final int abc_primary_text_disable_only_material_dark = 2131099740;
    public static final int abc_primary_text_disable_only_material_light = 2131099741;
    public static final int abc_primary_text_material_dark = 2131099742;
    public static final int abc_primary_text_material_light = 2131099743;
    /**
     * abc_search_url_text is a constant of its own, apart from the three abc_search_url_text_*
     * fields above; nothing in this class ties their values together.
     */
    public static final int abc_search_url_text = 2131099744;
    public static final int abc_secondary_text_material_dark = 2131099745;
    public static final int abc_secondary_text_material_light = 2131099746;
    public static final int common_action_bar_splitter = 2131099716;
    public static final int common_signin_btn_dark_text_default = 2131099707;
    public static final int common_signin_btn_dark_text_disabled = 2131099709;
    public static final int common_signin_btn_dark_text_focused = 2131099710;
    public static final int common_signin_btn_dark_text_pressed = 2131099708;
    public static final int common_signin_btn_default_background = 2131099715;
    public static final int common_signin_btn_light_text_default = 2131099711;
    public static final int common_signin_btn_light_text_disabled = 2131099713;
    public static final int common_signin_btn_light_text_focused = 2131099714;
    public static final int common_signin_btn_light_text_pressed = 2131099712;
    public static final int common_signin_btn_text_dark = 2131099747;
    public static final int common_signin_btn_text_light = 2131099748;
    public static final int switch_thumb_material_dark = 2131099749;
    public static final int switch_thumb_material_light = 2131099750;
    public static final int wallet_primary_text_holo_light = 2131099751;
    public static final int wallet_secondary_text_holo_dark = 2131099752;
}
