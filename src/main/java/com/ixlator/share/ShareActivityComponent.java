/*
 * Declares the activity-scoped component that needs ShareModule and AppComponent and injects a
 * ShareActivity's fields.
 */
package com.ixlator.share;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

/**
 * description: Dagger桥接要绑定的Activity
 */
@Component(modules = ShareModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ShareActivityComponent {
    void inject(ShareActivity activity);
}
