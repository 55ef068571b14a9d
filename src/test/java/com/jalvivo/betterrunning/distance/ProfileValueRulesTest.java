/*
 * Pins the number rules that profile rows and pickers depend on: mapping a stored distance to a
 * goal, and converting picker parts between units in both directions.
 */
package com.jalvivo.betterrunning.distance;

import static org.junit.Assert.assertEquals;

import com.jalvivo.betterrunning.animation.UnitConverter;
import kotlin.Pair;
import org.junit.Test;

/** The lookups and conversions the profile rows and pickers show and save. */
public class ProfileValueRulesTest {

  @Test
  public void storedDistanceFindsItsGoalEvenOffTheHalfKilometreGrid() {
    // Zero matches no goal and falls back to the default value.
    assertEquals(DistanceValue.getDefault(), DistanceGoals.Companion.fromTargetDistance(0.0));
    assertEquals(8.0, DistanceGoals.Companion.fromTargetDistance(8.2).getDistanceKm(), 0.0);
    // 40 km lies above every goal, so it lands on 32 km.
    assertEquals(32.0, DistanceGoals.Companion.fromTargetDistance(40.0).getDistanceKm(), 0.0);
  }

  @Test
  public void pickerPartsConvertBetweenUnitsBothWays() {
    UnitConverter units = UnitConverter.instance;
    // The pairs fit a whole part and a tenth: 5 ft 7 in is 170.18 cm, shown as (170, 2).
    assertEquals(new Pair<>(170, 2), units.feetInchesToCmParts(5, 7));
    assertEquals(new Pair<>(5, 7), units.cmToFeetInchesParts(170, 2));
    // 70.0 kg is 154.32 lb, shown as (154, 3). Converting back, 154.3 lb is 69.99 kg, which rounds
    // to (70, 0).
    assertEquals(new Pair<>(154, 3), units.kgToPoundsParts(70, 0));
    assertEquals(new Pair<>(70, 0), units.poundsToKgParts(154, 3));
  }
}
