package com.ixlator.contentdetails;

public final class ConDetailsModule_ProvideViewFactory implements b.a.e {
  private final ConDetailsModule module;

  @Override
  public Object b() {
    return get();
  }

  public ConDetailsModule_ProvideViewFactory(ConDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  public ConDetailsView get() {  
    // Throws if the module was built with a null view.
    return b.a.m.a(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.e<ConDetailsView> create(ConDetailsModule module) {  
    return new ConDetailsModule_ProvideViewFactory(module);
  }
}
