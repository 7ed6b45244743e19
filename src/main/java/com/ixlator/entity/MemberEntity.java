/*
 * Models one member's profile: contact and identity details, entry date, address, and the firm,
 * department, role and subdivision they belong to. A response carries a single member in memberVo
 * or several in memberList, both of this same type, so an outer object may hold only the envelope.
 * Setters exist only for location, firm codes, department and role ids, manager mark, avatar path,
 * entry date and the check flag.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A member (user) of a firm; also the envelope of member queries (memberVo, memberList).
 */
public class MemberEntity extends BaseEntity {
    private String id;
    private String name;
    private String mobile;
    private String sex;
    private String filePath;
    private String code;
    private String idNumber;
    private String entryDate;
    private String province;
    private String city;
    private String address;
    private String hotelId;
    private String hotelCode;
    private String hotelName;
    /**
     * departmentId and roleId have setters but departmentName and roleName do not, so changing an
     * id leaves the stored name as it was.
     */
    private String departmentId;
    private String departmentName;
    private String roleId;
    private String roleName;
    private String subdivideid;
    private String subdividename;
    private String isManager;
    /**
     * booleantype, personOrCompany, rank and education are boxed Integers. Unlike the int fields
     * below, they stay null when unset, and unboxing a null one throws a NullPointerException.
     */
    private Integer booleantype;
    private Integer personOrCompany;
    private Integer rank;
    private Integer education;
    /**
     * types and days are primitive ints and default to 0 when unset.
     */
    private int types;
    private int days;
    /**
     * Primitive boolean, so it reads false until setIscheck is called or the field is filled in.
     */
    private boolean ischeck;
    /**
     * memberVo and memberList let one MemberEntity act as the envelope of a member query, holding
     * one member or a list of them.
     */
    private MemberEntity memberVo;
    private List<MemberEntity> memberList;

    public String getAddress() {
        return address;
    }

    public Integer getBooleantype() {
        return booleantype;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public int getDays() {
        return days;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Integer getEducation() {
        return education;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIsManager() {
        return isManager;
    }

    public List<MemberEntity> getMemberList() {
        return memberList;
    }

    public MemberEntity getMemberVo() {
        return memberVo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getPersonOrCompany() {
        return personOrCompany;
    }

    public String getProvince() {
        return province;
    }

    public Integer getRank() {
        return rank;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSex() {
        return sex;
    }

    public String getSubdivideid() {
        return subdivideid;
    }

    public String getSubdividename() {
        return subdividename;
    }

    public int getTypes() {
        return types;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
