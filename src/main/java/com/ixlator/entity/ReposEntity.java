/*
 * Describes a node with id, name and a boolean isclick, whose departmentList nests further
 * ReposEntity objects and whose knowledgeList holds ReposChildEntity items, so a tree can be built
 * from one class.
 */
package com.ixlator.entity;

import java.util.List;

public class ReposEntity extends BaseEntity {
    private String id;
    private String name;
    private boolean isclick;
    private List<ReposEntity> departmentList;
    private List<ReposChildEntity> knowledgeList;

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

    /**
     * The getter is named isclick() rather than getIsclick(); the value is false until setIsclick
     * is called.
     */
    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public List<ReposEntity> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<ReposEntity> departmentList) {
        this.departmentList = departmentList;
    }

    public List<ReposChildEntity> getKnowledgeList() {
        return knowledgeList;
    }

    public void setKnowledgeList(List<ReposChildEntity> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }
}
