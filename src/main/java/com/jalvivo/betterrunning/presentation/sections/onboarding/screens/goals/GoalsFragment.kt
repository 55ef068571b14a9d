/*
 * Shows the goal options from the injected GoalOptions in a RecyclerView and forwards each check
 * change to the shared viewModel. onViewCreated injects the fields through the onboarding
 * activity's component first, then builds the list and wires the continue button to
 * onContinueClicked. A scroll listener keeps the toolbar's selected state in step with the list's
 * scroll position.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_onboarding_goals.*

class GoalsFragment : BaseOnboardingFragment() {

    @Inject lateinit var factory: GoalOptions

    override fun getScreenType(): OnboardingScreen = OnboardingScreen.PhysicalActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity).onboardingComponent.inject(this)
        // factory is lateinit and set only by the inject call above, so this must run after it or
        // reading factory.goals throws.
        setupRecyclerView()
        btnContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_goals, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // A checked goal is passed to selectGoal and an unchecked one to deselectGoal.
        val goalsAdapter = GoalsAdapter { goal, checked ->
            if (checked) {
                viewModel.selectGoal(goal)
            } else {
                viewModel.deselectGoal(goal)
            }
        }
        with(list) {
            adapter = goalsAdapter
            // The !! throws if the fragment has no context; by onViewCreated it is attached.
            layoutManager = LinearLayoutManager(this@GoalsFragment.context!!)
            goalsAdapter.submitList(factory.goals)
            // duration of the item animator's animation, in ms
            itemAnimator?.setChangeDuration(150L)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true while the list can still scroll up, so the
                    // toolbar is selected once any row has moved above the top. It is updated only
                    // on scroll events, not when the list is first shown.
                    this@GoalsFragment.toolbar.isSelected = canScrollVertically(-1)
                }
            })
        }
    }
}
