/*
 * Dagger factory that builds an AuthorizeAndSyncUseCase from two providers. create wraps the
 * providers, newInstance takes ready objects directly, and get() asks each provider for a value on
 * every call and constructs a new use case from them. Whether repeated get() calls share
 * repositories depends on what the providers return.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeAndSyncUseCaseFactory implements Factory<AuthorizeAndSyncUseCase> {
   private final Provider<UserRepository> userRepositoryProvider;
   private final Provider<SubscriptionRepository> subscriptionsRepositoryProvider;

   public AuthorizeAndSyncUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
   }

   public static AuthorizeAndSyncUseCaseFactory create(Provider<UserRepository> userRepositoryProvider, Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
      return new AuthorizeAndSyncUseCaseFactory(userRepositoryProvider, subscriptionsRepositoryProvider);
   }

   public static AuthorizeAndSyncUseCase newInstance(UserRepository userRepository, SubscriptionRepository subscriptionsRepository) {
      return new AuthorizeAndSyncUseCase(userRepository, subscriptionsRepository);
   }

   @Override
   public AuthorizeAndSyncUseCase get() {
      // Each call yields a distinct use case, and the providers are queried in
      // constructor-argument order.
      return newInstance(this.userRepositoryProvider.get(), this.subscriptionsRepositoryProvider.get());
   }
}
