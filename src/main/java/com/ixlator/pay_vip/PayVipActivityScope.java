/*
 * Empty interface declaring no methods, so implementing it adds nothing.
 */
package com.ixlator.pay_vip;

public interface PayVipActivityScope {
}
