// Stand-in for com.hwangjr.rxbus.Bus (hwangjr RxBus, not served by any registry), over RxJava 1:
// post(tag, event) publishes the tagged event on a subject.
package com.hwangjr.rxbus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class Bus {
    private final Subject<Object[], Object[]> subject = new SerializedSubject<>(PublishSubject.<Object[]>create());

    /**
     * Nothing can subscribe to this bus, so posted events reach no one.
     */
    public void post(String tag, Object event) {
        subject.onNext(new Object[]{tag, event});
    }
}
