/*
 * Supplies the MemberView given at construction, so MemberPresenter's constructor can receive the
 * screen through Dagger.
 */
package com.ixlator.member;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenMemberActivityModule {
    private final MemberView view;
    public OpenMemberActivityModule(MemberView view){
        this.view=view;
    }
    @Provides
    MemberView provideView(){
        return view;
    }
}
