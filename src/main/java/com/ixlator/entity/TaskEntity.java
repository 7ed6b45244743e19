/*
 * Holds a task's id, name, status and end time, plus a done count beside a total for topics,
 * videos and courses. The same type also acts as an envelope: taskingList and taskedList hold
 * groups of tasks, and taskDetailList holds one task's details.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A task with its progress counts.
 */
public class TaskEntity extends BaseEntity {
    private String id;
    private String name;
    private String status;
    private long endTimeStamp;
    /**
     * Each Num/Total pair is a count against its total; for example, topicNum 3 with topicTotal 10
     * reads as 3 of 10. The class computes no ratio, so any display that divides them has to
     * handle a total of 0.
     */
    private int topicNum;
    private int topicTotal;
    private int videoNum;
    private int videoTotal;
    private int courseNum;
    private int courseTotal;
    private List<TaskEntity> taskDetailList;
    private List<TaskEntity> taskingList;
    private List<TaskEntity> taskedList;

    public int getCourseNum() {
        return courseNum;
    }

    public int getCourseTotal() {
        return courseTotal;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public List<TaskEntity> getTaskDetailList() {
        return taskDetailList;
    }

    public List<TaskEntity> getTaskedList() {
        return taskedList;
    }

    public List<TaskEntity> getTaskingList() {
        return taskingList;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getTopicTotal() {
        return topicTotal;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getVideoTotal() {
        return videoTotal;
    }
}
