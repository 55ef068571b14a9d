/*
 * Single conversion from the collected onboarding answers to the request that saves the user.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.model;

import com.jalvivo.betterrunning.model.SaveUserRequest;

/**
 * Turns the onboarding answers into the request that saves the user.
 */
public interface ParamsMapper {
    SaveUserRequest map(OnboardingParams params);
}
