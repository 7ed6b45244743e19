/*
 * Declares the activity-scoped Dagger component that takes the view module and an AppComponent
 * dependency and fills a PushNoticeActivity's injected fields.
 */
package com.ixlator.notice.pushnotice;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
  modules = {
          PushNoticeModule.class
  },
  dependencies = {
          AppComponent.class
  }
)
@ActivityScope
public interface PushNoticeComponent {

    void inject(PushNoticeActivity activity);


}
