/*
 * List entry for a playable video, holding its id, cover and stream URL. It always reports
 * TYPE_VIDEO, so the adapter binds it with the player layout.
 */
package com.ixlator.videoshort.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlator.videoshort.VideoListAdapter;

public class VideoItem implements MultiItemEntity {

    public String videoId;
    public String coverUrl;
    public String videoUrl;

    public VideoItem(String videoId, String coverUrl, String videoUrl) {
        this.videoId = videoId;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
    }

    @Override
    public int getItemType() {
        return VideoListAdapter.TYPE_VIDEO;
    }
}
