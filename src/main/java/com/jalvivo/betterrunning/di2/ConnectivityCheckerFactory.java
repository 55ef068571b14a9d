/*
 * Supplies ConnectivityChecker instances by taking a Context from its provider and passing it to
 * AppModule.provideConnectivityChecker, which wraps it in a new ConnectivityNetworkStatus. A null
 * result throws a NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;
import com.jalvivo.betterrunning.domain.storage.connectivity.ConnectivityChecker;

public final class ConnectivityCheckerFactory implements dagger.internal.Factory<ConnectivityChecker> {
  private final AppModule module;

  /**
   * Read lazily: the Context is fetched on each get call, not when the factory is created.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ConnectivityCheckerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ConnectivityCheckerFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityCheckerFactory(module, contextProvider);
  }

  public static ConnectivityChecker provideConnectivityChecker(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideConnectivityChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectivityChecker get() {
    // Each call yields a new checker.
    return provideConnectivityChecker(module, contextProvider.get());
  }
}
