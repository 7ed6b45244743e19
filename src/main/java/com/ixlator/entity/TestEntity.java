/*
 * Describes one entry by id, name, status, timing values and scores, and also acts as a container
 * through four lists of TestEntity: taskDetailList, examDetailList, examedList and examingList.
 * One class therefore models both a list response and each row in it, with nesting of any depth.
 * All entries are plain properties; no method reads one field to set another.
 */
package com.ixlator.entity;

import java.util.List;

public class TestEntity extends BaseEntity {
    private String id;
    private String name;
    /**
     * timeType is a String and timeNum an int, kept apart; nothing here converts one or checks it
     * against the other.
     */
    private String timeType;
    private String status;
    private int timeNum;
    /**
     * endTimeStamp and startTimeStamp are long while timestamp is an int, which holds values only
     * up to 2147483647, so a larger value cannot be stored in timestamp without loss.
     */
    private long endTimeStamp;
    private int passScore;
    /**
     * getScore and passScore are stored independently; no method here compares them.
     */
    private int getScore;
    private int timestamp;
    /**
     * isCancel is a String, not a boolean, so it holds text as received and is null when unset.
     */
    private String isCancel;
    private List<TestEntity> taskDetailList;
    private List<TestEntity> examDetailList;
    private List<TestEntity> examedList;//已考试
    private List<TestEntity> examingList;//在考列表
    private long startTimeStamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getGetScore() {
        return getScore;
    }

    public void setGetScore(int getScore) {
        this.getScore = getScore;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TestEntity> getTaskDetailList() {
        return taskDetailList;
    }

    public void setTaskDetailList(List<TestEntity> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }

    public List<TestEntity> getExamedList() {
        return examedList;
    }

    public void setExamedList(List<TestEntity> examedList) {
        this.examedList = examedList;
    }

    public List<TestEntity> getExamingList() {
        return examingList;
    }

    public void setExamingList(List<TestEntity> examingList) {
        this.examingList = examingList;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public List<TestEntity> getExamDetailList() {
        return examDetailList;
    }

    public void setExamDetailList(List<TestEntity> examDetailList) {
        this.examDetailList = examDetailList;
    }
}
