/*
 * Shows the phases of one workout as a list, reading the workout id and program name from the
 * launch intent. onCreate injects the view model provider, wires the close button to back
 * navigation, observes the view model's details and then asks it to load them; each emitted
 * WorkoutDetails rebuilds the list. The view model is created lazily through a ViewModelFactory
 * around the injected provider, so injection must happen before getViewModel is first called.
 * Entering and leaving both play slide transitions.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;

public final class WorkoutPlanActivity extends BaseActivity {
    /**
     * Looks a view up once by id and memoizes it in a map created on first use; a missing id
     * caches null, so the next call looks it up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Shared launcher other screens use to build the intent this activity expects.
     */
    public static final Companion Launcher = new Companion(null);
    @Inject
    public Provider<WorkoutPlanViewModel> viewModelProvider;
    private HashMap viewCache;
    /**
     * Lazy holder for the view model; its initializer runs once, on the first getValue.
     */
    private final Lazy viewModel$delegate;

    public WorkoutPlanActivity() {
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    private final WorkoutPlanViewModel getViewModel() {
        return (WorkoutPlanViewModel) this.viewModel$delegate.getValue();
    }

    public final Provider<WorkoutPlanViewModel> getViewModelProvider() {
        return viewModelProvider;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Reverse slide on exit, mirroring the one played on entry.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_plan);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // Must run before getViewModel below, because the lazy initializer reads
        // viewModelProvider.
        appComponent().workoutComponent().inject(this);
        ((AppCompatImageView) findCachedView(ViewIds.btnClose)).setOnClickListener(v -> onBackPressed());
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        getViewModel().getDetails().observe(this, it -> showWorkoutDetails(it));
        // Missing extras fall back to workout 0 and a null program name.
        getViewModel().loadWorkoutDetails(getIntent().getIntExtra("workout", 0), getIntent().getStringExtra("program"));
    }

    private final void showWorkoutDetails(WorkoutDetails workoutDetails) {
        int listId = ViewIds.list;
        RecyclerView recyclerView = (RecyclerView) findCachedView(listId);
        // A new layout manager and adapter are set on every emission, so each load replaces the
        // list instead of diffing against the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter<RunningPhase, WorkoutPlanAdapter.WorkoutPlanViewHolder> adapter = new WorkoutPlanAdapter();
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(listId);
        recyclerView2.setAdapter(adapter);
        adapter.submitList(workoutDetails.getPhases());
    }

    private final class ViewModelInitializer extends Lambda<WorkoutPlanViewModel> implements Function0<WorkoutPlanViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final WorkoutPlanViewModel invoke() {
            WorkoutPlanActivity activity = WorkoutPlanActivity.this;
            // ViewModelProviders keeps the instance in the activity's store, so a recreated
            // activity gets the same view model and the factory only runs when none exists.
            ViewModel viewModel = ViewModelProviders.of(activity, new ViewModelFactory<>(activity.getViewModelProvider()))
                    .get(WorkoutPlanViewModel.class);
            return (WorkoutPlanViewModel) viewModel;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Keys must match the extras read in onCreate: "workout" for the id and "program" for the
         * name.
         */
        public final Intent createIntent(Activity activity, int workoutId, String programName) {
            Intent intent = new Intent(activity, WorkoutPlanActivity.class);
            intent.putExtra("workout", workoutId);
            intent.putExtra("program", programName);
            return intent;
        }
    }
}
