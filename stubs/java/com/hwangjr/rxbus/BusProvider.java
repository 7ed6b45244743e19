// Stand-in for com.hwangjr.rxbus.BusProvider (hwangjr RxBus, not served by any registry): the app-wide Bus.
package com.hwangjr.rxbus;

public class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
