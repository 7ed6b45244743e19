/*
 * Same shape as TradeEntity: a status code plus DataBean id/name pairs. Its DataBean is a distinct
 * class, though, so items of the two lists are not interchangeable.
 */
package com.ixlator.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level industries.
 */
public class TradeTwoEntity extends BaseEntity {
    private int status;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
