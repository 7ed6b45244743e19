/*
 * Injection component scoped to one activity; it draws on the app component and the practice
 * module to fill the activity's fields.
 */
package com.ixlator.answerprac;

import dagger.Component;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AnswerPracModule.class)
public interface AnsPracComponent {

    void inject(AnsPracActivity activity);
}
