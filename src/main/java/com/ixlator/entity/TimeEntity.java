/*
 * Public status, msg and a list of DataBean rows; each row keeps price, agent_PROMOTE_PRICE and
 * pricesid as Strings, num and unit as ints, and discount as a double.
 */
package com.ixlator.entity;

import java.util.List;

public class TimeEntity extends BaseEntity {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String agent_PROMOTE_PRICE;
        public String cycleid;
        public String name;
        public int num;
        public String packageid;
        public String price;
        public String pricesid;
        public String types;
        public int unit;
        public double discount;
    }
}
