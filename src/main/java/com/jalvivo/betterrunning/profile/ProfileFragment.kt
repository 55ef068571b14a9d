/*
 * Shows the user's profile and lets each field be changed through a picker dialog. Once the view
 * exists, the fragment injects its dependencies from the hosting MainActivity, observes the view
 * model's user data, asks it to load the user, and wires the toolbar and scroll listeners. Each
 * user emission is rendered into parameter rows through StringFormatter and the unit preference.
 * Each row's click reports the tap to the view model and opens a dialog seeded with the current
 * value, whose callback hands the chosen value to a view model setter. Injection must come before
 * the first read of viewModel, because its lazy delegate reads viewModelProvider.
 */
package com.jalvivo.betterrunning.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.domain.storage.PreferenceStore
import com.jalvivo.betterrunning.model.User
import com.jalvivo.betterrunning.base.ui.BaseFragment
import com.jalvivo.betterrunning.animation.StringFormatter
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalOptions
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityOptions
import com.jalvivo.betterrunning.distance.DistanceGoalDialog
import com.jalvivo.betterrunning.distance.DistanceGoals
import com.jalvivo.betterrunning.goals.picker.PickGoalsDialog
import com.jalvivo.betterrunning.height.picker.PickHeightDialog
import com.jalvivo.betterrunning.pickers.level.PickLevelDialog
import com.jalvivo.betterrunning.pickers.weight.PickWeightDialog
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity
import kotlinx.android.synthetic.main.fragment_profile.*
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hosted only by MainActivity, since onViewCreated casts the activity to it to reach the injection
 * component.
 */
class ProfileFragment() : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<ProfileViewModel>
    @Inject
    lateinit var preference: PreferenceStore
    @Inject
    lateinit var factory: IntensityOptions
    @Inject
    lateinit var goalsFactory: GoalOptions

    /**
     * Built on first access, which happens in onViewCreated after injection. ViewModelProviders
     * scopes the instance to this fragment, so the Provider is only consulted when no
     * ProfileViewModel is stored yet.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders
            .of(this, ViewModelFactory<ProfileViewModel>(viewModelProvider))[ProfileViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).getMainComponent().inject(this)

        // The observer is tied to the fragment's lifecycle and is registered before loadUser, so
        // the loaded user reaches bindProfile.
        viewModel.userData.observe(this, Observer { bindProfile(it) })
        viewModel.loadUser()

        setupListeners()
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            activity?.let { it.startActivity(SettingsActivity.createIntent(it)) }
        }

        // Marks the app bar as selected while the content is scrolled away from the top
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            appbarLayout.isSelected = scrollView.canScrollVertically(-1)
        })
    }

    private fun bindProfile(profile: User) {
        // A value of 0.0 is treated as unset, and the row keeps whatever it showed before. The
        // preference flag picks which of the passed unit strings the formatter uses.
        if (profile.height != 0.0) {
            paramHeight.setParameterValue(
                StringFormatter.instance.formatHeight(profile.height,
                    preference.isEnabled(),
                    getString(R.string.unit_cm),
                    getString(R.string.unit_feet),
                    getString(R.string.unit_inches)))
        }

        // Same zero check as height; current and target weight share one formatter and unit pair.
        if (profile.weight != 0.0) {
            paramWeight.setParameterValue(
                StringFormatter.instance.formatWeight(profile.weight,
                    preference.isEnabled(),
                    getString(R.string.unit_kg),
                    getString(R.string.unit_lbs)))
        }

        if (profile.targetWeight != 0.0) {
            paramTargetWeight.setParameterValue(
                StringFormatter.instance.formatWeight(profile.targetWeight,
                    preference.isEnabled(),
                    getString(R.string.unit_kg),
                    getString(R.string.unit_lbs)))
        }

        // Unlike the other numeric rows, the distance goal is always written, after conversion
        // through DistanceGoals.
        val distanceValue = (DistanceGoals.Companion).fromTargetDistance(profile.targetDistance)
        paramDistanceGoal.setParameterValue(
            StringFormatter.instance.formatDistance(
                distanceValue,
                preference.isEnabled(),
                getString(R.string.unit_kilometers_short),
                getString(R.string.unit_miles_short)))

        // The level title is looked up among the injected intensity options by the profile's id.
        setLevelValue(profile.runningActivity, factory.getLevels())

        setGoalsValue(profile.goals, goalsFactory.getGoals())

        // Listeners are attached again on every bind, so each click works with the profile values
        // from the latest emission. The tap is tracked in the view model before its picker
        // opens.
        paramHeight.setOnClickListener { viewModel.onHeightClicked(); showHeightPickerFor(profile.height) }
        paramWeight.setOnClickListener { viewModel.onCurrentWeightClicked(); showWeightPickerFor(profile.weight) }
        paramTargetWeight.setOnClickListener { viewModel.onTargetWeightClicked(); showTargetWeightPickerFor(profile.targetWeight) }
        paramDistanceGoal.setOnClickListener { viewModel.onDistanceGoalClicked(); showDistanceGoalFor(profile.targetDistance) }
        paramLevel.setOnClickListener { viewModel.onLevelClicked(); showLevelDialogFor(profile.runningActivity) }
        paramGoals.setOnClickListener { viewModel.onGoalsClicked(); showGoalsDialogFor(profile.goals) }
    }

    /**
     * Joins the titles of the selected goal ids in list order, separated by ", ". For example, ids
     * [2, 5] whose options have titles "Speed" and "Endurance" give "Speed, Endurance". A null
     * list gives an empty string, and so does an empty list, because the fold starts from "".
     */
    private fun setGoalsValue(goals: List<Int>?, goalsOptions: List<Goal>) {
        val goalsAbbr = goals?.fold("") { acc, goal ->
            val next = if (acc.isNullOrEmpty()) acc else "$acc, "
            "$next${getString(goalsOptions.first { it.id == goal }.titleRes)}"
        } ?: ""

        paramGoals.setParameterValue(goalsAbbr)
    }

    /**
     * A null level, or an id with no matching option, leaves the row showing an empty string.
     */
    private fun setLevelValue(level: Int?, levelOptions: List<Intensity>) {
        val levelTitle = levelOptions
            .firstOrNull { level != null && level == it.id }
            ?.titleRes

        paramLevel.setParameterValue(levelTitle?.let { getString(it) } ?: "")
    }

    /**
     * The chosen distance goes straight to the view model, which produces the next emission that
     * rebinds the rows.
     */
    private fun showDistanceGoalFor(distance: Double?) {
        DistanceGoalDialog.newInstance(distance) { viewModel.setDistanceGoal(it) }
                .show(childFragmentManager, "DistanceGoalDialogFragment")
    }

    /**
     * The boolean is the only argument that differs from the target-weight picker: false here,
     * true there. Both dialogs are shown under the same tag.
     */
    private fun showWeightPickerFor(weight: Double?) {
        PickWeightDialog.newInstance(false, weight) { viewModel.setCurrentWeight(it) }
                .show(childFragmentManager, "WeightPickerDialogFragment")
    }

    private fun showTargetWeightPickerFor(targetWeight: Double?) {
        PickWeightDialog.newInstance(true, targetWeight) { viewModel.setTargetWeight(it) }
                .show(childFragmentManager, "WeightPickerDialogFragment")
    }

    /**
     * Seeded with the height captured at the last bind, which can be 0.0 when no height is set.
     */
    private fun showHeightPickerFor(height: Double?) {
        PickHeightDialog.newInstance(height) { viewModel.setHeight(it) }
                .show(childFragmentManager, "HeightPickerDialogFragment")
    }

    private fun showLevelDialogFor(level: Int?) {
        PickLevelDialog.newInstance(level) { viewModel.setLevel(it) }
                .show(childFragmentManager, "GoalsDialogFragment")
    }

    /**
     * The goal id list from the last bind is passed as the starting selection.
     */
    private fun showGoalsDialogFor(goals: List<Int>?) {
        PickGoalsDialog.newInstance(goals) { viewModel.setGoals(it) }
                .show(childFragmentManager, "GoalsDialogFragment")
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * create() takes no arguments, so the fragment carries no arguments Bundle and gets all its
     * data from the view model.
     */
    companion object {
        fun create(): ProfileFragment = ProfileFragment()
    }
}
