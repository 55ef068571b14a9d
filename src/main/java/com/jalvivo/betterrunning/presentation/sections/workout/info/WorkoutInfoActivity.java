/*
 * Shows a workout's program name, title, duration, description and exercise count, and forwards
 * the screen's taps to WorkoutInfoViewModel. onCreate injects the navigator and view model
 * provider, passes the intent's training session info to the view model, logs the view, starts the
 * details load and renders each emitted WorkoutDetails. The view model is created lazily on first
 * use, which needs both injected fields. The Start button runs a TTS data check, and its result
 * reaches the view model through onActivityResult.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;
import com.jalvivo.betterrunning.presentation.custom.slider.SlideListener;
import com.jalvivo.betterrunning.presentation.custom.slider.SlidePosition;
import com.jalvivo.betterrunning.presentation.custom.slider.SlidingSwitch;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoNavigator;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Shows the details of a workout before its training session is started.
 */
public final class WorkoutInfoActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Creates the intent which opens the workout info activity
         * @param activity, the activity the intent is created from
         * @param trainingSessionInfo, the training session whose workout is shown
         */
        public final Intent createIntent(Activity activity, TrainingSessionInfo trainingSessionInfo) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");

            Intent intent = new Intent(activity, WorkoutInfoActivity.class);
            // This key must equal the one onCreate reads with getParcelableExtra, or onCreate
            // fails its null check.
            intent.putExtra("training_session_info", trainingSessionInfo);
            return intent;
        }

        private Companion() { }

    }

    /**
     * Both fields are injected in onCreate. The lazy view model reads them through their getters,
     * which throw while the fields are unset.
     */
    public javax.inject.Provider<WorkoutInfoViewModel> viewModelProvider;
    public WorkoutInfoNavigator navigator;

    private final WorkoutInfoViewModel getViewModel() {
        return (WorkoutInfoViewModel) viewModelLazy.getValue();
    }

    /**
     * Set up in the constructor and resolved on the first getViewModel call.
     */
    private final kotlin.Lazy viewModelLazy;
    /**
     * Launches the TTS engine's data check for a result. The answer arrives in onActivityResult,
     * which passes it on as the sound reminder flag.
     */
    private final void checkTtsData() {
        try {
            Intent intent = new Intent("android.speech.tts.engine.CHECK_TTS_DATA");
            // onActivityResult compares against this request code, so change both together.
            startActivityForResult(intent, 1004);
        } catch (ActivityNotFoundException e) {
            // Without a TTS data check the sound reminder is treated as unavailable
            getViewModel().onSoundReminderChanged(false);
        }
    }

    /**
     * Fills the text views from the loaded details. It runs for every value the live data emits,
     * so repeated loads overwrite the previous text.
     */
    private final void renderWorkoutInfo(WorkoutDetails workoutDetails) {
        TextView textView = (TextView) findViewCached(ViewIds.tvProgramName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvProgramName");
        textView.setText(workoutDetails.getProgramName());
        TextView textView2 = (TextView) findViewCached(ViewIds.tvWorkoutName);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvWorkoutName");
        textView2.setText(workoutDetails.getWorkout().getTitle());
        TextView textView3 = (TextView) findViewCached(ViewIds.tvDuration);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tvDuration");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getString(R.string.min_total);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.min_total)");
        // min_total is a format string taking one argument, the duration in minutes. Arrays.copyOf
        // only copies the one-element argument array.
        String format = String.format(string, Arrays.copyOf(new Object[]{workoutDetails.getWorkout().getDurationAsMinutes()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView3.setText(format);
        TextView textView4 = (TextView) findViewCached(ViewIds.tvDescription);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tvDescription");
        textView4.setText(workoutDetails.getWorkout().getDescription());
        TextView textView5 = (TextView) findViewCached(ViewIds.tvExercisesCount);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "tvExercisesCount");
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        String string2 = getString(R.string.exercises);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.exercises)");
        // The exercise count is the number of phases; a workout with 5 phases fills the exercises
        // string with 5.
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{workoutDetails.getPhases().size()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        textView5.setText(format2);
    }

    /**
     * Wires each control to the view model. Views are looked up through the cache, so
     * setContentView must have run first.
     */
    private final void bindClickListeners() {
        ((AppCompatImageView) findViewCached(ViewIds.ivCloseIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().onCloseClicked();
            }
        });
        ((LinearLayout) findViewCached(ViewIds.containerPlan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().onPlanClicked();
            }
        });
        ((LinearLayout) findViewCached(ViewIds.containerMusic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().onMusicClicked();
            }
        });
        ((Button) findViewCached(ViewIds.btnStart)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Start goes through the TTS check, not straight to the view model, so the session
                // starts only from onActivityResult or the catch fallback.
                checkTtsData();
            }
        });
        ((SlidingSwitch) findViewCached(ViewIds.switchUnits)).setSlideListener(new SlideListener() {
            @Override
            public void onPositionChanged(SlidePosition item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                // SECOND keeps this default of 1 and FIRST sets 0, so sliding to the first
                // position reports units 0. Any other position returns without reporting.
                int units = 1;
                switch (item) {
                    case FIRST:
                        units = 0;
                        break;
                    case SECOND:
                        break;
                    default:
                        return;
                }
                getViewModel().onUnitsChanged(units);
            }
        });
        ((NestedScrollView) findViewCached(ViewIds.scrollView)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
                FrameLayout toolbar = (FrameLayout) findViewCached(ViewIds.toolbar);
                Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
                // The toolbar is marked selected while the content is scrolled away from the top
                toolbar.setSelected(((NestedScrollView) findViewCached(ViewIds.scrollView)).canScrollVertically(-1));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the TTS check's result is handled. The flag is true only for result code 1, so any
        // other code, including a cancel, reports false.
        if (requestCode == 1004) {
            getViewModel().onSoundReminderChanged(resultCode == 1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide used on entry in onCreate.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_workout_info);
        // Entry animation slides in from the right; onBackPressed mirrors it.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // Injection fills navigator and viewModelProvider, and must happen before getViewModel,
        // whose lazy initialiser reads both.
        appComponent().activitiesComponent().inject(this);
        ActivityInjectable activityInjectable = this.navigator;
        String str = "navigator";
        if (activityInjectable != null) {
            // Hands this activity to the navigator; onDestroy later hands it null.
            activityInjectable.inject(this);
            bindClickListeners();
            WorkoutInfoViewModel viewModel = getViewModel();
            Parcelable parcelableExtra = getIntent().getParcelableExtra("training_session_info");
            Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtr…RA_TRAINING_SESSION_INFO)");
            // Session info is set before logViewed and loadWorkoutDetails because both read it,
            // and the load throws without it.
            viewModel.setTrainingSessionInfo((TrainingSessionInfo) parcelableExtra);
            viewModel.logViewed();
            viewModel.loadWorkoutDetails();
            // Observing after the load has started still works, because LiveData delivers its
            // latest value to an observer once it becomes active.
            viewModel.getWorkoutInfo().observe(this, new Observer<WorkoutDetails>() {
                @Override
                public final void onChanged(WorkoutDetails workoutDetails) {
                    Intrinsics.checkExpressionValueIsNotNull(workoutDetails, "it");
                    renderWorkoutInfo(workoutDetails);
                }
            });
            return;
        }
        // Reached only if injection left navigator null; throws the Kotlin uninitialised-property
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override
    protected void onDestroy() {
        ActivityInjectable activityInjectable = this.navigator;
        String str = "navigator";
        if (activityInjectable != null) {
            // Passes null to the navigator's inject before the activity is destroyed, the
            // counterpart of the call in onCreate.
            activityInjectable.inject(null);
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Looks each view up once and reuses it; the map is created on first use. A missing view is
     * stored as null, so it is searched again on the next call.
     */
    public View findViewCached(int id) {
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
     * Throws if read before injection, and the lazy view model initialiser depends on it.
     */
    public final WorkoutInfoNavigator getNavigator() {
        WorkoutInfoNavigator workoutInfoNavigator = this.navigator;
        if (workoutInfoNavigator != null) {
            return workoutInfoNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    public final javax.inject.Provider<WorkoutInfoViewModel> getViewModelProvider() {
        javax.inject.Provider<WorkoutInfoViewModel> provider = this.viewModelProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
        throw null;
    }

    /**
     * Only sets up the lazy view model. Nothing is injected yet, so the constructor must not
     * request the view model.
     */
    public WorkoutInfoActivity() {
        viewModelLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<WorkoutInfoViewModel>() {
            @Override
            public final WorkoutInfoViewModel invoke() {
                WorkoutInfoActivity activity = WorkoutInfoActivity.this;
                // ViewModelProviders returns the view model already held for this activity if one
                // exists, for example after rotation. Only otherwise does it use the factory
                // around the injected provider.
                ViewModel viewModel = ViewModelProviders.of(activity, new ViewModelFactory<>(activity.getViewModelProvider())).get(WorkoutInfoViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
                WorkoutInfoViewModel workoutInfoViewModel = (WorkoutInfoViewModel) viewModel;
                // Runs once per activity instance, when the lazy value is first read, and attaches
                // the coordinator to this instance's navigator.
                workoutInfoViewModel.getCoordinator().attach(WorkoutInfoActivity.this.getNavigator());
                return workoutInfoViewModel;
            }
        });
    }

    /**
     * Lookup cache for findViewCached, keyed by view id and created lazily.
     */
    private HashMap viewCache;
}
