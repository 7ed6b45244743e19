/*
 * Holds integer IDs that name animation resources, for calls such as AnimationUtils.loadAnimation
 * or Activity.overridePendingTransition. Every member is a static final int with no behavior and
 * no shared state, so no call order applies. Callers pass one ID at a time to the Android resource
 * system, which resolves it to the animation that the ID names.
 */
package com.ixlator;

/**
 * No constructor is declared, so Java supplies a public no-argument one. No instance is ever
 * needed, because every member is a static compile-time constant that javac copies into each
 * caller; code compiled against an older value keeps that old value until it is rebuilt.
 */
public final class R$anim {

    /**
     * Values rise by exactly one per declaration, from 2131034112 here to 2131034149 at
     * window_out. That gives 38 IDs in one unbroken block with no value repeated.
     */
    public static final int abc_fade_in = 2131034112;
    public static final int abc_fade_out = 2131034113;
    public static final int abc_grow_fade_in_from_bottom = 2131034114;
    public static final int abc_popup_enter = 2131034115;
    public static final int abc_popup_exit = 2131034116;
    public static final int abc_shrink_fade_out_from_bottom = 2131034117;
    public static final int abc_slide_in_bottom = 2131034118;
    public static final int abc_slide_in_top = 2131034119;
    public static final int abc_slide_out_bottom = 2131034120;
    public static final int abc_slide_out_top = 2131034121;
    public static final int arrow_icon_rotate_01 = 2131034122;
    public static final int arrow_icon_rotate_02 = 2131034123;

    /**
     * The in and out constants of each pair sit on adjacent values, such as 2131034124 and
     * 2131034125, but nothing in the code ties them together. Each must be passed separately to
     * whatever starts the enter or exit animation.
     */
    public static final int autoscroll_marquee_in = 2131034124;
    public static final int autoscroll_marquee_out = 2131034125;

    public static final int dd_menu_in = 2131034126;
    public static final int dd_menu_out = 2131034127;
    public static final int design_bottom_sheet_slide_in = 2131034128;
    public static final int design_bottom_sheet_slide_out = 2131034129;
    public static final int design_fab_in = 2131034130;
    public static final int design_fab_out = 2131034131;
    public static final int design_snackbar_in = 2131034132;
    public static final int design_snackbar_out = 2131034133;
    public static final int dialog_enter = 2131034134;
    public static final int dialog_exit = 2131034135;

    /**
     * page_anim_fedein and update_anim_fedein share a suffix but hold different values, 2131034136
     * and 2131034147, so using one in place of the other loads a different resource.
     */
    public static final int page_anim_fedein = 2131034136;
    public static final int pickerview_dialog_scale_in = 2131034137;
    public static final int pickerview_dialog_scale_out = 2131034138;
    public static final int pickerview_slide_in_bottom = 2131034139;
    public static final int pickerview_slide_out_bottom = 2131034140;
    public static final int svfade_in_center = 2131034141;
    public static final int svfade_out_center = 2131034142;
    public static final int svslide_in_bottom = 2131034143;
    public static final int svslide_in_top = 2131034144;
    public static final int svslide_out_bottom = 2131034145;
    public static final int svslide_out_top = 2131034146;
    public static final int update_anim_fedein = 2131034147;

    public static final int window_back = 2131034148;
    public static final int window_out = 2131034149;
}
