/*
 * Runs the repository's consumePurchases Completable as this use case's work with no extra steps;
 * it calls consumePurchases, not the syncSubscription that AuthorizeAndSyncUseCase uses.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSubscriptionUseCase extends UseCaseCompletable {
   private final SubscriptionRepository subscriptionsRepository;

   public SyncSubscriptionUseCase(SubscriptionRepository subscriptionsRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
      this.subscriptionsRepository = subscriptionsRepository;
   }

   @Override
   protected Completable buildUseCaseCompletable() {
      return this.subscriptionsRepository.consumePurchases();
   }
}
