/*
 * Returns the repository's current subscription state as a Single, passing getSubscriptionState
 * through unchanged; this class adds no mapping, filtering or error handling of its own.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStateUseCase extends UseCaseSingle<PurchaseState> {
   private final SubscriptionRepository subscriptionsRepository;

   public SubscriptionStateUseCase(SubscriptionRepository subscriptionsRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
      this.subscriptionsRepository = subscriptionsRepository;
   }

   @Override
   protected Single<PurchaseState> buildUseCaseSingle() {
      return this.subscriptionsRepository.getSubscriptionState();
   }
}
