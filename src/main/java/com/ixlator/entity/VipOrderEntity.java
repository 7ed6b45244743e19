/*
 * Wraps a list of membership orders. Each Item has an order number, name, price and creation time
 * as strings, a paid state and an optional invoice.
 */
package com.ixlator.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Membership orders.
 */
public class VipOrderEntity extends BaseEntity {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item implements Serializable {
        private String orderNo;
        private String name;
        /**
         * price and createTime are kept as strings, so any arithmetic or date handling needs
         * parsing first.
         */
        private String price;
        private String createTime;
        /** 0 unpaid, 1 paid. */
        private int state;
        /** The invoice requested for the order, or null. */
        private Object invoice;

        public String getOrderNo() {
            return orderNo;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }

        /**
         * The invoice is typed as Object, so callers must check it for null and cast it before
         * use.
         */
        public Object getInvoice() {
            return invoice;
        }
    }
}
