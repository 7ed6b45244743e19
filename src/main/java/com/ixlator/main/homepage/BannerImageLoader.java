package com.ixlator.main.homepage;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ixlator.R;
import com.ixlator.entity.HomePageEntity;

/**
 * Fills each banner page from its HomePageEntity; the same placeholder image shows while loading
 * and when the load fails.
 */
class BannerImageLoader implements cn.bingoogolapple.bgabanner.c_2<ImageView, HomePageEntity> {
    final HomePageFragment fragment;

    BannerImageLoader(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BGABanner banner, ImageView itemsView, HomePageEntity model, int position) {
        // Image loads are tied to the fragment's activity, so the fragment must be attached when a
        // page is bound.
        com.a.a.n.a(fragment.getActivity()).a(model.getFilePath()).d(R.mipmap.image_cache_bg).j(R.mipmap.image_cache_bg).g().d().a(itemsView);
    }
}
