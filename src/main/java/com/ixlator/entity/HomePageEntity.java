/*
 * Gathers the lists the home page shows from one response: banners, short videos (VideoSubEntity),
 * courses and information items (MationEntity). Every list is read-only and stays null until
 * filled in.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * Home page data; its banner items are the same type with filePath set.
 */
public class HomePageEntity extends BaseEntity {
    private String filePath;
    private List<HomePageEntity> bannerList;
    private List<VideoSubEntity> videoList;
    private List<CourseEntity> courseList;
    private List<MationEntity> informationList;

    public List<HomePageEntity> getBannerList() {
        return bannerList;
    }

    public List<CourseEntity> getCourseList() {
        return courseList;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<MationEntity> getInformationList() {
        return informationList;
    }

    public List<VideoSubEntity> getVideoList() {
        return videoList;
    }
}
