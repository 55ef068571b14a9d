/*
 * Drives the screen for a running workout: it renders the states the view model publishes,
 * forwards button presses and bottom-sheet events back to it, and starts and stops the running
 * service around its own lifecycle. onCreate sets everything up in a fixed order: start the
 * workout session, inject fields through it, set up listeners and the phase list, then observe
 * states and dialog events, start the service and animate the sheet in. handleState sends each
 * state to one apply method, and those methods share the cached views, the phase adapter and the
 * bottom-sheet behavior. The two control helpers switch the buttons between the running set and
 * the paused set. IntentFactory builds launch intents, optionally carrying a TrainingSessionInfo
 * that onCreate forwards to the service.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.animation.ViewAnimations;
import com.jalvivo.betterrunning.presentation.custom.ColorArcProgressBar;
import com.jalvivo.betterrunning.presentation.custom.HtmlTextView;
import com.jalvivo.betterrunning.presentation.custom.WorkoutStepsProgressView;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPlanAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity that provides UI for training.
 */
public final class ActiveWorkoutActivity extends BaseActivity {

  /**
   * Holds the view model lazily, so the provider and navigator are read only on the first
   * getViewModel call and not in the constructor, when injection has not yet run.
   */
  private final Lazy viewModel;
  /**
   * Public so injection can set it; getViewModelProvider throws
   * UninitializedPropertyAccessException if it is read while still null.
   */
  public Provider<ActiveWorkoutViewModel> viewModelProvider;
  /**
   * Stream of dialog events that onCreate observes and passes to the view model's onDialogEvent;
   * it must be set by injection before onCreate reaches its observe call.
   */
  public MutableLiveData<ActiveWorkoutEvent> dialogEventsLiveData;
  /**
   * Maps view ids to views found by findViewById; created on the first findCachedView call.
   */
  private HashMap viewCache;

  /**
   * Workout session started in onCreate and closed in onDestroy only when the activity is
   * finishing, so a recreated activity keeps the same session.
   */
  private WorkoutSession workoutComponentManager;
  /**
   * Given this activity in onCreate and cleared with null in onDestroy; the lazy view model
   * attaches its coordinator to it.
   */
  public ActiveWorkoutNavigator navigator;

  /**
   * Built in setupListeners; every method that submits phase items needs setupListeners to have
   * run first.
   */
  private WorkoutPlanAdapter adapter;


  /**
   * Behavior of the phase-list sheet, obtained in setupListeners and read by the sheet animation,
   * the resume handler and the back handler.
   */
  private BottomSheetBehavior<View> bottomSheetBehavior;

  /**
   * Creates instance of activity view model
   */
  public ActiveWorkoutActivity() {
    // Only the lazy holder is built here; the view model itself is not created until first use.
    super();
    // The initializer runs once per activity instance on the first getViewModel call, which comes
    // after injection in onCreate.
    this.viewModel = LazyKt.lazy(new Function0<ActiveWorkoutViewModel>() {

      @Override
      public final ActiveWorkoutViewModel invoke() {
        ActiveWorkoutActivity activity = ActiveWorkoutActivity.this;
        // The factory wraps the injected provider, and the instance comes from the activity's
        // ViewModelProvider, which can keep one instance across configuration changes.
        ViewModel baseViewModel = ViewModelProviders.of(activity,
                new ViewModelFactory<>(activity.getViewModelProvider()))
                .get(ActiveWorkoutViewModel.class);
        Intrinsics.checkNotNullExpressionValue(baseViewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        // The cast is safe because get was called with ActiveWorkoutActivity's view model class.
        ActiveWorkoutViewModel activityViewModel = (ActiveWorkoutViewModel) baseViewModel;
        // Attaches the view model's coordinator to this activity's navigator; because the lazy
        // block runs again for each new activity instance, a recreated activity attaches its own
        // navigator.
        activityViewModel.getCoordinator().attach(activity.getNavigator());
        return activityViewModel;
      }

    });
  }


  /**
   * Animates the phase views by the given offset; once the progress bar animation ends the action is run,
   * then the views are faded back in
   *
   * @param action the action to be executed after the progress bar animation
   * @see ViewAnimations#slideDownFadeOut(View, float, Function0)
   */
  private final void animateBeforeUpdate(Function0<Unit> action) {
    // The root's height is used to work out how far the phase views slide down.
    CoordinatorLayout root = (CoordinatorLayout) this.findCachedView(ViewIds.root);
    Intrinsics.checkNotNullExpressionValue(root, "root");
    int size = root.getHeight();
    ColorArcProgressBar colorArcProgressBar = (ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar);
    Intrinsics.checkNotNullExpressionValue(colorArcProgressBar, "colorArcProgressBar");
    // Slide distance is root height minus progress bar height; for example, a 1920 px root and a
    // 600 px bar give 1320.
    float targetScale = (float) size - (float) colorArcProgressBar.getHeight();
    ColorArcProgressBar colorArcProgressBar2 = (ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar);
    Intrinsics.checkNotNullExpressionValue(colorArcProgressBar2, "colorArcProgressBar");
    // Only the progress bar's completion callback runs the action, so it runs once and not once
    // per view; the bar fades back in right after the action updates the UI.
    ViewAnimations.slideDownFadeOut((View) colorArcProgressBar2, targetScale, (Function0) (new Function0<Unit>() {
      public Unit invoke() {
        this.runAction();
        return Unit.INSTANCE;
      }

      private final void runAction() {
        action.invoke();
        ColorArcProgressBar progressBar = (ColorArcProgressBar) ActiveWorkoutActivity.this.findCachedView(ViewIds.colorArcProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "colorArcProgressBar");
        ViewAnimations.fadeIn((View) progressBar, 0L, (Function0) null);
      }
    }));
    // The title and info icon slide by the same distance, and each fades back in when its own
    // slide ends without touching the action.
    TextView tvCurrentPhaseTitle = (TextView) this.findCachedView(ViewIds.tvCurrentPhaseTitle);
    Intrinsics.checkNotNullExpressionValue(tvCurrentPhaseTitle, "tvCurrentPhaseTitle");
    ViewAnimations.slideDownFadeOut((View) tvCurrentPhaseTitle, targetScale, (Function0) (new Function0<Unit>() {
      public Unit invoke() {
        this.runAction();
        return Unit.INSTANCE;
      }

      private final void runAction() {
        TextView phaseTitle = (TextView) ActiveWorkoutActivity.this.findCachedView(ViewIds.tvCurrentPhaseTitle);
        Intrinsics.checkNotNullExpressionValue(phaseTitle, "tvCurrentPhaseTitle");
        ViewAnimations.fadeIn((View) phaseTitle, 0L, (Function0) null);
      }
    }));
    AppCompatImageView ivInfo = (AppCompatImageView) this.findCachedView(ViewIds.ivInfo);
    Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
    ViewAnimations.slideDownFadeOut((View) ivInfo, targetScale, (Function0) (new Function0<Unit>() {
      public Unit invoke() {
        this.runAction();
        return Unit.INSTANCE;
      }

      private final void runAction() {
        AppCompatImageView infoIcon = (AppCompatImageView) ActiveWorkoutActivity.this.findCachedView(ViewIds.ivInfo);
        Intrinsics.checkNotNullExpressionValue(infoIcon, "ivInfo");
        ViewAnimations.fadeIn((View) infoIcon, 0L, (Function0) null);
      }
    }));
  }

  /**
   * Fades in the workout content and slides the bottom sheet that displays the phase items into place.
   */
  private final void animateBottomSheetIn() {
    // Fades in the workout content while the sheet is still held below its resting place.
    ConstraintLayout rootWorkout = (ConstraintLayout) this.findCachedView(ViewIds.rootWorkout);
    Intrinsics.checkNotNullExpressionValue(rootWorkout, "rootWorkout");
    ViewAnimations.fadeIn((View) rootWorkout, 500L, (Function0) null);
    NestedScrollView bottomSheetContainer = (NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer);
    Intrinsics.checkNotNullExpressionValue(bottomSheetContainer, "bottomSheetContainer");
    // Throws UninitializedPropertyAccessException if setupListeners has not yet set the behavior.
    BottomSheetBehavior behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
      throw null;
    }

    // Moves the sheet down by its peek height before showing it, so it starts off screen by that
    // amount.
    bottomSheetContainer.setTranslationY((float) behavior.getPeekHeight());
    NestedScrollView sheetContainer = (NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer);
    Intrinsics.checkNotNullExpressionValue(sheetContainer, "bottomSheetContainer");
    // The sheet is made visible only after it has been moved, so it never shows at its resting
    // place first.
    ViewExtensionsKt.visible((View) sheetContainer);
    ViewPropertyAnimator animator = ((NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer)).animate();
    NestedScrollView animatedContainer = (NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer);
    Intrinsics.checkNotNullExpressionValue(animatedContainer, "bottomSheetContainer");
    // Moves the sheet back by its own current offset, which returns it to translation zero; with a
    // 200 px peek it moves by -200 after a 500 ms delay over 700 ms.
    animator.translationYBy(-animatedContainer.getTranslationY()).setStartDelay(500L).setDuration(700L).start();
  }

  /**
   * The first call creates the view model through the lazy initializer, which needs the injected
   * provider and navigator.
   */
  private final ActiveWorkoutViewModel getViewModel() {
    return (ActiveWorkoutViewModel) this.viewModel.getValue();
  }

  /**
   * Handles phase changed state
   *
   * @param f current state of Active workout
   */
  private final void handlePhaseChanged(final ActiveWorkoutState.PhaseChangedState f) {
    // Only a phase with positive duration gets the slide-out; a phase of duration 0 is applied
    // straight away without animation.
    if ((double) f.getCurrentPhase().getDuration() > 0.0D) {
      // The apply step is passed as the action, so the new phase's title and progress are set
      // while the views are out of sight, before they fade back in.
      this.animateBeforeUpdate((Function0) (new Function0<Unit>() {
        public Unit invoke() {
          this.runAction();
          return Unit.INSTANCE;
        }

        private final void runAction() {
          ActiveWorkoutActivity.this.applyPhaseChanged(f);
        }
      }));
    } else {
      // With no animation the new state is applied right away in this same call.
      this.applyPhaseChanged(f);
    }
  }

  /**
   * Binds click listeners of controls
   */
  private final void setupListeners() {
    ((Button) this.findCachedView(ViewIds.btnPause)).setOnClickListener((OnClickListener) (new OnClickListener() {
      // Pause only notifies the view model; the buttons change when a paused state comes back
      // through handleState.
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onPauseRequested();
      }
    }));
    ((Button) this.findCachedView(ViewIds.btnContinue)).setOnClickListener((OnClickListener) (new OnClickListener() {
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onContinueRequested();
      }
    }));
    ((FrameLayout) this.findCachedView(ViewIds.btnSkip)).setOnClickListener((OnClickListener) (new OnClickListener() {
      // Skip also disables itself and pause, so repeated taps can't send more skip requests;
      // applyPhaseChanged enables both again when the next phase arrives.
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onSkipRequested();
        FrameLayout btnSkip = (FrameLayout) ActiveWorkoutActivity.this.findCachedView(ViewIds.btnSkip);
        Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
        btnSkip.setEnabled(false);
        Button btnPause = (Button) ActiveWorkoutActivity.this.findCachedView(ViewIds.btnPause);
        Intrinsics.checkNotNullExpressionValue(btnPause, "btnPause");
        btnPause.setEnabled(false);
      }
    }));
    ((Button) this.findCachedView(ViewIds.btnFinish)).setOnClickListener((OnClickListener) (new OnClickListener() {
      // Finish sends the same skip request to the view model as the skip button, but without
      // disabling any controls.
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onSkipRequested();
      }
    }));
    ((Button) this.findCachedView(ViewIds.btnQuit)).setOnClickListener((OnClickListener) (new OnClickListener() {
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onQuitRequested();
      }
    }));
    ((AppCompatImageView) this.findCachedView(ViewIds.ivInfo)).setOnClickListener((OnClickListener) (new OnClickListener() {
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onInfoRequested();
      }
    }));
    ((FrameLayout) this.findCachedView(ViewIds.btnOpenMusic)).setOnClickListener((OnClickListener) (new OnClickListener() {
      public final void onClick(View it) {
        ActiveWorkoutActivity.this.getViewModel().onMusicRequested();
      }
    }));

    // The sheet behavior comes from the container's layout params, so the container must already
    // be in the layout set by setContentView.
    BottomSheetBehavior behavior = BottomSheetBehavior.from((NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer));
    Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(bottomSheetContainer)");
    this.bottomSheetBehavior = behavior;
    if (this.bottomSheetBehavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // Besides the arrow icon, the callback's only other effect is that the expanded state tells
    // the view model the phase list was opened, each time the sheet reaches that state.
    behavior.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) (new BottomSheetBehavior.BottomSheetCallback() {
      public void onStateChanged(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the collapsed state shows the slide-up arrow.
        switch (newState) {
          // Every state other than expanded and collapsed only shows the down arrow.
          case BottomSheetBehavior.STATE_DRAGGING:
          case BottomSheetBehavior.STATE_HIDDEN:
          case BottomSheetBehavior.STATE_HALF_EXPANDED:
          case BottomSheetBehavior.STATE_SETTLING:
            ((AppCompatImageView) ActiveWorkoutActivity.this.findCachedView(ViewIds.slider)).setImageResource(R.drawable.ic_slide_down);
            break;
          case BottomSheetBehavior.STATE_EXPANDED:
            ((AppCompatImageView) ActiveWorkoutActivity.this.findCachedView(ViewIds.slider)).setImageResource(R.drawable.ic_slide_down);
            ActiveWorkoutActivity.this.getViewModel().onPhaseListOpened();
            break;
          case BottomSheetBehavior.STATE_COLLAPSED:
            ((AppCompatImageView) ActiveWorkoutActivity.this.findCachedView(ViewIds.slider)).setImageResource(R.drawable.ic_slide_up);
        }

      }

      // Slide progress is ignored; only state changes matter here.
      public void onSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
      }
    }));
    // The adapter is created here, so setupListeners must run before any state reaches the apply
    // methods that submit phase items.
    this.adapter = new WorkoutPlanAdapter();
    RecyclerView phasesListView = (RecyclerView) this.findCachedView(ViewIds.phasesListView);
    Intrinsics.checkNotNullExpressionValue(phasesListView, "phasesListView");
    // A vertical linear layout lists the phases one per row.
    phasesListView.setLayoutManager(new LinearLayoutManager(this));
    RecyclerView phasesList = (RecyclerView) this.findCachedView(ViewIds.phasesListView);
    Intrinsics.checkNotNullExpressionValue(phasesList, "phasesListView");
    WorkoutPlanAdapter phasesAdapter;
    if (this.adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      phasesAdapter = null;
    } else {
      phasesAdapter = this.adapter;
    }

    RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) phasesAdapter;
    phasesList.setAdapter(recyclerAdapter);
  }

  /**
   * Updates UI according to the state of PhaseChangedState
   *
   * @param b current state of Active workout
   */
  private final void applyPhaseChanged(ActiveWorkoutState.PhaseChangedState b) {
    // Enables again the skip and pause buttons that the skip click disabled.
    FrameLayout btnSkip = (FrameLayout) this.findCachedView(ViewIds.btnSkip);
    Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
    btnSkip.setEnabled(true);
    Button btnPause = (Button) this.findCachedView(ViewIds.btnPause);
    Intrinsics.checkNotNullExpressionValue(btnPause, "btnPause");
    btnPause.setEnabled(true);
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).resume();
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).setProgress(b.getPhaseProgressPercentage(), b.getFormattedTimeLeftPhase());
    ((WorkoutStepsProgressView) this.findCachedView(ViewIds.topProgressView)).setProgress(b.getProgressPerPhases(), true);
    TextView tvCurrentPhaseTitle = (TextView) this.findCachedView(ViewIds.tvCurrentPhaseTitle);
    Intrinsics.checkNotNullExpressionValue(tvCurrentPhaseTitle, "tvCurrentPhaseTitle");
    tvCurrentPhaseTitle.setText(b.getCurrentPhase().getTitle());
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    // The minutes left are passed as a one-element varargs array to fill the string's format
    // argument.
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{b.getMinutesLeft()})));
    HtmlTextView tvCaloriesBurnt = (HtmlTextView) this.findCachedView(ViewIds.tvCaloriesBurnt);
    Intrinsics.checkNotNullExpressionValue(tvCaloriesBurnt, "tvCaloriesBurnt");
    tvCaloriesBurnt.setText(this.getString(R.string.workout_calories_burnt, b.getCaloriesBurnt()));
    WorkoutPlanAdapter planAdapter = this.adapter;
    if (this.adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    WorkoutPlanAdapter listAdapter = planAdapter;
    // Only a phase change or the finished state replaces the phase list, so the list changes only
    // at phase boundaries.
    listAdapter.submitList(b.getPhaseItems());
    // Runs last so the buttons match whether the new phase is the last one.
    this.updateControls(b.isLastPhase());
  }

  /**
   * Updates UI according to the state of PhaseUpdatedState
   *
   * @param c current state of Active workout
   */
  private final void applyPhaseUpdated(ActiveWorkoutState.PhaseUpdatedState c) {
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).setProgress(c.getPhaseProgressPercentage(), c.getFormattedTimeLeftPhase());
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).resume();
    ((WorkoutStepsProgressView) this.findCachedView(ViewIds.topProgressView)).setProgress(c.getProgressPerPhases(), false);
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{c.getMinutesLeft()})));
    HtmlTextView tvCaloriesBurnt = (HtmlTextView) this.findCachedView(ViewIds.tvCaloriesBurnt);
    Intrinsics.checkNotNullExpressionValue(tvCaloriesBurnt, "tvCaloriesBurnt");
    tvCaloriesBurnt.setText(this.getString(R.string.workout_calories_burnt, c.getCaloriesBurnt()));
    this.updateControls(c.isLastPhase());
  }

  /**
   * Handles the current state of Active workout
   */
  private final void handleState(ActiveWorkoutState state) {
    // Dispatches on the concrete state type; a state matching none of the six branches is ignored.
    if (state instanceof ActiveWorkoutState.PhaseUpdatedState) {
      this.applyPhaseUpdated((ActiveWorkoutState.PhaseUpdatedState) state);
    } else if (state instanceof ActiveWorkoutState.PhaseChangedState) {
      // Unlike the other branches, a phase change may go through an animation before its UI is
      // applied.
      this.handlePhaseChanged((ActiveWorkoutState.PhaseChangedState) state);
    } else if (state instanceof ActiveWorkoutState.WorkoutFinishedState) {
      this.applyWorkoutFinished((ActiveWorkoutState.WorkoutFinishedState) state);
    } else if (state instanceof ActiveWorkoutState.ShowWorkoutInfoState) {
      this.applyWorkoutInfo((ActiveWorkoutState.ShowWorkoutInfoState) state);
    } else if (state instanceof ActiveWorkoutState.WorkoutPausedState) {
      this.applyWorkoutPaused((ActiveWorkoutState.WorkoutPausedState) state);
    } else if (state instanceof ActiveWorkoutState.WorkoutResumedState) {
      this.applyWorkoutResumed((ActiveWorkoutState.WorkoutResumedState) state);
    }
  }

  /**
   * Updates UI according to the state of ShowWorkoutInfoState
   *
   * @param e current state of Active workout
   */
  private final void applyWorkoutInfo(ActiveWorkoutState.ShowWorkoutInfoState e) {
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).pause();
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{e.getMinutesLeft()})));
    this.showPausedControls();
  }

  /**
   * Updates UI according to the state of WorkoutFinishedState
   *
   * @param f current state of Active workout
   */
  private final void applyWorkoutFinished(ActiveWorkoutState.WorkoutFinishedState f) {
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).setProgress(f.getPhaseProgressPercentage(), f.getFormattedTimeLeftPhase());
    WorkoutStepsProgressView topProgressView = (WorkoutStepsProgressView) this.findCachedView(ViewIds.topProgressView);
    List progressPerPhases = f.getProgressPerPhases();
    // The last step progress is set without animation.
    boolean animate = false;
    topProgressView.setProgress(progressPerPhases, animate);
    Button btnContinue = (Button) this.findCachedView(ViewIds.btnContinue);
    Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
    // Continue is hidden and pause shown, as in the running layout, while skip and finish are left
    // as they were.
    ViewExtensionsKt.invisible((View) btnContinue);
    Button btnPause = (Button) this.findCachedView(ViewIds.btnPause);
    Intrinsics.checkNotNullExpressionValue(btnPause, "btnPause");
    ViewExtensionsKt.visible((View) btnPause);
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{f.getMinutesLeft()})));
    HtmlTextView tvCaloriesBurnt = (HtmlTextView) this.findCachedView(ViewIds.tvCaloriesBurnt);
    Intrinsics.checkNotNullExpressionValue(tvCaloriesBurnt, "tvCaloriesBurnt");
    tvCaloriesBurnt.setText(this.getString(R.string.workout_calories_burnt, f.getCaloriesBurnt()));
    WorkoutPlanAdapter planAdapter = this.adapter;
    if (this.adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    WorkoutPlanAdapter listAdapter = planAdapter;
    // Submits the final phase items so the list shows the completed plan.
    listAdapter.submitList(f.getPhaseItems());
  }

  /**
   * Handles current state of Active workout
   *
   * @param g current state of Active workout
   */
  private final void applyWorkoutPaused(ActiveWorkoutState.WorkoutPausedState g) {
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).pause();
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{g.getMinutesLeft()})));
    this.showPausedControls();
  }

  /**
   * Updates UI according to the state of WorkoutResumedState
   *
   * @param h current state of Active workout
   */
  private final void applyWorkoutResumed(ActiveWorkoutState.WorkoutResumedState h) {
    ((ColorArcProgressBar) this.findCachedView(ViewIds.colorArcProgressBar)).resume();
    HtmlTextView tvTimeLeft = (HtmlTextView) this.findCachedView(ViewIds.tvTimeLeft);
    Intrinsics.checkNotNullExpressionValue(tvTimeLeft, "tvTimeLeft");
    tvTimeLeft.setText(this.getString(R.string.workout_totally_time_left, (Object[]) (new Integer[]{h.getMinutesLeft()})));
    BottomSheetBehavior behavior = this.bottomSheetBehavior;
    if (this.bottomSheetBehavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // Throws UninitializedPropertyAccessException if setupListeners has not yet set the behavior.
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    ((NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer)).smoothScrollTo(0, 0);
    // Restores the running controls that showPausedControls replaced.
    this.updateControls(h.isLastPhase());
  }

  /**
   * Updates controls visibility according to provided workout state
   */
  private final void updateControls(boolean isLastPhase) {

    // On the last phase skip is removed and finish shown; otherwise skip is shown again and finish
    // keeps whatever visibility it had.
    if (isLastPhase) {
      FrameLayout btnSkip = (FrameLayout) this.findCachedView(ViewIds.btnSkip);
      Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
      ViewExtensionsKt.gone((View) btnSkip);
      Button btnFinish = (Button) this.findCachedView(ViewIds.btnFinish);
      Intrinsics.checkNotNullExpressionValue(btnFinish, "btnFinish");
      ViewExtensionsKt.visible((View) btnFinish);
    } else {
      FrameLayout btnSkip3 = (FrameLayout) this.findCachedView(ViewIds.btnSkip);
      Intrinsics.checkNotNullExpressionValue(btnSkip3, "btnSkip");
      ViewExtensionsKt.visible((View) btnSkip3);
    }

    // Both branches end with the running set: quit and continue hidden and pause visible.
    Button btnQuit = (Button) this.findCachedView(ViewIds.btnQuit);
    Intrinsics.checkNotNullExpressionValue(btnQuit, "btnQuit");
    ViewExtensionsKt.invisible((View) btnQuit);
    Button btnContinue = (Button) this.findCachedView(ViewIds.btnContinue);
    Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
    ViewExtensionsKt.invisible((View) btnContinue);
    Button btnPause = (Button) this.findCachedView(ViewIds.btnPause);
    Intrinsics.checkNotNullExpressionValue(btnPause, "btnPause");
    ViewExtensionsKt.visible((View) btnPause);
  }

  /**
   * Show WorkoutPausedState controls
   */
  private final void showPausedControls() {
    // Mirrors updateControls: pause, skip and finish are hidden, and continue and quit are shown.
    Button btnPause = (Button) this.findCachedView(ViewIds.btnPause);
    Intrinsics.checkNotNullExpressionValue(btnPause, "btnPause");
    ViewExtensionsKt.invisible((View) btnPause);
    Button btnContinue = (Button) this.findCachedView(ViewIds.btnContinue);
    Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
    ViewExtensionsKt.visible((View) btnContinue);
    FrameLayout btnSkip = (FrameLayout) this.findCachedView(ViewIds.btnSkip);
    Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
    ViewExtensionsKt.invisible((View) btnSkip);
    Button btnFinish = (Button) this.findCachedView(ViewIds.btnFinish);
    Intrinsics.checkNotNullExpressionValue(btnFinish, "btnFinish");
    ViewExtensionsKt.invisible((View) btnFinish);
    Button btnQuit = (Button) this.findCachedView(ViewIds.btnQuit);
    Intrinsics.checkNotNullExpressionValue(btnQuit, "btnQuit");
    ViewExtensionsKt.visible((View) btnQuit);
  }

  /**
   * Injects dependencies, subscribes to workout states and starts the running service
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The layout must be set before setupListeners, which looks up views and the sheet behavior.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_active_workout);

    // The session is started first, and then it provides the injector that fills this activity's
    // fields.
    workoutComponentManager = RunningApp.Companion.getAppComponent().getWorkoutSession();
    workoutComponentManager.start();
    workoutComponentManager.getSession()
            .getActiveWorkoutInjector()
            .inject(this);

    // The navigator is given this activity before any getViewModel call, because the lazy
    // initializer attaches the coordinator to it.
    navigator.inject(this);
    // Runs before the state observer is registered, so the adapter and sheet behavior exist when
    // the first state arrives.
    setupListeners();
    // This key must match the one used in IntentFactory.createIntent. The value is null if the
    // activity was started with createBaseIntent, as the notification does; the service then gets
    // its base intent too.
    TrainingSessionInfo trainingSessionInfo = getIntent().getParcelableExtra("training_session_info");
    // First use of getViewModel, so the view model is created here with the injected provider.
    getViewModel().subscribeToStates();
    // Observing with this activity as owner delivers states only while the activity is started and
    // stops them at destroy.
    getViewModel().getStateLiveData().observe(this, new Observer<ActiveWorkoutState>() {
      public final void onChanged(ActiveWorkoutState it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ActiveWorkoutActivity.this.handleState(it);
      }

    });
    // Throws UninitializedPropertyAccessException if injection did not set the dialog event
    // stream.
    LiveData dialogEvents = this.dialogEventsLiveData;
    if (this.dialogEventsLiveData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialogEventsLiveData");
    }

    dialogEvents.observe(this, (Observer) (new Observer<ActiveWorkoutEvent>() {
      public final void onChanged(ActiveWorkoutEvent it) {
        ActiveWorkoutViewModel activityViewModel = ActiveWorkoutActivity.this.getViewModel();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        activityViewModel.onDialogEvent(it);
      }
    }));
    // The session info is passed to the service when it is present; otherwise the service gets a
    // plain intent.
    Intent serviceIntent = trainingSessionInfo != null
            ? ActiveRunningService.factory.createIntent((Context) this, trainingSessionInfo)
            : ActiveRunningService.factory.createBaseIntent((Context) this);
    // On API 26 and later the service is started as a foreground service, which requires it to
    // call startForeground soon after it starts.
    if (Build.VERSION.SDK_INT >= 26) {
      this.startForegroundService(serviceIntent);
    } else {
      this.startService(serviceIntent);
    }

    // Runs last, once views, listeners and the sheet behavior are all set up.
    this.animateBottomSheetIn();
  }

  /**
   * Cleans up UI components and stops service
   */
  @Override
  protected void onDestroy() {
    // The service is stopped on every destroy, including a configuration change; the next onCreate
    // starts it again.
    Intent stopServiceIntent = ActiveRunningService.factory.createBaseIntent((Context) this);
    this.stopService(stopServiceIntent);
    // Subscriptions are released so the view model stops sending states to this instance.
    this.getViewModel().disposeSubscriptions();
    // The session is closed only on a real finish, so a recreated activity can inject from the
    // same session.
    if (this.isFinishing()) {
      workoutComponentManager.close();
    }
    // Clears the activity from the navigator so it no longer refers to the destroyed instance.
    navigator.inject(null);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    // The view model is told before super.onPause runs, and onResume tells it after
    // super.onResume.
    getViewModel().onMovedToBackground();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getViewModel().onMovedToForeground();
  }

  @Override
  public void onBackPressed() {
    // Throws UninitializedPropertyAccessException if back is pressed before setupListeners has
    // run.
    if (this.bottomSheetBehavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // Back first resets the sheet's scroll and collapses it. Only a back
    // press while already collapsed reaches the view model.
    if (this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
      ((NestedScrollView) this.findCachedView(ViewIds.bottomSheetContainer)).smoothScrollTo(0, 0);
      BottomSheetBehavior behavior = this.bottomSheetBehavior;
      if (this.bottomSheetBehavior == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
      }

      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    } else {
      this.getViewModel().onBackRequested();
    }
  }

  /**
   * Read by the lazy view model initializer; it throws UninitializedPropertyAccessException when
   * called before injection.
   */
  public final ActiveWorkoutNavigator getNavigator() {
    ActiveWorkoutNavigator navigator = this.navigator;
    if (this.navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      return (ActiveWorkoutNavigator) null;
    } else {
      return navigator;
    }
  }

  /**
   * Supplies the view model factory; it throws UninitializedPropertyAccessException when called
   * before injection.
   */
  public final Provider<ActiveWorkoutViewModel> getViewModelProvider() {
    Provider<ActiveWorkoutViewModel> provider = this.viewModelProvider;
    if (this.viewModelProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
      return null;
    } else {
      return provider;
    }
  }

  /**
   * Returns the view for an id, calling findViewById once and reusing the stored result after
   * that; for example, the first lookup of btnSkip searches the layout and later ones read the
   * map.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // A null result is stored as null, so an id missing from the layout is searched for again on
    // each call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Factory for creating intent to start the [ActiveWorkoutActivity]
   */
  public static final class IntentFactory {

    /**
     * Private constructor, so intentFactory at the end of the class is the only instance.
     */
    private IntentFactory() {
    }

    /**
     * Builds intent for passing custom [TrainingSessionInfo] to the [ActiveWorkoutActivity]
     */
    public final Intent createIntent(Context context, TrainingSessionInfo trainingSessionInfo) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(trainingSessionInfo, "trainingSessionInfo");
      Intent intent = new Intent(context, ActiveWorkoutActivity.class);
      // The info is stored as a Parcelable extra, which onCreate reads back with
      // getParcelableExtra.
      intent.putExtra("training_session_info", trainingSessionInfo);
      return intent;
    }

    /**
     * Builds base intent for communication with [ActiveWorkoutActivity]
     */
    public final Intent createBaseIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Carries no extras, so an activity started this way finds no session info and gives the
      // service its plain intent.
      return new Intent(context, ActiveWorkoutActivity.class);
    }

  }

  /**
   * Shared factory that callers use to build intents for this activity.
   */
  public static final ActiveWorkoutActivity.IntentFactory intentFactory = new ActiveWorkoutActivity.IntentFactory();

}
