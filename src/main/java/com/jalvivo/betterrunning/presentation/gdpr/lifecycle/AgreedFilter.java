package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import com.jalvivo.betterrunning.model.Outcome;

import k.b.i0.o_2;

import m.y.d.l_2;

/**
 * Treats only Outcome.Success as agreement; every other outcome maps to false.
 */
final class AgreedFilter<T, R> implements o_2<T, R> {
   public static final AgreedFilter INSTANCE = new AgreedFilter<>();

   public final boolean isAgreed(Outcome it) {
      l_2.c(it, "it");
      return it == Outcome.Success.INSTANCE;
   }

   @Override
   public Object apply(Object o) {
      return isAgreed((Outcome) o);
   }
}
