/*
 * Holds a name, a subList of VideoSubEntity and a knowledgeList of further VideoEntity objects, so
 * groups of sub entries can nest.
 */
package com.ixlator.entity;

import java.util.List;

public class VideoEntity extends BaseEntity {
    private String name;
    /**
     * Both lists are null until set.
     */
    private List<VideoSubEntity> subList;
    private List<VideoEntity> knowledgeList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VideoSubEntity> getSubList() {
        return subList;
    }

    public void setSubList(List<VideoSubEntity> subList) {
        this.subList = subList;
    }

    public List<VideoEntity> getKnowledgeList() {
        return knowledgeList;
    }

    public void setKnowledgeList(List<VideoEntity> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }
}
