/*
 * Forms the tree used when choosing departments and roles. The outer object lists departments in
 * departmentList, and each department lists its roles in roleList, all as this one type.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A firm framework node: department with roles.
 */
public class FrameworkEntity extends BaseEntity {
    private String id;
    private String name;
    private String isSelected;
    private List<FrameworkEntity> departmentList;
    private List<FrameworkEntity> roleList;

    public List<FrameworkEntity> getDepartmentList() {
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

    public List<FrameworkEntity> getRoleList() {
        return roleList;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The role screen calls this to flip a role between "Y" and "N". The department adapter also
     * reads "P" here and shows a partial-selection icon for it.
     */
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoleList(List<FrameworkEntity> roleList) {
        this.roleList = roleList;
    }
}
