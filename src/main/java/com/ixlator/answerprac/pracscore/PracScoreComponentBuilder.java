/*
 * Collects the two inputs a DaggerPracScoreComponent needs and builds it. Both setters reject null
 * at once and return the builder for chaining. build refuses to run until both have been set, so a
 * skipped setter shows up as IllegalStateException naming the missing type.
 */
package com.ixlator.answerprac.pracscore;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class PracScoreComponentBuilder {
  PracScoreModule module;

  private AppComponent baseComponent;

  PracScoreComponentBuilder() {}

  public PracScoreComponent build() {
      if (module == null) {
          throw new IllegalStateException(PracScoreModule.class.getCanonicalName() + " must be set");
      }

      if (baseComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerPracScoreComponent(this);
  }

  public PracScoreComponentBuilder setModule(PracScoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
  }

  public PracScoreComponentBuilder setBaseComponent(AppComponent component) {
      this.baseComponent = Preconditions.checkNotNull(component);
      return this;
  }
}
