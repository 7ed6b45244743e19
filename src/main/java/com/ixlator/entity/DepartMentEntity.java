/*
 * Describes a department with its head count and selection mark. departmentList and roleList reuse
 * the same type, so one class serves as list envelope, department and role.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A department with its roles; isSelected "Y", "N" or "P" (partly).
 */
public class DepartMentEntity extends BaseEntity {
    private String id;
    private String name;
    private int personNum;
    private String isSelected;
    private List<DepartMentEntity> departmentList;
    private List<DepartMentEntity> roleList;

    public List<DepartMentEntity> getDepartmentList() {
        return departmentList;
    }

    public String getId() {
        return id;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public int getPersonNum() {
        return personNum;
    }

    public List<DepartMentEntity> getRoleList() {
        return roleList;
    }

    /**
     * Setter for the selection mark. The values follow the Y/N/P scheme of the class comment, and
     * nothing here checks them.
     */
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
