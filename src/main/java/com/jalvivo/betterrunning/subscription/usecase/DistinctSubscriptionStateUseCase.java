/*
 * Exposes the repository's subscription-state stream through RxJava distinct(), which drops any
 * state equal to one already emitted, not only consecutive repeats. Example: Empty,
 * Subscription(A), Empty emits only Empty and Subscription(A), because the second Empty equals the
 * first.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseObservable;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctSubscriptionStateUseCase extends UseCaseObservable<PurchaseState> {
   private final SubscriptionRepository subscriptionsRepository;

   public DistinctSubscriptionStateUseCase(SubscriptionRepository subscriptionsRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
      this.subscriptionsRepository = subscriptionsRepository;
   }

   @Override
   protected Observable<PurchaseState> buildUseCaseObservable() {
      // Equality comes from PurchaseState equals and hashCode, and distinct keeps every state it
      // has seen for as long as the subscription lasts.
      Observable<PurchaseState> observable = this.subscriptionsRepository.observeSubscriptionState().distinct();
      Intrinsics.checkExpressionValueIsNotNull(observable, "subscriptionsRepository.…riptionState().distinct()");
      return observable;
   }
}
