package com.ixlator.photo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of pictures: its name and its pictures, newest first.
 */
public class FolderItem {
    /**
     * Only the directory's name, which need not be unique.
     */
    public String name;
    public List<ImageItem> images = new ArrayList<>();

    public FolderItem(String name) {
        this.name = name;
    }
}
