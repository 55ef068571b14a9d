package com.jalvivo.betterrunning.analytics;

import android.app.Application;
import android.content.Context;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Currency;
import java.util.Map;

/**
 * The enabled flag is only set by enable and disable; no method shown reads it.
 */
public final class Analytics {
   private final Application application;
   private final Context context;
   private boolean enabled;

   /**
    * The logger, user, settings and session arguments are not stored.
    */
   public Analytics(Application application, Context context, int logger, int user, int settings, int session) {
      this.application = application;
      this.context = context;
   }

   private final void sendEventToFirebase(String categoryName, String eventName, Map params) {
   }

   private final void sendEventToAppsFlyer(String categoryName, String eventName, Map params) {
   }

   private final void sendEventToAdjust(String categoryName, String eventName, Map params) {
   }

   private final void sendEventToAmplitude(String categoryName, String eventName, Map params) {
   }

   private final void sendEventToFacebook(String categoryName, String eventName, Map params) {
   }

   public final void enable() {
      this.enabled = true;
   }

   public final void disable() {
      this.enabled = false;
   }

   /**
    * Every tracking method has an empty body, so calls return without effect whether or not
    * tracking is enabled.
    */
   public final void trackCustomEvent(String categoryName, String eventName, Map params) {
   }

   public final void trackUserAction(AnalyticsEvent event) {
   }

   public final void trackPurchase(double price, double priceLocal, Currency currency, String orderId) {
   }
}
