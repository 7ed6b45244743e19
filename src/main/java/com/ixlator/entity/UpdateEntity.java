/*
 * Public fields only, outside BaseEntity; attachement is a boxed Long, so it can be null, unlike
 * the int fields.
 */
package com.ixlator.entity;

public class UpdateEntity {

    public int flag;
    public int appCode;
    public String title;
    public String url;
    public String contents;
    public Long attachement;
    public String appVersion;
    public int supportMinCode;
}
