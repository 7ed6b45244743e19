/*
 * Fills each banner slide's ImageView by loading the entity's file path with Glide, tied to the
 * fragment's activity and center-cropped without animation. The same cached-background image shows
 * while loading and on failure.
 */
package com.ixlator.main.homepage;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ixlator.R;
import com.ixlator.entity.HomePageEntity;

class BannerImageLoader implements BGABanner.Adapter<ImageView, HomePageEntity> {
    final HomePageFragment fragment;

    BannerImageLoader(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemsView, HomePageEntity model, int position) {
        com.bumptech.glide.Glide.with(fragment.getActivity()).load(model.getFilePath()).placeholder(R.mipmap.image_cache_bg).error(R.mipmap.image_cache_bg).dontAnimate().centerCrop().into(itemsView);
    }
}
