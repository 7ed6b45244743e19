/*
 * Hands the PracScoreView given at construction, here the score fragment, to the component's view
 * provider, the same instance each time.
 */
package com.ixlator.answerprac.pracscore;

import dagger.Module;
import dagger.Provides;

@Module
public class PracScoreModule {

    private final PracScoreView view;

    public PracScoreModule(PracScoreView view) {
        this.view = view;
    }

    @Provides
    PracScoreView provideView() {
        return view;
    }

}
