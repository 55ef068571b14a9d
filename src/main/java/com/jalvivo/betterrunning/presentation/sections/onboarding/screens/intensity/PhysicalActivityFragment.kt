/*
 * Lists the intensity levels from the injected IntensityOptions and tells the viewModel which
 * level is selected or that the selection was cleared. onViewCreated injects through the
 * onboarding activity's component before building the list, because the adapter is fed from the
 * lateinit factory. The continue button calls onContinueClicked.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_onboarding_physical_activity.*

class PhysicalActivityFragment : BaseOnboardingFragment() {

    @Inject lateinit var factory: IntensityOptions

    override fun getScreenType(): OnboardingScreen = OnboardingScreen.UserParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity).onboardingComponent.inject(this)
        // Runs after injection; reading factory.levels before it would throw.
        setupRecyclerView()
        btnContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_physical_activity, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // The callback receives the level itself, and its isSelected flag decides which call is
        // made. Deselection passes no level to the viewModel.
        val intensityAdapter = IntensityAdapter {
            // A selected level goes to selectIntensityLevel; otherwise the callback calls
            // deselectIntensityLevel.
            if (it.isSelected) {
                viewModel.selectIntensityLevel(it)
            } else {
                viewModel.deselectIntensityLevel()
            }
        }
        with(list) {
            adapter = intensityAdapter
            layoutManager = LinearLayoutManager(this@PhysicalActivityFragment.context)
            intensityAdapter.submitList(factory.levels)
            // duration of the item animator's animation, in ms
            itemAnimator?.setChangeDuration(150L)
        }
    }
}
