/*
 * Carries a join application as read from the server: its id, applicant name, department and role
 * names. memberList holds further applications of the same type for list responses.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A join application.
 */
public class ApplyEntity extends BaseEntity {
    private String id;
    private String name;
    private String departmentName;
    private String roleName;
    private List<ApplyEntity> memberList;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public List<ApplyEntity> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }
}
