package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.core.rx.threading.schedulers.AppSchedulers;
import com.jalvivo.betterrunning.auth.repository.UserRepository;

import k.b.f0.c;

import m.y.d.l_2;

/**
 * Turns analytics on or off to follow the user's terms outcome while the app is alive.
 */
public final class TermsObserverImpl implements TermsObserver {
   private final UserRepository userRepository;
   private final AnalyticsToggle analyticsController;
   private c disposable;

   public TermsObserverImpl(UserRepository userRepository, AnalyticsToggle analyticsController) {
      l_2.c(userRepository, "userRepository");
      l_2.c(analyticsController, "analyticsController");
      this.userRepository = userRepository;
      this.analyticsController = analyticsController;
   }

   public static final AnalyticsToggle access$getAnalyticsController$p(TermsObserverImpl impl) {
      return impl.analyticsController;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public void appCreated() {
      // Maps each outcome to agreed or not and, through i(), passes on only changes. Work runs on
      // the io scheduler and errors go to ErrorLogger.
      this.disposable = this.userRepository.getOutcome().G(AgreedFilter.INSTANCE).i().H(AppSchedulers.io()).V(new k.b.i0.g_2<Boolean>() {
         @Override
         public final void f(Boolean agreed) {
            r.a.a.a("agreement changed " + agreed);
            // A null value matches neither branch, so the analytics state stays as it is.
            if(l_2.a(agreed, Boolean.TRUE)) {
               TermsObserverImpl.access$getAnalyticsController$p(TermsObserverImpl.this).enable();
            } else if(l_2.a(agreed, Boolean.FALSE)) {
               TermsObserverImpl.access$getAnalyticsController$p(TermsObserverImpl.this).disable();
            }

         }
      }, ErrorLogger.INSTANCE);
   }

   /**
    * The null check covers destroy arriving without a prior create.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void appDestroyed() {
      c current = this.disposable;
      if(current != null) {
         current.dispose();
      }

   }
}
