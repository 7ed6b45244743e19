/*
 * Holds integer IDs of color resources. Callers resolve an ID through Resources or ContextCompat
 * to get the actual color or color state list. Each member is an independent static final int with
 * no shared state and no required call order. The declaration order differs from the numeric order
 * of the values, so a constant must always be looked up by name. Deriving one ID from another by
 * adding an offset picks up an unrelated resource.
 */
package com.ixlator;

/**
 * Every member is a static constant, so the empty default constructor is never needed. Values are
 * inlined into callers at compile time, which means a changed value reaches callers only when they
 * are recompiled.
 */
public final class R$color {

    /**
     * Each constant is a resource ID, not an ARGB color. Passing one straight to a method that
     * expects a color int, such as View.setBackgroundColor, compiles without error because both
     * are int, but it paints a wrong color. The ID must go through getColor first.
     */
    public static final int notification_action_color_filter = 2131558400;

    public static final int abc_input_method_navigation_guard = 2131558401;

    public static final int abc_search_url_text_normal = 2131558402;

    public static final int abc_search_url_text_pressed = 2131558403;

    public static final int abc_search_url_text_selected = 2131558404;

    public static final int accent_material_dark = 2131558405;

    public static final int accent_material_light = 2131558406;
    public static final int background_floating_material_dark = 2131558407;
    public static final int background_floating_material_light = 2131558408;
    public static final int background_gray = 2131558409;
    public static final int background_gray_light = 2131558410;
    public static final int background_material_dark = 2131558411;
    public static final int background_material_light = 2131558412;
    public static final int bgColor_overlay = 2131558413;
    public static final int bgColor_overlay_black = 2131558414;
    /**
     * The declared values jump here from 2131558415 to 2131558500. The IDs 2131558416 through
     * 2131558499 are declared further down, starting at bright_foreground_disabled_material_dark.
     */
    public static final int bg_video_view = 2131558415;


    public static final int material_deep_teal_200 = 2131558500;

    public static final int material_deep_teal_500 = 2131558501;

    public static final int material_grey_100 = 2131558502;

    public static final int material_grey_300 = 2131558503;

    public static final int material_grey_50 = 2131558504;

    public static final int material_grey_600 = 2131558505;

    public static final int material_grey_800 = 2131558506;

    public static final int material_grey_850 = 2131558507;

    public static final int material_grey_900 = 2131558508;

    public static final int notification_icon_bg_color = 2131558509;


    public static final int notification_material_background_media_default_color = 2131558510;

    /**
     * The primary and ripple constants form one run of values from 2131558520 to 2131558529,
     * declared in the same order as their values.
     */
    public static final int primary_dark_material_dark = 2131558520;

    public static final int primary_dark_material_light = 2131558521;

    public static final int primary_material_dark = 2131558522;

    public static final int primary_material_light = 2131558523;
    public static final int primary_text_default_material_dark = 2131558524;
    public static final int primary_text_default_material_light = 2131558525;
    public static final int primary_text_disabled_material_dark = 2131558526;
    public static final int primary_text_disabled_material_light = 2131558527;
    public static final int ripple_material_dark = 2131558528;
    public static final int ripple_material_light = 2131558529;
    /**
     * Values skip from 2131558529 at ripple_material_light to 2131558532 here. The two values in
     * between, 2131558530 and 2131558531, belong to the svprogresshuddefault colors near the end
     * of the class.
     */
    public static final int secondary_text_default_material_dark = 2131558532;
    public static final int secondary_text_default_material_light = 2131558533;
    public static final int secondary_text_disabled_material_dark = 2131558534;
    public static final int secondary_text_disabled_material_light = 2131558535;
    public static final int switch_thumb_disabled_material_dark = 2131558539;
    public static final int switch_thumb_disabled_material_light = 2131558540;
    /**
     * These two constants are declared between the disabled and normal thumb colors, but they hold
     * 2131558569 and 2131558570. Those are the highest values in the class, one above
     * design_tint_password_toggle at 2131558568.
     */
    public static final int switch_thumb_material_dark = 2131558569;
    public static final int switch_thumb_material_light = 2131558570;
    public static final int switch_thumb_normal_material_dark = 2131558541;
    public static final int switch_thumb_normal_material_light = 2131558542;
    /**
     * versionchecklib_theme_color holds 2131558544. The next value, 2131558545, is declared last,
     * as white, and the run below resumes at 2131558546.
     */
    public static final int versionchecklib_theme_color = 2131558544;


    /**
     * This run climbs by one per line from 2131558546 to 2131558568. It fills the values between
     * white at 2131558545 and the two switch_thumb_material constants declared above.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558546;
    public static final int abc_background_cache_hint_selector_material_light = 2131558547;
    public static final int abc_btn_colored_borderless_text_material = 2131558548;
    public static final int abc_btn_colored_text_material = 2131558549;
    public static final int abc_color_highlight_material = 2131558550;
    public static final int abc_hint_foreground_material_dark = 2131558551;
    public static final int abc_hint_foreground_material_light = 2131558552;
    public static final int abc_primary_text_disable_only_material_dark = 2131558553;
    public static final int abc_primary_text_disable_only_material_light = 2131558554;
    public static final int abc_primary_text_material_dark = 2131558555;
    public static final int abc_primary_text_material_light = 2131558556;
    public static final int abc_search_url_text = 2131558557;
    public static final int abc_secondary_text_material_dark = 2131558558;
    public static final int abc_secondary_text_material_light = 2131558559;
    public static final int abc_tint_btn_checkable = 2131558560;
    public static final int abc_tint_default = 2131558561;
    public static final int abc_tint_edittext = 2131558562;
    public static final int abc_tint_seek_thumb = 2131558563;
    public static final int abc_tint_spinner = 2131558564;
    public static final int abc_tint_switch_thumb = 2131558565;
    public static final int abc_tint_switch_track = 2131558566;
    public static final int design_error = 2131558567;
    public static final int design_tint_password_toggle = 2131558568;


    /**
     * From here down, values continue from 2131558416 without gaps through
     * highlighted_text_material_light at 2131558482. Across the whole class, every value from
     * 2131558400 to 2131558570 is used exactly once.
     */
    public static final int bright_foreground_disabled_material_dark = 2131558416;

    public static final int bright_foreground_disabled_material_light = 2131558417;

    public static final int bright_foreground_inverse_material_dark = 2131558418;

    public static final int bright_foreground_inverse_material_light = 2131558419;

    public static final int bright_foreground_material_dark = 2131558420;

    public static final int bright_foreground_material_light = 2131558421;

    public static final int button_material_dark = 2131558422;

    public static final int button_material_light = 2131558423;

    public static final int colorAccent = 2131558424;

    public static final int colorDarkGray = 2131558425;

    public static final int colorGray = 2131558426;

    public static final int colorJuly = 2131558427;

    public static final int colorLine = 2131558428;

    public static final int colorPrimary = 2131558429;

    public static final int colorPrimaryDark = 2131558430;

    public static final int colorText = 2131558431;

    public static final int colorTextBlack = 2131558432;

    public static final int colorTextGray = 2131558433;

    public static final int colorTextblue = 2131558434;

    public static final int colorTransparent = 2131558435;

    public static final int colorWTransparent = 2131558436;

    /**
     * colorWhite at 2131558437, color_White at 2131558460 and white at 2131558545 are three
     * separate IDs. Swapping one for another compiles without error but can resolve to a different
     * color.
     */
    public static final int colorWhite = 2131558437;

    public static final int colorWhiteGray = 2131558438;

    public static final int color_Background = 2131558439;

    public static final int color_BarBlack = 2131558440;

    public static final int color_Beige = 2131558441;

    public static final int color_Blue = 2131558442;

    public static final int color_Cyan = 2131558443;

    public static final int color_DeepBlue = 2131558444;

    public static final int color_Green = 2131558445;

    public static final int color_LightBlue = 2131558446;

    public static final int color_Pink = 2131558447;

    public static final int color_Red = 2131558448;

    public static final int color_Ren = 2131558449;

    public static final int color_TextBlack = 2131558450;

    public static final int color_TextDark = 2131558451;

    public static final int color_TextDarkGray = 2131558452;

    public static final int color_TextGrary = 2131558453;

    public static final int color_TextInput = 2131558454;

    public static final int color_TextOrange = 2131558455;

    public static final int color_TextWhite = 2131558456;

    public static final int color_Textred = 2131558457;

    public static final int color_TintGray = 2131558458;

    public static final int color_TintGreen = 2131558459;

    public static final int color_White = 2131558460;

    public static final int color_bgDarkGray = 2131558461;

    public static final int color_bgDarkGray_01 = 2131558462;

    public static final int colorgrays = 2131558463;

    public static final int design_bottom_navigation_shadow_color = 2131558464;

    public static final int design_fab_shadow_end_color = 2131558465;

    public static final int design_fab_shadow_mid_color = 2131558466;

    public static final int design_fab_shadow_start_color = 2131558467;

    public static final int design_fab_stroke_end_inner_color = 2131558468;

    public static final int design_fab_stroke_end_outer_color = 2131558469;

    public static final int design_fab_stroke_top_inner_color = 2131558470;

    public static final int design_fab_stroke_top_outer_color = 2131558471;

    public static final int design_snackbar_background_color = 2131558472;

    public static final int design_textinput_error_color_dark = 2131558473;

    public static final int design_textinput_error_color_light = 2131558474;

    public static final int dim_foreground_disabled_material_dark = 2131558475;

    public static final int dim_foreground_disabled_material_light = 2131558476;

    public static final int dim_foreground_material_dark = 2131558477;

    public static final int dim_foreground_material_light = 2131558478;

    public static final int foreground_material_dark = 2131558479;

    public static final int foreground_material_light = 2131558480;

    public static final int highlighted_text_material_dark = 2131558481;

    public static final int highlighted_text_material_light = 2131558482;

    /**
     * This run of constants named m followed by letters and digits holds IDs 2131558483 to
     * 2131558496, one per line. The names are all the code gives to go by, and the values are IDs,
     * not colors, so they must still be resolved through getColor.
     */
    public static final int m333333 = 2131558483;

    public static final int m343434 = 2131558484;

    public static final int m3EB8FF = 2131558485;

    public static final int m3F3F3F = 2131558486;

    public static final int m444 = 2131558487;

    public static final int m5777FF = 2131558488;

    public static final int m59D031 = 2131558489;

    public static final int m923EFF = 2131558490;

    public static final int mDCDCDC = 2131558491;

    public static final int mEBECED = 2131558492;

    public static final int mFB761F = 2131558493;

    public static final int mFF3E3E = 2131558494;

    public static final int mFF6D33 = 2131558495;

    public static final int mFFF2EA = 2131558496;

    public static final int material_blue_grey_800 = 2131558497;

    public static final int material_blue_grey_900 = 2131558498;

    public static final int material_blue_grey_950 = 2131558499;

    /**
     * The pickerview constants occupy 2131558511 to 2131558519 in declaration order. They directly
     * follow the two notification colors at 2131558509 and 2131558510, which are declared much
     * earlier in the class.
     */
    public static final int pickerview_bgColor_default = 2131558511;

    public static final int pickerview_bgColor_overlay = 2131558512;

    public static final int pickerview_bg_topbar = 2131558513;

    public static final int pickerview_timebtn_nor = 2131558514;

    public static final int pickerview_timebtn_pre = 2131558515;

    public static final int pickerview_topbar_title = 2131558516;

    public static final int pickerview_wheelview_textcolor_center = 2131558517;

    public static final int pickerview_wheelview_textcolor_divider = 2131558518;

    public static final int pickerview_wheelview_textcolor_out = 2131558519;


    /**
     * These two svprogresshuddefault IDs, 2131558530 and 2131558531, fill the gap left between
     * ripple_material_light and secondary_text_default_material_dark above.
     */
    public static final int roundColor_svprogresshuddefault = 2131558530;

    public static final int roundProgressColor_svprogresshuddefault = 2131558531;

    /**
     * The seek constants take 2131558536 to 2131558538. The value just after, 2131558539, is
     * switch_thumb_disabled_material_dark, declared much earlier.
     */
    public static final int seek_background = 2131558536;

    public static final int seek_ball = 2131558537;

    public static final int seek_progress = 2131558538;

    public static final int textColor_svprogresshuddefault_msg = 2131558543;

    /**
     * white is declared last but holds 2131558545, which is not the highest value. The two
     * switch_thumb_material constants above go up to 2131558570.
     */
    public static final int white = 2131558545;
}
