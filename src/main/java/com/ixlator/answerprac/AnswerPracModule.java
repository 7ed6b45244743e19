/*
 * Hands the AnsPracView given at construction to the component's view provider, the same instance
 * on every call.
 */
package com.ixlator.answerprac;

import dagger.Module;
import dagger.Provides;

@Module
public class AnswerPracModule {

    private final AnsPracView view;

    public AnswerPracModule(AnsPracView view) {
        this.view = view;
    }

    @Provides
    AnsPracView provideView() {
        return view;
    }

}
