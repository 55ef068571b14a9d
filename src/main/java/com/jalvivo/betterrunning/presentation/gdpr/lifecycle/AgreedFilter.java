/*
 * Maps a repository outcome to a Boolean agreement flag for an RxJava map step, shared through one
 * INSTANCE.
 */
package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import com.jalvivo.betterrunning.model.Outcome;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AgreedFilter<T, R> implements Function<T, R> {
   public static final AgreedFilter INSTANCE = new AgreedFilter<>();

   public final boolean isAgreed(Outcome it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // True only for the Success singleton; every other outcome counts as not agreed.
      return it == Outcome.Success.INSTANCE;
   }

   @Override
   public Object apply(Object o) {
      return isAgreed((Outcome) o);
   }
}
