/*
 * Shows the results of a finished workout and hands the leave action to the feedback flow. Callers
 * build the launch Intent with Companion.createIntent. onCreate injects dependencies, reads the
 * WorkoutCompletionData extra, publishes it to the view model and renders it through a LiveData
 * observer. The view model is created lazily on first use and attaches the injected navigator to
 * its coordinator, so injection must happen before any view model access. The Done button and back
 * press both start the feedback check, and its result decides where to navigate.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCompletedActivity extends BaseActivity {

    public static final Companion COMPANION = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra key here must match the one onCreate reads; the data travels as a Parcelable.
         */
        public final Intent createIntent(Context context, WorkoutCompletionData workoutCompletionData) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(workoutCompletionData, "workoutCompletionData");

            Intent intent = new Intent(context, WorkoutCompletedActivity.class);
            intent.putExtra("workout_completion_data", (Parcelable)workoutCompletionData);
            return intent;
        }
    }
    /**
     * The first call runs the lazy initializer below; later calls return the same instance.
     */
    private final WorkoutCompletedViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }
    /**
     * Both fields are assigned through WorkoutCompletedActivityInjector during injection in
     * onCreate; the getters below throw UninitializedPropertyAccessException if they are read
     * before that.
     */
    public Provider<WorkoutCompletedViewModel> viewModelProvider;
    public WorkoutCompletedNavigator navigator;




    /**
     * ViewModelProviders keeps the view model across configuration changes, but this lazy runs
     * once per activity instance, so each new activity reattaches its own navigator to the
     * retained coordinator.
     */
    private final Lazy<WorkoutCompletedViewModel> viewModel$delegate = LazyKt.lazy(new Function0<WorkoutCompletedViewModel>() {
        public final WorkoutCompletedViewModel invoke() {
            WorkoutCompletedViewModel viewModel = ViewModelProviders.of(WorkoutCompletedActivity.this, new ViewModelFactory<>(getViewModelProvider())).get(WorkoutCompletedViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            viewModel.getCoordinator().attach(getNavigator());
            return viewModel;
        }
    });

    public final Provider<WorkoutCompletedViewModel> getViewModelProvider() {
        Provider<WorkoutCompletedViewModel> provider = this.viewModelProvider;
        if (provider == null)
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
        return provider;
    }

    public final WorkoutCompletedNavigator getNavigator() {
        WorkoutCompletedNavigator currentNavigator = this.navigator;
        if (currentNavigator == null)
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return currentNavigator;
    }

    /**
     * super is not called, so back press never closes the screen directly; the screen is left only
     * through the navigation that the feedback result triggers.
     */
    public void onBackPressed() {
        this.getViewModel().observeFeedback();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_workout_completed);
        this.overridePendingTransition(R.anim.screen_fade_transition_in, R.anim.screen_fade_transition_out);
        // Injection must come before the navigator and view model uses below, since both getters
        // throw while their fields are unset.
        this.appComponent().workoutComponent().inject(this);
        ActivityInjectable<WorkoutCompletedActivity> injectable = navigator;
        if (injectable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        // Gives the navigator this activity, which it uses to start the next screen; onDestroy
        // clears it again.
        injectable.inject(this);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // The screen cannot run without the completion extra: missing extras or a missing
        // parcelable throw a NullPointerException rather than showing an empty screen.
        if (extras == null) {
            Intrinsics.throwNpe();
        }

        Parcelable parcelable = extras.getParcelable("workout_completion_data");
        if (parcelable == null) {
            Intrinsics.throwNpe();
        }

        WorkoutCompletionData completionData = (WorkoutCompletionData)parcelable;
        // Publishing must come before trackCompletion, which reads the published value and skips
        // tracking when none is set.
        this.getViewModel().publishCompletionData(completionData);
        this.getViewModel().trackCompletion();
        // Rendering goes through the observer, so the views refresh whenever the LiveData value is
        // set, and LiveData delivers the current value once the activity is started.
        this.getViewModel().getCompletionData().observe(this, new Observer<WorkoutCompletionData>() {
            public final void onChanged(WorkoutCompletionData it) {
                WorkoutCompletedActivity activity = WorkoutCompletedActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                activity.renderCompletion(it);
            }
        });
        ((Button)this.findCachedView(ViewIds.btnDone)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().observeFeedback();
            }
        });
    }

    /**
     * Duration is shown as the whole-minute count and calories as the preformatted string from the
     * data.
     */
    private final void renderCompletion(WorkoutCompletionData completionData) {
        TextView textView = (TextView)this.findCachedView(ViewIds.tvWorkoutDurationValue);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvWorkoutDurationValue");
        textView.setText((CharSequence)String.valueOf(completionData.getSpentTimeMinutes()));
        textView = (TextView)this.findCachedView(ViewIds.tvCaloriesValue);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvCaloriesValue");
        textView.setText((CharSequence)completionData.getCaloriesBurnt());
    }

    protected void onDestroy() {
        super.onDestroy();
        ActivityInjectable<WorkoutCompletedActivity> injectable = navigator;
        if (injectable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        // Clearing the navigator's activity reference makes later navigation calls do nothing, for
        // example a feedback result that arrives after destruction, so no destroyed activity is
        // used.
        injectable.inject(null);
    }

    public static final WorkoutCompletedViewModel access$getViewModelFrom(WorkoutCompletedActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$renderCompletionData(WorkoutCompletedActivity activity, WorkoutCompletionData completionData) {
        activity.renderCompletion(completionData);
    }


    /**
     * Per-activity cache of view lookups by id, created on first use.
     */
    private HashMap _$_findViewCache;

    /**
     * Looks a view up once and then reuses it; a lookup that returned null is not served from the
     * cache and is retried on the next call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

}
