/*
 * Activity-scoped component that depends on AppComponent, takes its bindings from PracScoreModule,
 * and injects a PracScoreActivity.
 */
package com.ixlator.answerprac.pracscore;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PracScoreModule.class, dependencies = AppComponent.class)
public interface PracScoreComponent {

    void inject(PracScoreActivity paperExamActivity);

}
