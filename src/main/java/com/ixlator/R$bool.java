/*
 * Holds integer IDs of boolean resources. Callers read each through Resources.getBoolean, which
 * returns the boolean that the ID names, not the ID itself.
 */
package com.ixlator;

public final class R$bool {


    public static final int abc_action_bar_embed_tabs = 2131427328;


    public static final int abc_allow_stacked_button_bar = 2131427329;


    public static final int abc_config_actionMenuItemAllCaps = 2131427330;


    public static final int abc_config_closeDialogWhenTouchOutside = 2131427331;


    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427332;

    public R$bool() {
    }
}
