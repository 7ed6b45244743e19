/*
 * Public-field holder of status, msg and a nested DataBean; unlike most classes here it does not
 * extend BaseEntity.
 */
package com.ixlator.entity;

public class CodeEntity {
    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        public Object agentCode;
        public int hotelCount;
        public Object msg;
    }
}
