/*
 * Package-private class with no members, holding no state or behaviour.
 */
package com.ixlator.pay_vip;

class PayVipHelper {

}
