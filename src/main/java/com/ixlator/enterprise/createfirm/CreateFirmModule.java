/*
 * Dagger module that supplies the CreateFirmView it was built with; CreateFirmActivity passes its
 * fragment.
 */
package com.ixlator.enterprise.createfirm;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateFirmModule {
  private final CreateFirmView view;

  public CreateFirmModule(CreateFirmView view) {
    this.view = view;
  }

  @Provides CreateFirmView provideView() {
    return view;
  }
}
