/*
 * Dagger factory for DistinctSubscriptionStateUseCase. create wraps a repository provider, get()
 * pulls a repository from it and builds a new use case on every call, and newInstance builds one
 * from a repository passed in directly.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistinctSubscriptionStateUseCaseFactory implements Factory<DistinctSubscriptionStateUseCase> {
   private final Provider<SubscriptionRepository> repositoryProvider;

   public DistinctSubscriptionStateUseCaseFactory(Provider<SubscriptionRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static DistinctSubscriptionStateUseCaseFactory create(Provider<SubscriptionRepository> repositoryProvider) {
      return new DistinctSubscriptionStateUseCaseFactory(repositoryProvider);
   }

   public static DistinctSubscriptionStateUseCase newInstance(SubscriptionRepository subscriptionsRepository) {
      return new DistinctSubscriptionStateUseCase(subscriptionsRepository);
   }

   @Override
   public DistinctSubscriptionStateUseCase get() {
      // Nothing is cached here, so each call creates a new use case.
      return newInstance(this.repositoryProvider.get());
   }
}
