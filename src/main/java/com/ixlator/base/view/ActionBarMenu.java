package com.ixlator.base.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ixlator.R;

/**
 * The toolbar of a BaseActivity; a menu item is the text at its right (R.id.toolbar_menu_title).
 */
public class ActionBarMenu {
    private final Toolbar toolbar;

    public ActionBarMenu(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * The toolbar has one menu text, so a later call replaces the title and listener of the
     * earlier one.
     */
    public void addItem(String title, View.OnClickListener listener) {
        // The toolbar layout must contain R.id.toolbar_menu_title.
        TextView item = (TextView) toolbar.findViewById(R.id.toolbar_menu_title);
        item.setText(title);
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(listener);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
