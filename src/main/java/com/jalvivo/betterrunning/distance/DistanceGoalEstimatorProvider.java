/*
 * Dagger factory for DistanceGoalEstimator: one shared provider comes from the Holder class,
 * initialised on first getInstance call, while every get or create call builds a new estimator.
 */
package com.jalvivo.betterrunning.distance;

public final class DistanceGoalEstimatorProvider implements dagger.internal.Factory<DistanceGoalEstimator> {
   public static DistanceGoalEstimatorProvider getInstance() {
      return Holder.INSTANCE;
   }

   public static DistanceGoalEstimator create() {
      return new DistanceGoalEstimator();
   }

   
   @Override
   public DistanceGoalEstimator get() {
      return create();
   }

   private static final class Holder {
      private static final DistanceGoalEstimatorProvider INSTANCE = new DistanceGoalEstimatorProvider();
   }
}
