/*
 * Dagger component with activity scope that injects AddPersonActivity from AddPersonModule and the
 * application component.
 */
package com.ixlator.addperson;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = AddPersonModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AddPersonComponent {
    void inject(AddPersonActivity activity);
}
