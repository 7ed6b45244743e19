/*
 * Dagger module that supplies the EditMemberView given to its constructor wherever that view is
 * injected.
 */
package com.ixlator.phonesearch.editmember;

@dagger.Module
public class EditMemberModule2 {

  private final EditMemberView view;

    public EditMemberModule2(EditMemberView view){
        this.view = view;
    }

    @dagger.Provides
    EditMemberView provideView(){
        return view;
    }

}
