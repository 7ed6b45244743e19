/*
 * Common base for most entity classes in this package, giving each one an int flag and a
 * PageEntity page; the Serializable marker passes to every subclass.
 */
package com.ixlator.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable{
    private int flag;
    private PageEntity page;


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public PageEntity getPage() {
        return page;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }
}
