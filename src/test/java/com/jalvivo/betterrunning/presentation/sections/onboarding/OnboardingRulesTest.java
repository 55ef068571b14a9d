/*
 * Unit tests of the onboarding logic without the app running: actions are folded through an
 * OnboardingReducer, and the resulting params are checked directly or after DefaultParamsMapper
 * turns them into the save request. They cover goal and level selection with the distance
 * estimate, the step count per screen, the finish and subscription flags, and the units kept in
 * the saved user.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvivo.betterrunning.distance.DistanceGoalEstimatorProvider;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.DefaultParamsMapper;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingParams;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;
import java.util.Arrays;
import org.junit.Test;

/** The rules the onboarding steps rest on: the reducer, the picker units and the saved user. */
public class OnboardingRulesTest {
  /**
   * The reducer gets the real distance estimator, so the expected mileages below come from its
   * rules.
   */
  private final OnboardingReducer reducer = new OnboardingReducer(DistanceGoalEstimatorProvider.create());

  /**
   * Applies the actions in order, each to the state the previous one returned.
   */
  private OnboardingState reduce(OnboardingState state, OnboardingAction... actions) {
    for (OnboardingAction action : actions) {
      state = reducer.invoke(state, action);
    }
    return state;
  }

  @Test
  public void goalsAddAndRemoveTheLevelIsReplacedOrClearedAndTheEstimateFollows() {
    OnboardingState state = reduce(new OnboardingState(),
        new OnboardingAction.SelectGoalAction(Goal.LoseWeightGoal.INSTANCE),
        new OnboardingAction.SelectGoalAction(Goal.StayFitGoal.INSTANCE),
        new OnboardingAction.DeselectGoalAction(Goal.StayFitGoal.INSTANCE),
        new OnboardingAction.SelectPhysicalActivityAction(Intensity.BeginnerIntensity.INSTANCE),
        new OnboardingAction.SelectPhysicalActivityAction(Intensity.ExperiencedIntensity.INSTANCE));
    OnboardingParams params = state.getOnboardingParams();
    // Goals accumulate and deselect removes one, leaving only lose weight; a second level replaces
    // the first rather than adding to it.
    assertEquals(Arrays.asList(Goal.LoseWeightGoal.INSTANCE), Arrays.asList(params.getGoals().toArray()));
    assertEquals(Intensity.ExperiencedIntensity.INSTANCE, params.getPhysicalActivity());
    assertEquals(7.0, params.getDistanceGoal().getDistanceMi(), 0.0); // 5 + lose weight + experienced

    // Skip clears the level, so the estimate loses the one mile experienced added: 7.0 becomes
    // 6.0.
    params = reduce(state, OnboardingAction.SkipAction.INSTANCE).getOnboardingParams();
    assertNull(params.getPhysicalActivity());
    assertEquals(6.0, params.getDistanceGoal().getDistanceMi(), 0.0);
  }

  @Test
  public void screensSetTheStepAndSaleScreensKeepIt() {
    OnboardingState state = reduce(new OnboardingState(),
        new OnboardingAction.ScreenOpenedAction(OnboardingScreen.DistanceGoal.INSTANCE));
    // Opening the distance-goal screen sets the step count to 3; the congrats screen leaves it at
    // 3 and has no id of its own.
    assertEquals(3, state.getStepsCount());
    state = reduce(state, new OnboardingAction.ScreenOpenedAction(OnboardingScreen.Congrats.INSTANCE));
    assertEquals(3, state.getStepsCount());
    assertNull(state.getCurrentScreen().getId());
  }

  @Test
  public void finishAndASubscriptionAreKeptForTheSaveAndTheRoute() {
    DistanceValue goal = new DistanceValue(3.0, 5.0);
    OnboardingParams params = reduce(new OnboardingState(),
        new OnboardingAction.UpdateHeightAction(170.2, true),
        new OnboardingAction.FinishOnboardingAction(goal)).getOnboardingParams();
    // Finish marks onboarding passed and keeps the goal it was given unchanged, while the earlier
    // height update, with its flag true, leaves the params imperial.
    assertTrue(params.getOnboardingPassed());
    assertFalse(params.isSubscribed());
    assertEquals(goal, params.getDistanceGoal());
    assertEquals(170.2, params.getHeight(), 0.0);
    assertTrue(params.isImperial());

    // DisplayAction on its own is enough to set the subscribed flag.
    assertTrue(reduce(new OnboardingState(), OnboardingAction.DisplayAction.INSTANCE).getOnboardingParams().isSubscribed());
  }

  @Test
  public void imperialPicksAreSavedInCentimetresAndKilograms() {
    OnboardingParams params = reduce(new OnboardingState(),
        new OnboardingAction.UpdateHeightAction(170.2, true),
        new OnboardingAction.UpdateWeightAction(70.0, true),
        new OnboardingAction.SelectGoalAction(Goal.SleepBetterGoal.INSTANCE),
        new OnboardingAction.FinishOnboardingAction(new DistanceValue(6.0, 10.0))).getOnboardingParams();
    SaveUserRequest request = new DefaultParamsMapper().map(params);
    // The picks were already in centimetres and kilograms, so they pass through unchanged; the
    // unset target weight maps to 0.0, the distance goal is the second DistanceValue argument,
    // 10.0, and with no level picked the activity is null.
    assertEquals(170.2, request.getHeight(), 0.0);
    assertEquals(70.0, request.getWeight(), 0.0);
    assertEquals(0.0, request.getTargetWeight(), 0.0);
    assertEquals(10.0, request.getDistanceGoal(), 0.0);
    assertNull(request.getPhysicalActivity());
    assertTrue(request.getOnboardingPassed());
  }
}
