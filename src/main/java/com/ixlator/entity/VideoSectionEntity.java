/*
 * Wraps VideoSubEntity for SectionEntity: one constructor makes a header from a string, the other
 * an item entry.
 */
package com.ixlator.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class VideoSectionEntity extends SectionEntity<VideoSubEntity> {
    public VideoSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VideoSectionEntity(VideoSubEntity subVideoSubEntity) {
        super(subVideoSubEntity);
    }
}
