package com.ixlator.entity;

import java.util.List;

/**
 * A knowledge group of the question bank; its subList items are practices (id, name).
 */
public class ReposChildEntity extends BaseEntity {
    private String id;
    private String name;
    /**
     * knowledgeList holds the groups, and each group's subList holds its practices, all of this
     * same type.
     */
    private List<ReposChildEntity> subList;
    private List<ReposChildEntity> knowledgeList;

    public List<ReposChildEntity> getKnowledgeList() {
        return knowledgeList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ReposChildEntity> getSubList() {
        return subList;
    }
}
