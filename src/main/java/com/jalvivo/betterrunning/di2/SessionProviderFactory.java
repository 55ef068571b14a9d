/*
 * Dagger factory that supplies the PoliciesLinks built by AppModule.provideTermsUrls, holding the
 * module and asking it afresh on every get().
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.animation.PoliciesLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<PoliciesLinks> {
  private final AppModule module;

  public SessionProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PoliciesLinks get() {
    return provideSession(module);
  }

  /**
   * Equivalent to the constructor; offers a static way to build the factory from the module.
   */
  public static SessionProviderFactory create(AppModule module) {
    return new SessionProviderFactory(module);
  }

  /**
   * A null from provideTermsUrls throws here rather than reaching the caller.
   */
  public static PoliciesLinks provideSession(AppModule instance) {
    PoliciesLinks links = instance.provideTermsUrls();
    Preconditions.checkNotNull(links, "Cannot return null from a non-@Nullable @Provides method");
    return links;
  }
}
