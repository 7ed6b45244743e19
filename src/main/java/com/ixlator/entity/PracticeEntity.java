/*
 * Groups integer statistics and a few strings under plain accessors: grade and nextGrade, a
 * ranking, the my-prefixed total and right counts beside totalTopic, my and total integral, plus
 * gradeName, filePath and a knowledge type id and name. No method computes anything from these
 * values; each setter stores its argument unchanged. The nextGrade accessors come before those for
 * grade, unlike the field order, which has no effect on behaviour.
 */
package com.ixlator.entity;

public class PracticeEntity extends BaseEntity {
    private int grade;
    private int nextGrade;
    private String gradeName;
    private String filePath;
    private int ranking;
    private int myTotalNum;
    /**
     * Nothing ties myRightNum to myTotalNum; a caller relying on myRightNum <= myTotalNum must
     * check it, since stored values are taken as given.
     */
    private int myRightNum;
    private int totalTopic;
    private int myIntegral;
    private int totalIntegral;
    /**
     * Strings default to null, so any display or compare of knowledgeTypeId or knowledgeTypeName
     * needs a null check.
     */
    private String knowledgeTypeId;
    private String knowledgeTypeName;

    public int getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(int nextGrade) {
        this.nextGrade = nextGrade;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getMyTotalNum() {
        return myTotalNum;
    }

    public void setMyTotalNum(int myTotalNum) {
        this.myTotalNum = myTotalNum;
    }

    public int getMyRightNum() {
        return myRightNum;
    }

    public void setMyRightNum(int myRightNum) {
        this.myRightNum = myRightNum;
    }

    public int getTotalTopic() {
        return totalTopic;
    }

    public void setTotalTopic(int totalTopic) {
        this.totalTopic = totalTopic;
    }

    public int getMyIntegral() {
        return myIntegral;
    }

    public void setMyIntegral(int myIntegral) {
        this.myIntegral = myIntegral;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getKnowledgeTypeId() {
        return knowledgeTypeId;
    }

    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.knowledgeTypeId = knowledgeTypeId;
    }

    public String getKnowledgeTypeName() {
        return knowledgeTypeName;
    }

    public void setKnowledgeTypeName(String knowledgeTypeName) {
        this.knowledgeTypeName = knowledgeTypeName;
    }
}
