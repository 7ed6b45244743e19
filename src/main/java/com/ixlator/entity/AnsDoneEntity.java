package com.ixlator.entity;

import java.util.List;

/**
 * Answered questions of a practice or test; result "RIGHT" or "WRONG".
 */
public class AnsDoneEntity extends BaseEntity {
    private String orderby;
    private String result;
    /**
     * Set on the outer object; each item is one answered question with its orderby and result.
     */
    private List<AnsDoneEntity> topicList;

    public String getOrderby() {
        return orderby;
    }

    public String getResult() {
        return result;
    }

    public List<AnsDoneEntity> getTopicList() {
        return topicList;
    }
}
