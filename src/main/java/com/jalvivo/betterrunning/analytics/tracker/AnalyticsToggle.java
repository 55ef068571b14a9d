/*
 * Two-operation contract for switching analytics tracking on and off.
 */
package com.jalvivo.betterrunning.analytics.tracker;

public interface AnalyticsToggle {
   void enable();

   void disable();
}
