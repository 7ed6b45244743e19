/*
 * Holds one video course and is read-only apart from filePath. The same type also wraps a list of
 * courses in courseList for list responses.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A video course.
 */
public class CourseEntity extends BaseEntity {
    private String id;
    private String name;
    private String remark;
    private String imgPath;
    private String filePath;
    private String videoPath;
    /**
     * duration and playTimes are primitive ints, so they stay 0 unless a value is filled in.
     */
    private int duration;
    private int playTimes;
    private List<CourseEntity> courseList;

    public int getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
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

    public String getRemark() {
        return remark;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * This is the only setter, so filePath is the one field callers can change after the object is
     * built.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<CourseEntity> getCourseList() {
        return courseList;
    }
}
