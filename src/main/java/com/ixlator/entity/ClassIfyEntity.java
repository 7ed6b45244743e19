/*
 * Models an identified, titled node whose typeList holds further ClassIfyEntity objects, so the
 * same class serves as both parent and child, beside two separate lists of MationEntity. All
 * fields are plain get and set properties; no setter checks or copies its argument.
 */
package com.ixlator.entity;

import java.util.List;

public class ClassIfyEntity extends BaseEntity {
    private String id;
    private String title;
    /**
     * Null until set, and nesting has no depth limit, so any walk over this tree must handle a
     * null list at each level.
     */
    private List<ClassIfyEntity> typeList;
    private List<MationEntity> informationList;
    private List<MationEntity> businessList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ClassIfyEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ClassIfyEntity> typeList) {
        this.typeList = typeList;
    }

    public List<MationEntity> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<MationEntity> informationList) {
        this.informationList = informationList;
    }

    public List<MationEntity> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<MationEntity> businessList) {
        this.businessList = businessList;
    }
}
