/*
 * Holds one integer, integral, on top of the flag and page that every BaseEntity subclass
 * inherits.
 */
package com.ixlator.entity;

public class AnsSubmitEntity extends BaseEntity {
    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
