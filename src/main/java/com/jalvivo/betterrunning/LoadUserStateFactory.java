/*
 * Dagger factory that keeps providers for the two repositories and builds a new LoadUserState on
 * every get call. create only wraps the providers. newInstance builds a use case straight from
 * repositories that are already resolved.
 */
package com.jalvivo.betterrunning;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserStateFactory implements Factory<LoadUserState> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionsRepositoryProvider;

  public LoadUserStateFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public LoadUserState get() {
    // Both providers are asked again on each call, so whether repositories are shared between use
    // cases depends on how those providers are scoped.
    return newInstance(
        userRepositoryProvider.get(), subscriptionsRepositoryProvider.get());
  }

  public static LoadUserStateFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    return new LoadUserStateFactory(
        userRepositoryProvider, subscriptionsRepositoryProvider);
  }

  public static LoadUserState newInstance(UserRepository userRepository,
      SubscriptionRepository subscriptionsRepository) {
    return new LoadUserState(userRepository, subscriptionsRepository);
  }
}
