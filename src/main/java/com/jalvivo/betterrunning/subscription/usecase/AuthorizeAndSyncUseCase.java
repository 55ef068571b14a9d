/*
 * Turns the device-details stream from UserRepository into subscription syncs on
 * SubscriptionRepository and ignores the emitted Device value itself. It hands its Completable to
 * the UseCaseCompletable base through buildUseCaseCompletable, and AuthorizeAndSyncUseCaseFactory
 * builds it.
 */
package com.jalvivo.betterrunning.subscription.usecase;

import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs syncSubscription once for each device-details item that observeDeviceDetails emits, and
 * completes only when both the stream and every sync are done.
 */
public final class AuthorizeAndSyncUseCase extends UseCaseCompletable {
   private final UserRepository userRepository;
   private final SubscriptionRepository subscriptionsRepository;

   public AuthorizeAndSyncUseCase(UserRepository userRepository, SubscriptionRepository subscriptionsRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
      Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
      this.userRepository = userRepository;
      this.subscriptionsRepository = subscriptionsRepository;
   }

   /**
    * Static accessor that the anonymous mapper below uses to reach the repository field.
    */
   public static final SubscriptionRepository getSubscriptionsRepository(AuthorizeAndSyncUseCase useCase) {
      return useCase.subscriptionsRepository;
   }

   @Override
   protected Completable buildUseCaseCompletable() {
      // flatMapCompletable subscribes to each sync as its item arrives, so syncs for several
      // emissions can overlap, and an error from the stream or from any sync fails the whole
      // Completable.
      Completable completable = this.userRepository.observeDeviceDetails().flatMapCompletable(new Function<Device, CompletableSource>() {
         @Override
         public final Completable apply(Device it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A new Completable is requested from the repository for each emission.
            return getSubscriptionsRepository(AuthorizeAndSyncUseCase.this).syncSubscription();
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(completable, "userRepository.authorize…tory.syncSubscription() }");
      return completable;
   }
}
