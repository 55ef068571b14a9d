/*
 * Reports stream errors to Timber at error level through the shared INSTANCE, used as an RxJava
 * error consumer.
 */
package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();

   @Override
   public final void accept(Throwable it) {
      timber.log.Timber.e(it);
   }
}
