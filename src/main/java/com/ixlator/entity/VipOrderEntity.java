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

        public String getOrderNo() {
            return orderNo;
        }
    }
}
