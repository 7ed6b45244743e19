/*
 * Public status, msg and a list of DataBean rows whose fields keep upper-case names.
 */
package com.ixlator.entity;

import java.util.List;

public class MemberSuitEntity extends BaseEntity {
    public List<DataBean> data;
    public String msg;
    public int status;

    public static class DataBean {

        public String ID;
        /**
         * Typed Object, unlike the int IS_VALID, so callers must check its runtime type.
         */
        public Object IS_DELETE;
        public int IS_VALID;
        public String NAME;
        public int PEOPLE_NUM;

    }
}
