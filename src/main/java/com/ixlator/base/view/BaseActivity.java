package com.ixlator.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.utils.AppPreferences;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, shows the toolbar (R.id.toolbar) with
 * the title and the menu item, and reads the starting intent.
 */
public abstract class BaseActivity extends AppCompatActivity implements RequestCallback {

    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views are bound before handleIntent and the toolbar setup, so subclasses can use them in
        // both.
        ButterKnife.bind(this);
        // The dialog exists from handleIntent onward.
        loadingDialog = new LoadingDialog(this);
        // The intent is read first, so the title and the menu may depend on its extras.
        handleIntent(getIntent());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Screens without R.id.toolbar skip getTitleText and initMenu entirely.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The built-in title is hidden. The text goes into R.id.toolbar_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getTitleText());
            initMenu(new ActionBarMenu(toolbar));
        }
    }

    /**
     * An Integer, so a null return fails when it is unboxed for setContentView.
     */
    public abstract Integer getLayoutId();

    /**
     * A null title leaves the toolbar title empty.
     */
    protected String getTitleText() {
        return null;
    }

    protected void handleIntent(Intent intent) {
    }

    protected void initMenu(ActionBarMenu menu) {
    }

    /**
     * The toolbar's up arrow goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Context getContext() {
        return this;
    }

    public AppPreferences getPreferences() {
        return AppPreferences.getDefault();
    }
}
