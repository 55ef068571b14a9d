/*
 * Dagger factory for SyncSubscriptionUseCase; each get() pulls a repository from the provider and
 * wraps it in a new use case, while newInstance skips the provider.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSubscriptionUseCaseFactory implements Factory<SyncSubscriptionUseCase> {
   private final Provider<SubscriptionRepository> repositoryProvider;

   public SyncSubscriptionUseCaseFactory(Provider<SubscriptionRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SyncSubscriptionUseCaseFactory create(Provider<SubscriptionRepository> repositoryProvider) {
      return new SyncSubscriptionUseCaseFactory(repositoryProvider);
   }

   public static SyncSubscriptionUseCase newInstance(SubscriptionRepository subscriptionsRepository) {
      return new SyncSubscriptionUseCase(subscriptionsRepository);
   }

   @Override
   public SyncSubscriptionUseCase get() {
      // No caching is done, so each call returns a new use case.
      return newInstance(this.repositoryProvider.get());
   }
}
