/*
 * Keeps analytics on or off in step with the user's terms agreement for as long as the observed
 * lifecycle lives. On create it subscribes to the repository's outcomes and turns each change into
 * enable or disable on the toggle; on destroy it disposes that subscription.
 */
package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.auth.repository.UserRepository;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class TermsObserverImpl implements TermsObserver {
   private final UserRepository userRepository;
   private final AnalyticsToggle analyticsController;
   /**
    * Set by appCreated and disposed by appDestroyed; null until the first create event.
    */
   private Disposable disposable;

   public TermsObserverImpl(UserRepository userRepository, AnalyticsToggle analyticsController) {
      Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
      Intrinsics.checkParameterIsNotNull(analyticsController, "analyticsController");
      this.userRepository = userRepository;
      this.analyticsController = analyticsController;
   }

   /**
    * Static accessor the anonymous subscriber uses to reach the toggle.
    */
   public static final AnalyticsToggle access$getAnalyticsController$p(TermsObserverImpl impl) {
      return impl.analyticsController;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public void appCreated() {
      // Maps each outcome to agreed or not and, through distinctUntilChanged(), passes on only
      // changes. Work runs on the io scheduler and errors go to ErrorLogger.
      this.disposable = this.userRepository.getOutcome().map(AgreedFilter.INSTANCE).distinctUntilChanged().observeOn(Schedulers.io()).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
         @Override
         public final void accept(Boolean agreed) {
            // distinctUntilChanged lets the first value through, so the current agreement is
            // applied on start. For example, Success, Success, then another outcome gives true
            // once and false once.
            timber.log.Timber.d("agreement changed " + agreed);
            if(Intrinsics.areEqual(agreed, Boolean.TRUE)) {
               TermsObserverImpl.access$getAnalyticsController$p(TermsObserverImpl.this).enable();
            } else if(Intrinsics.areEqual(agreed, Boolean.FALSE)) {
               TermsObserverImpl.access$getAnalyticsController$p(TermsObserverImpl.this).disable();
            }

         }
      }, ErrorLogger.INSTANCE);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void appDestroyed() {
      Disposable current = this.disposable;
      // Null when no create event came first, in which case nothing is disposed.
      if(current != null) {
         current.dispose();
      }

   }
}
