/*
 * Fans out analytics events to five external services through AnalyticsServices.send. Each call is
 * tagged with a fixed service key and carries the same category, event name and parameter map. A
 * single enabled flag gates all sending: enable() and disable() flip it, and trackCustomEvent
 * returns early while it is off. trackUserAction and trackPurchase both funnel into
 * trackCustomEvent, so they obey the same gate and reach the same services.
 */
package com.jalvivo.betterrunning.analytics;

import android.app.Application;
import android.content.Context;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Currency;
import java.util.Map;

import analytics.services.AnalyticsServices;

/**
 * Events reach the analytics services only while tracking is enabled.
 */
public final class Analytics {
   private final Application application;
   private final Context context;
   /**
    * Defaults to false, so nothing is sent until enable() has been called on this instance.
    */
   private boolean enabled;

   public Analytics(Application application, Context context, int logger, int user, int settings, int session) {
      this.application = application;
      this.context = context;
   }

   private final void sendEventToFirebase(String categoryName, String eventName, Map params) {
      AnalyticsServices.send("firebase", categoryName, eventName, params);
   }

   private final void sendEventToAppsFlyer(String categoryName, String eventName, Map params) {
      AnalyticsServices.send("appsflyer", categoryName, eventName, params);
   }

   private final void sendEventToAdjust(String categoryName, String eventName, Map params) {
      AnalyticsServices.send("adjust", categoryName, eventName, params);
   }

   private final void sendEventToAmplitude(String categoryName, String eventName, Map params) {
      AnalyticsServices.send("amplitude", categoryName, eventName, params);
   }

   private final void sendEventToFacebook(String categoryName, String eventName, Map params) {
      AnalyticsServices.send("facebook", categoryName, eventName, params);
   }

   public final void enable() {
      this.enabled = true;
   }

   public final void disable() {
      this.enabled = false;
   }

   /**
    * Sends to the services in a fixed order; if one send throws, the later ones are skipped for
    * that event.
    */
   public final void trackCustomEvent(String categoryName, String eventName, Map params) {
      if (!this.enabled) {
         return;
      }
      sendEventToFirebase(categoryName, eventName, params);
      sendEventToAppsFlyer(categoryName, eventName, params);
      sendEventToAdjust(categoryName, eventName, params);
      sendEventToAmplitude(categoryName, eventName, params);
      sendEventToFacebook(categoryName, eventName, params);
   }

   public final void trackUserAction(AnalyticsEvent event) {
      trackCustomEvent(event.getCategoryName(), event.getEventName(), event.getParams());
   }

   /**
    * Builds a map with the keys product_id, price, price_local and currency, kept in insertion
    * order, and tracks it under category and event "purchase". A null currency throws before
    * anything is sent.
    */
   public final void trackPurchase(double price, double priceLocal, Currency currency, String productId) {
      Map<String, Object> params = new java.util.LinkedHashMap<>();
      params.put("product_id", productId);
      params.put("price", price);
      params.put("price_local", priceLocal);
      // Stored as the ISO 4217 code string, for example "EUR", rather than as the Currency object.
      params.put("currency", currency.getCurrencyCode());
      trackCustomEvent("purchase", "purchase", params);
   }
}
