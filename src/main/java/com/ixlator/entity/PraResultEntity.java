/*
 * Holds five integers, total, topicNum, rightNum, integral and getScore, each reading 0 until set.
 */
package com.ixlator.entity;

public class PraResultEntity extends BaseEntity {
    private int total;
    private int topicNum;
    private int rightNum;
    private int integral;
    /**
     * Because the field name already starts with get, its accessors become getGetScore and
     * setGetScore; TestEntity uses the same field name and pattern.
     */
    private int getScore;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGetScore() {
        return getScore;
    }

    public void setGetScore(int getScore) {
        this.getScore = getScore;
    }
}
