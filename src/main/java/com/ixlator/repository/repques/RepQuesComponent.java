/*
 * Declares the injection entry point for RepQuesFragment, built from RepQuesModule on top of the
 * application component.
 */
package com.ixlator.repository.repques;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = RepQuesModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface RepQuesComponent  {
    void inject(RepQuesFragment qubookFragment);
}
