package com.ixlator.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxDelayUtils {

    /**
     * Emits 0 once on the main thread after the delay.
     */
    public static Observable<Integer> delay(long millis) {
        // delay waits on the computation scheduler; observeOn brings the value back to the main
        // thread for UI work.
        return Observable.just(0).delay(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }
}
