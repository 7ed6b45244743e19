/*
 * Adapts AddRoleModule to Dagger's Factory. Each get asks the module for its view and throws
 * NullPointerException if that view is null, so a null view passed to the module fails here, not
 * when the module is built.
 */
package com.ixlator.addperson.addrole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRoleModuleViewFactory implements Factory<AddRolePerView> {
  private final AddRoleModule module;

  public AddRoleModuleViewFactory(AddRoleModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AddRolePerView get() {
    return provideView();
  }

  public AddRolePerView provideView() {  
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddRolePerView> create(AddRoleModule module) {  
    return new AddRoleModuleViewFactory(module);
  }
}
