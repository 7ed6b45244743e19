/*
 * Holds one server reply for a question session: counts, score and time, plus the current question
 * in the nested topicEntity. Every field of both classes has only a getter, except the question's
 * userAnswer, which is the only one with a setter.
 */
package com.ixlator.entity;

import java.io.Serializable;

/**
 * The current question of a practice, test or task, with the running score.
 */
public class AnswerEntity extends BaseEntity {
    private int totalTopic;
    private int currentNum;
    private int rightNum;
    private int wrongNum;
    private int integral;
    private int examTime;
    private topicEntity topicVo;

    public int getCurrentNum() {
        return currentNum;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getIntegral() {
        return integral;
    }

    public int getRightNum() {
        return rightNum;
    }

    public topicEntity getTopicVo() {
        return topicVo;
    }

    public int getTotalTopic() {
        return totalTopic;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    /**
     * Implements Serializable, so a question can be put in an Intent extra or a Bundle on its own.
     */
    public static class topicEntity implements Serializable {
        private String topicGroupId;
        private String topicId;
        private String topic;
        private String type;
        private String topicImg;
        private String correctAnswer;
        /**
         * Six option texts, A to F, each read by its own getter.
         */
        private String answerA;
        private String answerB;
        private String answerC;
        private String answerD;
        private String answerE;
        private String answerF;
        private String remark;
        /**
         * Holds whatever the reply carried until setUserAnswer replaces it.
         */
        private String userAnswer;
        private String examStartId;
        private String knowledgeId;
        private String describe;

        public String getAnswerA() {
            return answerA;
        }

        public String getAnswerB() {
            return answerB;
        }

        public String getAnswerC() {
            return answerC;
        }

        public String getAnswerD() {
            return answerD;
        }

        public String getAnswerE() {
            return answerE;
        }

        public String getAnswerF() {
            return answerF;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getDescribe() {
            return describe;
        }

        public String getExamStartId() {
            return examStartId;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getRemark() {
            return remark;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicGroupId() {
            return topicGroupId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getType() {
            return type;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        /**
         * The only setter in either class, so an answer can be recorded on the question it belongs
         * to.
         */
        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }
    }
}
