/*
 * Describes a task by id, name and end timestamp, with paired counts for topics, videos and
 * courses, each kept as a Num value and a Total value. Two lists, taskingList and taskedList, hold
 * further MyPushTaskEntity objects, so one instance can act as a container that splits entries
 * into two groups while each entry uses the scalar fields. Everything is a plain property with
 * Java defaults: 0 for counts, 0L for the timestamp and null for strings and lists.
 */
package com.ixlator.entity;

import java.util.List;

public class MyPushTaskEntity extends BaseEntity {

    private String id;
    private String name;
    private long endTimeStamp;
    /**
     * An unset total reads 0, so a ratio such as topicNum / topicTotal needs a zero check: 3 / 0
     * throws ArithmeticException in int arithmetic.
     */
    private int topicNum;
    private int topicTotal;
    private int videoNum;
    private int videoTotal;
    private int courseNum;
    private int courseTotal;
    private List<MyPushTaskEntity> taskingList;
    private List<MyPushTaskEntity> taskedList;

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

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getTopicTotal() {
        return topicTotal;
    }

    public void setTopicTotal(int topicTotal) {
        this.topicTotal = topicTotal;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getVideoTotal() {
        return videoTotal;
    }

    public void setVideoTotal(int videoTotal) {
        this.videoTotal = videoTotal;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(int courseTotal) {
        this.courseTotal = courseTotal;
    }

    public List<MyPushTaskEntity> getTaskingList() {
        return taskingList;
    }

    public void setTaskingList(List<MyPushTaskEntity> taskingList) {
        this.taskingList = taskingList;
    }

    public List<MyPushTaskEntity> getTaskedList() {
        return taskedList;
    }

    public void setTaskedList(List<MyPushTaskEntity> taskedList) {
        this.taskedList = taskedList;
    }
}
