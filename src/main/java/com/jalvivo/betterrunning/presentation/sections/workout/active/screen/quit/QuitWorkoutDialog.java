/*
 * Asks whether to quit the active workout and reports the answer through dialogEventsLiveData.
 * Confirming sets confirmedQuit, posts ShowQuitDialogEvent and dismisses; the close icon and the
 * cancel button only dismiss. onDismiss then posts ShowFinishDialogEvent unless the quit was
 * confirmed, so a dismissal yields one of the two events. The fragment is injected in onCreate
 * from the workout session, and views come from a cache that onDestroyView clears.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuitWorkoutDialog extends BaseDialogFragment {
  public static final Factory factory = new Factory(null);

  private WorkoutSession workoutComponentManager;

  /**
   * Stays false until the confirm button is pressed. onDismiss reads it to decide whether to post
   * ShowFinishDialogEvent.
   */
  private boolean confirmedQuit;

  private HashMap viewCache;

  /**
   * Static setter through which the confirm listener writes the private flag.
   */
  public static final void setConfirmedQuit(QuitWorkoutDialog dialog, boolean confirmedQuit) {
    dialog.confirmedQuit = confirmedQuit;
  }

  /**
   * Throws rather than returning null when the channel was never set. The confirm listener posts
   * through it.
   */
  public final MutableLiveData<ActiveWorkoutEvent> getDialogEventsLiveData() {
    MutableLiveData<ActiveWorkoutEvent> s = this.dialogEventsLiveData;
    if (s == null)
      Intrinsics.throwUninitializedPropertyAccessException("dialogEventsLiveData");
    return s;
  }

  /**
   * Filled by injection in onCreate; reading it earlier throws.
   */
  public MutableLiveData<ActiveWorkoutEvent> dialogEventsLiveData;

  @Override
  public void clearCachedViews() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }

  // Looks a view up in the root view once and keeps it by id.
  public View findCachedView(int id) {
    if (this.viewCache == null)
      this.viewCache = new HashMap();
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View rootView = getView();
      if (rootView == null)
        return null;
      // Null lookups are stored but read as misses, so a missing id is searched for again on the
      // next call.
      view = rootView.findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_quit_workout, null, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(acti\u2026             null, false)");
    // The base class takes the inflated layout and builds the dialog from getCustomView().
    setCustomView(view);
    Dialog dialog = createDialog(getCustomView());
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WorkoutSession workoutSession = appComponent().getWorkoutSession();
    this.workoutComponentManager = workoutSession;
    if (workoutSession == null)
      Intrinsics.throwUninitializedPropertyAccessException("workoutComponentManager");
    // Runs before the dialog and view exist. dialogEventsLiveData must be set by this injection or
    // by QuitWorkoutDialogKt before any click or dismissal.
    workoutSession.getSession().inject(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearCachedViews();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
    // Example: cancel leaves the flag false, so ShowFinishDialogEvent goes out. After confirm the
    // flag is true, and ShowQuitDialogEvent is the only event posted.
    if (!this.confirmedQuit) {
      MutableLiveData<ActiveWorkoutEvent> s = this.dialogEventsLiveData;
      if (s == null)
        Intrinsics.throwUninitializedPropertyAccessException("dialogEventsLiveData");
      s.postValue(ActiveWorkoutEvent.ShowFinishDialogEvent.instance);
    }
    super.onDismiss(dialogInterface);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    ((AppCompatImageView)findCachedView(ViewIds.ivCloseIcon)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            QuitWorkoutDialog.this.dismiss();
          }
        });
    ((Button)findCachedView(ViewIds.btnConfirmQuit)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            // The flag must be set before dismiss() dismisses the dialog, because onDismiss reads it.
            QuitWorkoutDialog.setConfirmedQuit(QuitWorkoutDialog.this, true);
            // postValue delivers on the main thread later, and LiveData keeps only the latest
            // pending value. If the finish event were also posted before delivery, it would
            // replace this one; the flag stops that from happening.
            QuitWorkoutDialog.this.getDialogEventsLiveData().postValue(ActiveWorkoutEvent.ShowQuitDialogEvent.instance);
            QuitWorkoutDialog.this.dismiss();
          }
        });
    ((Button)findCachedView(ViewIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            // Cancel acts like the close icon: onDismiss posts ShowFinishDialogEvent.
            QuitWorkoutDialog.this.dismiss();
          }
        });
  }

  public static final class Factory {
    private Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Needs no arguments; everything depends on the buttons and the injected channel.
     */
    public final QuitWorkoutDialog newInstance() {
      return new QuitWorkoutDialog();
    }
  }
}
