/*
 * Expandable list entry for a sub-video, whose children are VideoItem rows. It reports
 * TYPE_SUB_VIDEO at level 0.
 */
package com.ixlator.videoshort.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlator.entity.VideoSubEntity;
import com.ixlator.videoshort.VideoListAdapter;

public class VideoSubItem extends AbstractExpandableItem<VideoItem> implements MultiItemEntity {
    public VideoSubEntity videoSub;
    /**
     * When this equals "nohas", the adapter shows an empty placeholder instead of the cover and
     * click handling.
     */
    public String status;

    public VideoSubItem(VideoSubEntity videoSub, String status) {
        this.videoSub = videoSub;
        this.status = status;
    }

    @Override
    public int getItemType() {
        return VideoListAdapter.TYPE_SUB_VIDEO;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
