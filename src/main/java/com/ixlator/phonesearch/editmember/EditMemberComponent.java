package com.ixlator.phonesearch.editmember;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

/**
 * Wires EditMemberModule2 on top of AppComponent so the edit screen gets its view binding.
 */
@b.a_2(a = {EditMemberModule2.class}, b = AppComponent.class)
@ActivityScope
public interface EditMemberComponent {

    // Fills the injected fields of the given activity.
    void inject(EditMemberAcitvity editMemberAcitvity);

}
