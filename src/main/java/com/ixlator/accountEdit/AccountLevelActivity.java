/*
 * Picker screen for one of six labels: a tap returns the label and its position, and the screen
 * closes. The education picker reuses it by overriding labels and key, so the same code serves
 * both lists.
 */
package com.ixlator.accountEdit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;

/**
 * 选择级别: a tap returns RESULT_OK with "level_txt" and "level_index" (1 to 6).
 */
public class AccountLevelActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    static final String[] LEVELS = {"员工级", "领班级", "主管级", "经理级", "总监级", "行政级"};

    /**
     * Subclasses override this to show another list; the tapped index is looked up in the same
     * array.
     */
    String[] labels() {
        return LEVELS;
    }

    /**
     * Prefix of the result extras.
     */
    String key() {
        // Prefix of the result extras: "level" gives "level_txt" and "level_index", the names the
        // edit fragment reads.
        return "level";
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_level_list;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.account_level_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = (ListView) findViewById(R.id.level_list);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_level, R.id.item_tv, labels()));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is 1-based: the first row, position 0, returns 1, so 0 can stand for no
        // choice.
        setResult(RESULT_OK, new Intent().putExtra(key() + "_txt", labels()[position]).putExtra(key() + "_index", position + 1));
        finish();
    }
}
