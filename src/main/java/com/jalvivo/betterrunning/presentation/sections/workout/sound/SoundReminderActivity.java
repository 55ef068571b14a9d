/*
 * Shows the sound reminder before a workout and routes its two buttons through a view model to a
 * navigator. onCreate injects the navigator and view-model provider, then creates the view model,
 * which attaches the navigator to its coordinator and records that the alert was shown. The close
 * button finishes the screen. The start button passes on the TrainingSessionInfo extra placed by
 * Launcher.createIntent so the countdown can open. onDestroy clears the navigator's activity
 * reference.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import javax.inject.Provider;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Плашка с напоминанием о звуке
 */
public final class SoundReminderActivity extends BaseActivity {

    /**
     * Assigned through SoundReminderActivityInjector; getNavigator throws while it is still null.
     */
    public SoundReminderNavigator navigator;
    public Provider<SoundReminderViewModel> viewModelProvider;

    /**
     * Built on first access, after injection. ViewModelProviders returns the instance retained for
     * this activity scope, and attach runs once per activity instance, pointing the retained
     * coordinator at this instance's navigator.
     */
    private final Lazy<SoundReminderViewModel> viewModelLazy = LazyKt.lazy(new Function0<SoundReminderViewModel>() {
        @Override
        public final SoundReminderViewModel invoke() {
            SoundReminderViewModel viewModel = ViewModelProviders.of(SoundReminderActivity.this, new ViewModelFactory<>(getViewModelProvider())).get(SoundReminderViewModel.class);
            viewModel.getCoordinator().attach(getNavigator());
            return viewModel;
        }
    });

    /**
     * Raw map from view id to View, created on the first lookup.
     */
    private HashMap viewIdCache;
    /**
     * Looks each view up once and then reuses it. A missing id caches null, so findViewById runs
     * again on the next call for that id.
     */
    public View findCachedView(int viewId) {
        if (viewIdCache == null) {
            viewIdCache = new HashMap();
        }
        View view = (View) viewIdCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewIdCache.put(viewId, view);
        }
        return view;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sound_reminder);

        // Must come before any getViewModel call, which reads viewModelProvider and navigator and
        // would throw without them.
        appComponent().workoutComponent().inject(this);
        // Gives the navigator this activity, so finish and openCountdown have a screen to act on.
        navigator.inject(this);

        // The first getViewModel call, so it also creates the view model and attaches the
        // navigator to its coordinator.
        getViewModel().markAlertShown();

        ((AppCompatImageView) findCachedView(ViewIds.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModelOf(SoundReminderActivity.this).close();
            }
        });
        ((Button) findCachedView(ViewIds.btnStart)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundReminderViewModel viewModelOf = viewModelOf(SoundReminderActivity.this);
                // The key matches the one Launcher.createIntent writes; the check throws if the
                // activity was started without the extra.
                Parcelable parcelableExtra = SoundReminderActivity.this.getIntent().getParcelableExtra("training_session_info");
                Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtr…RA_TRAINING_SESSION_INFO)");
                viewModelOf.startTraining((TrainingSessionInfo) parcelableExtra);
            }
        });
    }

    @Override protected void onDestroy() {
        // Drops the navigator's reference before destruction, so later navigator calls do nothing.
        navigator.inject(null);

        super.onDestroy();
    }

    private SoundReminderViewModel getViewModel() {
        return (SoundReminderViewModel) viewModelLazy.getValue();
    }

    public static final SoundReminderViewModel viewModelOf(SoundReminderActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field.
     */
    public final SoundReminderNavigator getNavigator() {
        SoundReminderNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        return navigator;
    }

    /**
     * Same guard as getNavigator, applied to the provider the lazy view model needs.
     */
    public final Provider<SoundReminderViewModel> getViewModelProvider() {
        Provider<SoundReminderViewModel> viewModelProvider = this.viewModelProvider;
        if (viewModelProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
            throw null;
        }
        return viewModelProvider;
    }

    /**
     * The private constructor leaves LAUNCHER as the only instance.
     */
    public static final class Launcher {
        private Launcher() {}

        public final Intent createIntent(Context context, TrainingSessionInfo trainingSessionInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
            Intent intent = new Intent(context, SoundReminderActivity.class);
            intent.putExtra("training_session_info", trainingSessionInfo);
            return intent;
        }
    }

    public static final Launcher LAUNCHER = new Launcher();

}
