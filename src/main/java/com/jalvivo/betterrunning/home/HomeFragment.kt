/*
 * Renders HomeViewModel's HomeState LiveData onto views looked up by ViewIds: a loading layer, an
 * error view with retry, today's workout card or an all-passed message, and the distance goal.
 * Clicks on start, the card and retry go straight to the view model. The view model is created
 * lazily through ViewModelProviders. Its factory's provider sets viewModelIsNew, which
 * onViewCreated uses to start loading only for a first creation or a freshly built view model.
 */
package com.jalvivo.betterrunning.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ViewIds
import com.jalvivo.betterrunning.base.ui.BaseFragment
import com.jalvivo.betterrunning.home.state.HomeState
import com.jalvivo.betterrunning.home.state.HomeStatus
import com.jalvivo.betterrunning.presentation.base.error.ErrorView
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.workout.model.WorkoutState
import com.jalvivo.betterrunning.animation.StringFormatter
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows today's workout of the current program and the distance goal from HomeViewModel.
 */
class HomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HomeViewModel>

    companion object {
        fun create(): HomeFragment = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    /**
     * Set only inside the factory's provider, that is, only when ViewModelProviders has no stored
     * HomeViewModel for this fragment and must build one.
     */
    private var viewModelIsNew = false

    private val viewModel: HomeViewModel by lazy {
        // Marks the creation before delegating to the injected provider.
        ViewModelProviders.of(this, ViewModelFactory(Provider<HomeViewModel> {
            viewModelIsNew = true
            viewModelProvider.get()
        }))
            .get(HomeViewModel::class.java)
            .apply {
                // Runs on every lazy initialisation, including when a stored view model is reused,
                // so the coordinator gets the current MainActivity's navigator.
                coordinator.attach((activity as MainActivity).navigator)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).mainComponent.inject(this)
        // First access to the lazy viewModel, after injection on the line above; null states are
        // skipped.
        viewModel.state.observe(this, Observer { state -> state?.let { renderState(it) } })
        find<View>(ViewIds.btnStart).setOnClickListener { viewModel.onStartTraining() }
        find<View>(ViewIds.containerWorkout).setOnClickListener { viewModel.onWorkoutCardClicked() }
        (find<ErrorView>(ViewIds.errorView).`_$_findCachedViewById`(ViewIds.tvRetry) as AppCompatTextView).setOnClickListener {
            // Retry reloads only the workout, not the goal.
            viewModel.loadWorkout()
        }
        // start() builds a new pipeline on each call; a view model kept over a re-creation
        // already runs one and holds the last state.
        if (savedInstanceState == null || viewModelIsNew) {
            // Also runs when savedInstanceState is non-null but no view model survived, e.g. after
            // the process was recreated.
            viewModel.start()
            viewModel.loadWorkout()
            viewModel.loadUserGoal()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a purchase on the paywall (101) the training goes on without the paywall.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Other request codes and non-OK results are ignored.
            viewModel.onSubscriptionPurchased()
        }
    }

    /**
     * Looks the id up in the current view on every call. requireView throws once the view is gone,
     * and !! throws if the id is missing.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun renderState(state: HomeState) {
        // Statuses other than these three leave visibility untouched, and LOADING does not hide an
        // error view that is already shown.
        when (state.status) {
            HomeStatus.LOADING -> find<View>(ViewIds.layoutLoading).visibility = View.VISIBLE
            HomeStatus.SUCCESS -> {
                find<View>(ViewIds.layoutLoading).visibility = View.GONE
                find<View>(ViewIds.errorView).visibility = View.GONE
            }
            HomeStatus.ERROR -> {
                find<View>(ViewIds.layoutLoading).visibility = View.GONE
                // The error type is applied before the view is made visible.
                find<ErrorView>(ViewIds.errorView).setErrorType(state.error)
                find<View>(ViewIds.errorView).visibility = View.VISIBLE
            }
            else -> Unit
        }
        // The workout and the goal render whatever the status, but only when present, so a null
        // keeps what was drawn before.
        state.workoutForTodayResult?.let { renderWorkout(it) }
        state.targetDistance?.let {
            // A null imperialMode formats as metric; both unit labels are passed so the formatter
            // can choose one.
            find<TextView>(ViewIds.tvGoalValue).text = StringFormatter.instance.formatDistance(
                it, state.imperialMode ?: false,
                getString(R.string.unit_kilometers_short), getString(R.string.unit_miles_short)
            )
        }
    }

    private fun renderWorkout(workoutState: WorkoutState) {
        // Used as a statement, so a WorkoutState other than these two changes nothing.
        when (workoutState) {
            is WorkoutState.WorkoutForToday -> {
                val workout = workoutState.workout
                find<TextView>(ViewIds.tvWorkoutForToday).setText(R.string.home_workout_for_today)
                find<TextView>(ViewIds.tvProgramName).text = workoutState.programName
                find<TextView>(ViewIds.tvWorkoutTitle).text = workout.title
                find<TextView>(ViewIds.tvDescription).text = workout.description
                find<TextView>(ViewIds.tvDuration).text = getString(R.string.min_total, workout.durationAsMinutes)
                // Glide ties this load to the fragment's lifecycle.
                Glide.with(this).load(workout.image).into(find<ImageView>(ViewIds.ivWorkoutBg))
                // Only the lock icon depends on isLocked; the card and start button are shown
                // either way.
                find<View>(ViewIds.ivLockedState).visibility = if (workout.isLocked) View.VISIBLE else View.GONE
                find<View>(ViewIds.containerWorkout).visibility = View.VISIBLE
                find<View>(ViewIds.btnStart).visibility = View.VISIBLE
            }
            is WorkoutState.AllWorkoutsPassed -> {
                find<TextView>(ViewIds.tvWorkoutForToday).setText(R.string.home_all_workouts_passed)
                find<TextView>(ViewIds.tvProgramName).text = workoutState.programName
                // Hiding the card and the button removes both click targets, so onStartTraining
                // and onWorkoutCardClicked cannot fire in this state.
                find<View>(ViewIds.containerWorkout).visibility = View.GONE
                find<View>(ViewIds.btnStart).visibility = View.GONE
            }
        }
    }
}
