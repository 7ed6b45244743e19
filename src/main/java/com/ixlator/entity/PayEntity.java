/*
 * Carries an orderInfo string and a nested bean of seven strings, all as public fields.
 */
package com.ixlator.entity;

public class PayEntity extends BaseEntity {

    public String orderInfo;
    public WeixinpayVoBean weixinpayVo;

    public static class WeixinpayVoBean {

        public String appid;
        public String noncestr;
        /**
         * Named packageField because package is a reserved word in Java.
         */
        public String packageField;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }
}
