/*
 * Builds the fixed table of distance goals once, in the static initializer: one DistanceValue per
 * half kilometre from 4.5 to 32 km, the list of their mile values without duplicates, and the list
 * of their km values. Companion exposes the lists by unit and turns a km or mile number back into
 * a table entry. Km lookup falls back to the nearest entry, while mile lookup needs an exact
 * match.
 */
package com.jalvivo.betterrunning.distance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import com.jalvivo.betterrunning.animation.NumberMathKt;
import com.jalvivo.betterrunning.animation.UnitConverter;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

public final class DistanceGoals {
   public static final DistanceGoals.Companion Companion = new DistanceGoals.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private static final List<DistanceValue> distanceValues;
   private static final List<Double> imperialDistances;
   private static final List<Double> metricDistances;

   static {
      // Must run first: initImperialDistances and initMetricDistances read getDistanceValues,
      // which would still return null before distanceValues is set.
      List values = Companion.initDistanceValues(Companion);
      distanceValues = values;
      values = Companion.initImperialDistances(Companion);
      imperialDistances = values;
      values = Companion.initMetricDistances(Companion);
      metricDistances = values;
   }

   public static final List<DistanceValue> getDistanceValues() {
      return distanceValues;
   }

   public static final List<Double> getImperialDistances() {
      return imperialDistances;
   }

   public static final List<Double> getMetricDistances() {
      return metricDistances;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      
      public static final List initDistanceValues(DistanceGoals.Companion companion) {
         return companion.createDistanceValues();
      }

      
      public static final List initImperialDistances(DistanceGoals.Companion companion) {
         return companion.createImperialDistances();
      }

      
      public static final List initMetricDistances(DistanceGoals.Companion companion) {
         return companion.createMetricDistances();
      }

      // One value for every half kilometre from 4.5 to 32 km.
      private final List<DistanceValue> createDistanceValues() {
         Iterable<Double> steps = NumberMathKt.step(kotlin.ranges.RangesKt.rangeTo(4.5D, 32.0D), 0.5D);
         // collectionSizeOrDefault presizes the list to the iterable's size when it is a
         // collection, else to 10.
         ArrayList<DistanceValue> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
         Iterator<Double> iterator = steps.iterator();

         while(iterator.hasNext()) {
            double distanceKm = ((Number)iterator.next()).doubleValue();
            // Each entry keeps the exact km step and a mile value converted by UnitConverter.
            values.add(new DistanceValue(UnitConverter.instance.kmToMiles(distanceKm), distanceKm));
         }

         return values;
      }

      // Mile values of all distances, without duplicates.
      private final List<Double> createImperialDistances() {
         // distinctBy keeps the first of equal mile values, so this list can be shorter than
         // distanceValues and its indexes need not line up with it.
         return SequencesKt.toList(SequencesKt.distinctBy(SequencesKt.map(CollectionsKt.asSequence(DistanceGoals.Companion.getDistanceValues()), value -> value.getDistanceMi()), value -> value));
      }

      private final List<Double> createMetricDistances() {
         List<DistanceValue> values = DistanceGoals.Companion.getDistanceValues();
         ArrayList<Double> distances = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
         Iterator<DistanceValue> iterator = values.iterator();

         while(iterator.hasNext()) {
            distances.add(Double.valueOf(iterator.next().getDistanceKm()));
         }

         return distances;
      }

      /**
       * Returns the shared static lists themselves, not copies.
       */
      public final List<Double> getDistanceGoals(boolean imperial) {
         List<Double> distances;
         if(imperial) {
            distances = DistanceGoals.getImperialDistances();
         } else {
            distances = DistanceGoals.getMetricDistances();
         }

         return distances;
      }

      public final List<DistanceValue> getDistanceValues() {
         return DistanceGoals.getDistanceValues();
      }

      /**
       * Searches from the end and returns the last entry whose km field equals distance exactly,
       * or, when none does, the entry nearest to it, so a stored distance off the 0.5 km grid
       * still finds a goal.
       */
      public final DistanceValue findByKm(double distance) {
         List<DistanceValue> values = this.getDistanceValues();
         // Starting at size makes previous() walk from the last entry back to the first.
         ListIterator<DistanceValue> iterator = values.listIterator(values.size());

         DistanceValue value;
         DistanceValue nearest = null;
         do {
            if(!iterator.hasPrevious()) {
               // Reached only when no exact match exists; gives null if the table is empty.
               return nearest;
            }

            value = iterator.previous();
            // Strict less-than keeps the earlier-visited, larger-km entry on a tie. Example: 7.25
            // km is 0.25 from both 7.0 and 7.5; 7.5 is seen first and kept.
            if(nearest == null || Math.abs(value.getDistanceKm() - distance) < Math.abs(nearest.getDistanceKm() - distance)) {
               nearest = value;
            }
         } while(!(value.getDistanceKm() == distance));

         return value;
      }

      // The goal for a stored target distance in km: zero means none stored and gives the default.
      public final DistanceValue fromTargetDistance(double distanceKm) {
         // A negative or tiny non-zero value still goes to findByKm and gets the nearest entry,
         // the smallest in the table.
         return distanceKm == 0.0D ? DistanceValue.Companion.getDefault() : this.findByKm(distanceKm);
      }

      public final DistanceValue findByMiles(double distance) {
         List<DistanceValue> values = this.getDistanceValues();
         ListIterator<DistanceValue> iterator = values.listIterator(values.size());

         DistanceValue value;
         do {
            if(!iterator.hasPrevious()) {
               throw new NoSuchElementException("List contains no element matching the predicate.");
            }

            value = iterator.previous();
         } while(!(value.getDistanceMi() == distance));

         return value;
      }
   }
}
