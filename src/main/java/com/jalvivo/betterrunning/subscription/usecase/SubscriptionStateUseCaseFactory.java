package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SubscriptionStateUseCase; each get() pulls a repository from the provider and
 * wraps it in a new use case, while newInstance skips the provider.
 */
public final class SubscriptionStateUseCaseFactory implements Factory<SubscriptionStateUseCase> {
   private final Provider<SubscriptionRepository> repositoryProvider;

   public SubscriptionStateUseCaseFactory(Provider<SubscriptionRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SubscriptionStateUseCaseFactory create(Provider<SubscriptionRepository> repositoryProvider) {
      return new SubscriptionStateUseCaseFactory(repositoryProvider);
   }

   public static SubscriptionStateUseCase newInstance(SubscriptionRepository subscriptionsRepository) {
      return new SubscriptionStateUseCase(subscriptionsRepository);
   }

   @Override
   public SubscriptionStateUseCase get() {
      // Nothing is cached, so two calls give two separate use cases.
      return newInstance(this.repositoryProvider.get());
   }
}
