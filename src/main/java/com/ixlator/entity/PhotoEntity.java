package com.ixlator.entity;

/**
 * Result of an icon upload.
 */
public class PhotoEntity extends BaseEntity {
    /**
     * icon stays null until a response fills it.
     */
    private String icon;

    public String getIcon() {
        return icon;
    }
}
