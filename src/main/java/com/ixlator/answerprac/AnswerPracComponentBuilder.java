/*
 * Collects the two inputs a DaggerAnswerPracComponent needs and builds it. Both setters reject
 * null at once and return the builder for chaining. build refuses to run until both have been set,
 * so a skipped setter shows up as IllegalStateException naming the missing type.
 */
package com.ixlator.answerprac;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class AnswerPracComponentBuilder {
  AnswerPracModule module;

  private AppComponent baseComponent;

  AnswerPracComponentBuilder() {}

  public AnsPracComponent build() {
      if (module == null) {
          throw new IllegalStateException(AnswerPracModule.class.getCanonicalName() + " must be set");
      }

      if (baseComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerAnswerPracComponent(this);
  }

  public AnswerPracComponentBuilder setModule(AnswerPracModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
  }

  public AnswerPracComponentBuilder setBaseComponent(AppComponent component) {
      this.baseComponent = Preconditions.checkNotNull(component);
      return this;
  }
}
