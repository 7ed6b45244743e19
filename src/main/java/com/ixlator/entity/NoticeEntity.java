/*
 * Holds one notice with its title, author name, outline and full content, or wraps several in
 * noticeList of the same type. Only isView can be changed after loading.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A notice; isView "Y" once read. timeStamp in ms.
 */
public class NoticeEntity extends BaseEntity {
    private String id;
    private String title;
    private String name;
    private String outline;
    private String content;
    private String isView;
    private long timeStamp;
    private List<NoticeEntity> noticeList;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIsView() {
        return isView;
    }

    public String getName() {
        return name;
    }

    public List<NoticeEntity> getNoticeList() {
        return noticeList;
    }

    public String getOutline() {
        return outline;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Marks a notice read locally by setting "Y". Nothing here sends that change to the server.
     */
    public void setIsView(String isView) {
        this.isView = isView;
    }
}
