/*
 * Activity-scoped Dagger component that uses FeedBackModule, depends on AppComponent, and injects
 * FeedBackActivity.
 */
package com.ixlator.feedback;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
  modules = FeedBackModule.class,
  dependencies = AppComponent.class
)
@ActivityScope
public interface FeedBackComponent {
    void inject(FeedBackActivity feedbackActivity);
}
