/*
 * Immutable pair of one distance in miles and in kilometres, with value equality. DEFAULT, 5 mi
 * with 8 km, is the shared fallback goal for when nothing is chosen or stored. The two numbers are
 * kept as given and are not converted from each other.
 */
package com.jalvivo.betterrunning.distance;

public final class DistanceValue {
   public static final DistanceValue.Companion Companion = new DistanceValue.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private static final DistanceValue DEFAULT;
   private final double distanceMi;
   private final double distanceKm;

   static {
      DEFAULT = new DistanceValue(5.0D, 8.0D);
   }

   public DistanceValue(double distanceMi, double distanceKm) {
      this.distanceMi = distanceMi;
      this.distanceKm = distanceKm;
   }

   public static final DistanceValue getDefault() {
      return DEFAULT;
   }

   public final double getDistanceKm() {
      return this.distanceKm;
   }

   
   public final double getDistanceMi() {
      return this.distanceMi;
   }

   
   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DistanceValue) {
            DistanceValue value = (DistanceValue)other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==, which keeps equals consistent with hashCode.
            if(Double.compare(this.distanceMi, value.distanceMi) == 0 && Double.compare(this.distanceKm, value.distanceKm) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   
   @Override
   public int hashCode() {
      // Mile hash times 31 plus km hash, matching the two fields equals compares.
      return Double.hashCode(this.distanceMi) * 31 + Double.hashCode(this.distanceKm);
   }

   
   @Override
   public String toString() {
      return "DistanceValue(distanceMi=" + this.distanceMi + ", distanceKm=" + this.distanceKm + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final DistanceValue getDefault() {
         return DistanceValue.getDefault();
      }
   }
}
