/*
 * Describes who has read a notice. noticeVo holds the notice itself, alongside the viewed and
 * not-viewed counts. memberList, of the same type, holds items carrying each reader's name, sex,
 * avatar path and timestamp.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A notice with its readers.
 */
public class NoticeContentEntity extends BaseEntity {
    private String name;
    private String sex;
    private String filePath;
    /**
     * Stored as a long, so it can hold values beyond the int range.
     */
    private long timeStamp;
    private int viewNum;
    private int notViewNum;
    private NoticeEntity noticeVo;
    private List<NoticeContentEntity> memberList;

    public String getFilePath() {
        return filePath;
    }

    public List<NoticeContentEntity> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public int getNotViewNum() {
        return notViewNum;
    }

    public NoticeEntity getNoticeVo() {
        return noticeVo;
    }

    public String getSex() {
        return sex;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getViewNum() {
        return viewNum;
    }
}
