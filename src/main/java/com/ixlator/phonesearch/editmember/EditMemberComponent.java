/*
 * Dagger component that depends on AppComponent, adds EditMemberModule2's bindings in activity
 * scope, and injects EditMemberAcitvity.
 */
package com.ixlator.phonesearch.editmember;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@dagger.Component(modules = {EditMemberModule2.class}, dependencies = AppComponent.class)
@ActivityScope
public interface EditMemberComponent {

    void inject(EditMemberAcitvity editMemberAcitvity);

}
