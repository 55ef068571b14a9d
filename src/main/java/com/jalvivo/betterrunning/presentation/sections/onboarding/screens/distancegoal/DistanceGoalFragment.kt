/*
 * Binds the distance goal step to the onboarding view model. The unit switch starts from the
 * stored preference and reports changes to the view model. The number picker lists the goal
 * options of the current unit, previews a choice on every scroll and submits the picked index on
 * continue. Picker contents come from the observed state and are rebuilt only on first binding and
 * on a unit change, so scrolling never resets the list.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.distancegoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.StringFormatter
import com.jalvivo.betterrunning.distance.DistanceGoals
import com.jalvivo.betterrunning.distance.DistanceValue
import com.jalvivo.betterrunning.presentation.custom.slider.SlideListener
import com.jalvivo.betterrunning.presentation.custom.slider.SlidePosition
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingState
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStatus
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import kotlinx.android.synthetic.main.fragment_onboarding_distance_goal.*

/**
 * Last onboarding step: the weekly distance goal, in the unit the preference holds (true means
 * imperial). Finish saves the answers and leaves onboarding.
 */
class DistanceGoalFragment : BaseOnboardingFragment() {

    // Marks that the picker holds options. onViewCreated resets it because the fragment can
    // outlive its view, and a recreated view has a new, empty picker that must be filled on the
    // first state it observes.
    private var pickerBound = false

    override fun getScreenType(): OnboardingScreen = OnboardingScreen.Finished

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_onboarding_distance_goal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity).onboardingComponent.inject(this)
        pickerBound = false
        // The second position of the switch is miles.
        switchUnits.isOpen = preferences.isEnabled
        switchUnits.setSlideListener(object : SlideListener {
            override fun onPositionChanged(position: SlidePosition) {
                viewModel.setUseImperial(position == SlidePosition.SECOND)
            }
        })
        // With minValue 0 the picker's values equal list indices, so both listeners pass an index
        // into the options rather than a distance. The unit flag is read from the preference at
        // the moment of each call.
        pickerSteps.setOnValueChangedListener { _, _, index -> viewModel.previewDistanceGoal(index, preferences.isEnabled) }
        btnContinue.setOnClickListener { viewModel.selectDistanceGoal(pickerSteps.value, preferences.isEnabled) }
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // The picker is filled once, and again when the unit changes; picking only updates the
            // state.
            if (!pickerBound || it.status == OnboardingStatus.MEASUREMENT_SYSTEM_CHANGED) {
                bindPicker(it)
            }
        })
    }

    private fun bindPicker(state: OnboardingState) {
        pickerBound = true
        val imperial = preferences.isEnabled
        // In parentheses Companion is the Java static field rather than the nested class.
        val options = (DistanceGoals.Companion).getDistanceGoals(imperial)
        val unit = getString(if (imperial) R.string.unit_miles_short else R.string.unit_kilometers_short)
        // The estimate is null until something was entered; the default goal stands in then.
        val goal = state.onboardingParams.distanceGoal ?: DistanceValue.getDefault()
        // The labels are cleared before the range changes so that the old label array is never
        // checked against a new, possibly longer range; fresh labels for the new range are set
        // afterwards.
        pickerSteps.displayedValues = null
        pickerSteps.minValue = 0
        // For example, five options give the range 0 to 4.
        pickerSteps.maxValue = options.size - 1
        pickerSteps.displayedValues = options.map { StringFormatter.instance.formatOneDecimal(it) + " " + unit }.toTypedArray()
        // indexOf gives -1 when the goal is not among this unit's options, for example after a
        // unit change, and maxOf turns that into the first option.
        pickerSteps.value = maxOf(0, options.indexOf(if (imperial) goal.distanceMi else goal.distanceKm))
    }
}
