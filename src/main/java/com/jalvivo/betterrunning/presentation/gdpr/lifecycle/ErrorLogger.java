package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import k.b.i0.g_2;

/**
 * Logs stream errors instead of letting them reach the subscriber's default error handling.
 */
final class ErrorLogger<T> implements g_2<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();

   @Override
   public final void f(Throwable it) {
      r.a.a.c(it);
   }
}
