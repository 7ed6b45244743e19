/*
 * Dagger component for the notice screen that takes the screen module and the app component and
 * injects the activity.
 */
package com.ixlator.notice.mypushnotice;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
        modules = MyNoticeModule.class,
        dependencies = AppComponent.class
)
@ActivityScope
public interface MyNoticeComponent {
    void inject(MyNoticeActivity activity);
}
