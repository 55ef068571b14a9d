/*
 * Immutable snapshot of onboarding: the collected params, the subscription choice, the current
 * screen, a step number and the status of the change that produced it. Every construction path
 * ends in the five-argument constructor, which rejects null for any reference field. copy$default
 * and the defaults constructor pick, bit by bit, between a given value and a fallback, which is
 * either the old field or a fixed default. equals and hashCode use all five fields, so states
 * built from equal parts are equal.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingParams;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionParams;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class OnboardingState {
    private final OnboardingParams onboardingParams;
    private final OnboardingSubscriptionParams onboardingSubscriptionParams;
    private final OnboardingScreen currentScreen;
    /**
     * The reducer fills this with the id of the last opened screen that had one; it is 0 by
     * default.
     */
    private final int stepsCount;
    private final OnboardingStatus status;

    /**
     * These checks repeat the constructor's, so a null argument fails, naming its parameter,
     * before any object is built.
     */
    public final OnboardingState copy(OnboardingParams onboardingParams, OnboardingSubscriptionParams onboardingSubscriptionParams, OnboardingScreen currentScreen, int stepsCount, OnboardingStatus status) {
        Intrinsics.checkParameterIsNotNull(onboardingParams, "onboardingParams");
        Intrinsics.checkParameterIsNotNull(onboardingSubscriptionParams, "onboardingSubscriptionParams");
        Intrinsics.checkParameterIsNotNull(currentScreen, "currentScreen");
        Intrinsics.checkParameterIsNotNull(status, "status");
        return new OnboardingState(onboardingParams, onboardingSubscriptionParams, currentScreen, stepsCount, status);
    }

    // Every bit set in mask keeps the value of the given state instead of the passed argument.
    public static OnboardingState copy$default(OnboardingState state, OnboardingParams onboardingParams, OnboardingSubscriptionParams onboardingSubscriptionParams, OnboardingScreen currentScreen, int stepsCount, OnboardingStatus status, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 0x10 follow the field order. For example, mask 14 keeps subscription
        // params, screen and stepsCount, and takes the new params and status.
        return state.copy((mask & 1) != 0 ? state.onboardingParams : onboardingParams,
                (mask & 2) != 0 ? state.onboardingSubscriptionParams : onboardingSubscriptionParams,
                (mask & 4) != 0 ? state.currentScreen : currentScreen,
                (mask & 8) != 0 ? state.stepsCount : stepsCount,
                (mask & 0x10) != 0 ? state.status : status);
    }

    @Override
    public String toString() {
        return "OnboardingState(onboardingParams=" + this.onboardingParams + ", onboardingSubscriptionParams=" + this.onboardingSubscriptionParams + ", currentScreen=" + this.currentScreen
                + ", stepsCount=" + this.stepsCount + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        OnboardingParams onboardingParams = this.onboardingParams;
        // Combines the fields in declaration order with factor 31, as
        // (((p*31+s)*31+c)*31+n)*31+st, wrapping on int overflow. The null branches cannot be
        // taken because the constructor rejects null fields.
        int result = (onboardingParams != null ? onboardingParams.hashCode() : 0) * 31;
        OnboardingSubscriptionParams onboardingSubscriptionParams = this.onboardingSubscriptionParams;
        result = (result + (onboardingSubscriptionParams != null ? onboardingSubscriptionParams.hashCode() : 0)) * 31;
        OnboardingScreen onboardingScreen = this.currentScreen;
        result = ((result + (onboardingScreen != null ? onboardingScreen.hashCode() : 0)) * 31 + this.stepsCount) * 31;
        OnboardingStatus onboardingStatus = this.status;
        return result + (onboardingStatus != null ? onboardingStatus.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all five fields must match, with
        // stepsCount compared as an int; these are the fields hashCode uses.
        if (this != other) {
            if (other instanceof OnboardingState) {
                OnboardingState state = (OnboardingState) other;
                if (Intrinsics.areEqual(this.onboardingParams, state.onboardingParams) && Intrinsics.areEqual(this.onboardingSubscriptionParams, state.onboardingSubscriptionParams)
                        && Intrinsics.areEqual(this.currentScreen, state.currentScreen) && this.stepsCount == state.stepsCount
                        && Intrinsics.areEqual(this.status, state.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final OnboardingParams getOnboardingParams() {
        return this.onboardingParams;
    }

    public final OnboardingSubscriptionParams getOnboardingSubscriptionParams() {
        return this.onboardingSubscriptionParams;
    }

    public final OnboardingScreen getCurrentScreen() {
        return this.currentScreen;
    }

    public final int getStepsCount() {
        return this.stepsCount;
    }

    public final OnboardingStatus getStatus() {
        return this.status;
    }

    /**
     * Mask 31 sets all five bits, so every field takes its default: default-built params,
     * default-built subscription params, the Start screen, step 0 and INITIAL.
     */
    public OnboardingState() {
        this(null, null, null, 0, null, 31, null);
    }

    public OnboardingState(OnboardingParams onboardingParams, OnboardingSubscriptionParams onboardingSubscriptionParams, OnboardingScreen onboardingScreen, int n, OnboardingStatus status) {
        super();
        Intrinsics.checkParameterIsNotNull(onboardingParams, "onboardingParams");
        Intrinsics.checkParameterIsNotNull(onboardingSubscriptionParams, "onboardingSubscriptionParams");
        Intrinsics.checkParameterIsNotNull(onboardingScreen, "currentScreen");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.onboardingParams = onboardingParams;
        this.onboardingSubscriptionParams = onboardingSubscriptionParams;
        this.currentScreen = onboardingScreen;
        this.stepsCount = n;
        this.status = status;
    }

    public OnboardingState(OnboardingParams onboardingParams, OnboardingSubscriptionParams onboardingSubscriptionParams, OnboardingScreen onboardingScreen, int n, OnboardingStatus onboardingStatus, int n1, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Defaults are substituted before the delegated constructor runs its null checks, so a set
        // bit lets a null argument through. A clear bit with a null argument still fails.
        this((n1 & 1) != 0
                ? new OnboardingParams(null, null, null, null, null, null, null, false, false, false, 1023, null) : onboardingParams,
                (n1 & 2) != 0 ? new OnboardingSubscriptionParams(null, null, 3, null) : onboardingSubscriptionParams,
                (n1 & 4) != 0 ? OnboardingScreen.Start.INSTANCE : onboardingScreen,
                (n1 & 8) != 0 ? 0 : n,
                (n1 & 16) != 0 ? OnboardingStatus.INITIAL : onboardingStatus);
    }
}
