package com.ixlator.phonesearch.editmember;

/**
 * Supplies the view passed at construction to the injection graph.
 */
@b.f
public class EditMemberModule2 {

  private final EditMemberView view;

    public EditMemberModule2(EditMemberView view){
        this.view = view;
    }

    @b.h
    EditMemberView provideView(){
        return view;
    }

}
