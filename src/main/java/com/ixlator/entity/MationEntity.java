/*
 * Holds one information item for display: id, title, remark and image path, with url giving the
 * page to open. Every field is read-only.
 */
package com.ixlator.entity;

/**
 * An information item; url is the page it opens.
 */
public class MationEntity extends BaseEntity {
    private String id;
    private String title;
    private String remark;
    private String imgPath;
    private String url;

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
