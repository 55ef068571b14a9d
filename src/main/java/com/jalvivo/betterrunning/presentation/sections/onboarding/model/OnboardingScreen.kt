/*
 * Names every onboarding screen as a singleton object. The four step screens and Finished carry
 * the indices 0 to 4, and the three sale screens after the steps carry no index.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.model

/**
 * The onboarding screens; id is the step shown by the progress bar, null for the sale screens.
 * Each fragment reports the name of the screen that follows it (see OnboardingStoreImpl).
 */
sealed class OnboardingScreen(val id: Int?) {
    object Start : OnboardingScreen(0)
    object PhysicalActivity : OnboardingScreen(1)
    object UserParams : OnboardingScreen(2)
    object DistanceGoal : OnboardingScreen(3)
    object Finished : OnboardingScreen(4)
    object Congrats : OnboardingScreen(null)
    object Subscription : OnboardingScreen(null)
    object Pushing : OnboardingScreen(null)
}
