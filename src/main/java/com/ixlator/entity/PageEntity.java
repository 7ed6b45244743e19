package com.ixlator.entity;

import java.io.Serializable;

/**
 * Paging block of a list response: pages count from 1.
 */
public class PageEntity implements Serializable {
    /**
     * Unset ints read 0, which is never a valid page, because pages count from 1.
     */
    private int currentPage;
    private int pageSize;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
