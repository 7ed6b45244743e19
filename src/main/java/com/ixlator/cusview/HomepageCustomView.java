/*
 * Compound view that inflates a title, a subtitle and a RecyclerView and shows a list of menu
 * entries. setTitles only stores texts; they reach the screen when updateMenu runs, so it must be
 * called before updateMenu for new titles to show. updateMenu writes the titles, replaces the
 * contents of menuList with the given entity's list and notifies the adapter. menuEntity is only
 * kept for its getter and setter.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.entity.MenuEntity;
import com.ixlator.main.homepage.VideoSubAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色列表
 */
public class HomepageCustomView extends LinearLayout {


    TextView titleView, subtitleView;
    RecyclerView menuRecyclerView;
    private String title = null;
    private String subtitle = null;
    private String moreText = null;
    private List<MenuEntity> menuList;
    private Context context = null;
    private MenuEntity menuEntity;
    private VideoSubAdapter adapter;
    private GridManager layoutManager;

    public MenuEntity getMenuEntity() {
        return menuEntity;
    }

    public void setMenuEntity(MenuEntity menuEntity) {
        this.menuEntity = menuEntity;
    }

    public HomepageCustomView(Context context) {
        this(context, null);
    }

    public HomepageCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.homepage_custom_view, this);
        bindViews();

    }

    /**
     * 设置标题
     *
     * @param title
     * @param subtitle
     */
    public void setTitles(String title, String subtitle,String moreText) {
        this.title = title;
        this.subtitle = subtitle;
        this.moreText = moreText;
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.home_custom_title_view);
        subtitleView = (TextView) findViewById(R.id.home_custom_subtitle_view);
        menuRecyclerView = (RecyclerView) findViewById(R.id.menu_gv_domain);
        // Created once here and refilled in place by updateMenu rather than replaced.
        menuList = new ArrayList<>();
    }

    /**
     * 自定义更新
     */
    public void updateMenu(MenuEntity entity) {
        // Empty or null titles clear the views instead of leaving earlier text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setText("");
        }

        if (menuList != null && menuList.size() > 0) {
            menuList.clear();
        }
        // entity must be non-null, and addAll below throws NullPointerException if its list is
        // null.
        List<MenuEntity> menuList1 = entity.getMenuList();

        // Follows the clear above, so the list holds only this entity's entries, in their order.
        menuList.addAll(menuList1);

        adapter.notifyDataSetChanged();
    }

}
