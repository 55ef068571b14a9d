/*
 * Shows the closing onboarding screen: a vertical list of subscription perks from an injected
 * adapter, and a button that tells the shared onboarding view model the flow is finished.
 * Injection runs in onViewCreated, before the adapter is attached.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ui.screens.profile.subscription.SubscriptionPerksAdapter
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import javax.inject.Inject
import kotlinx.android.synthetic.main.congrats_layout.*

class OnboardingCongratsFragment : BaseOnboardingFragment() {

    @Inject
    lateinit var perksAdapter: SubscriptionPerksAdapter

    // Congrats is the sale screen's name in the store; this screen has no analytics of its own.
    override fun getScreenType(): OnboardingScreen = OnboardingScreen.Pushing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity).onboardingComponent.inject(this)

        // perksAdapter can only be read after the inject call above has filled the lateinit field;
        // reading it earlier throws UninitializedPropertyAccessException.
        perksListView.layoutManager = LinearLayoutManager(requireContext())
        perksListView.adapter = perksAdapter
        btnGetStarted.setOnClickListener {
            // getViewModel is supplied by BaseOnboardingFragment, and onFinished is this screen's
            // only way forward.
            getViewModel().onFinished()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.congrats_layout, container, false)
    }
}
