/*
 * Holds one short video's id, name, cover image and video paths, duration and play count, plus a
 * hassub flag that callers can set.
 */
package com.ixlator.entity;

/**
 * A short video.
 */
public class VideoSubEntity extends BaseEntity {
    private String id;
    private String name;
    private String imgPath;
    private String videoPath;
    private int duration;
    private int playTimes;
    /**
     * hassub and name are the only fields with setters. hassub is a primitive boolean and reads
     * false until set.
     */
    private boolean hassub;

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getName() {
        return name;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isHassub() {
        return hassub;
    }

    public void setHassub(boolean hassub) {
        this.hassub = hassub;
    }

    public void setName(String name) {
        this.name = name;
    }
}
