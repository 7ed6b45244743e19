/*
 * Reports a finished test's outcome: total and topicNum counts, rightNum correct answers, integral
 * and getScore points, and start and end times as longs.
 */
package com.ixlator.entity;

/**
 * Score of a finished test; times in ms.
 */
public class TestResultEntity extends BaseEntity {
    private int total;
    private int topicNum;
    private int rightNum;
    private int integral;
    private int getScore;
    private long startTimeStamp;
    private long endTimeStamp;

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    /**
     * Because the field is named getScore, its getter is getGetScore().
     */
    public int getGetScore() {
        return getScore;
    }

    public int getIntegral() {
        return integral;
    }

    public int getRightNum() {
        return rightNum;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getTotal() {
        return total;
    }
}
