/*
 * Provides for injection the AboutusView passed to its constructor; the activity passes its
 * fragment here.
 */
package com.ixlator.setting.aboutus;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutusModule {
    private final AboutusView view;

    public AboutusModule(AboutusView view) {
        this.view = view;
    }

    @Provides
    AboutusView provideView() {
        return view;
    }
}
