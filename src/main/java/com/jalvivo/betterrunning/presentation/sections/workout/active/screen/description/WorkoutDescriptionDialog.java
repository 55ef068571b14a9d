/*
 * Shows a workout's title and description in a dialog and tells the active workout screen when it
 * closes. The factory stores both strings as fragment arguments. onCreate gets the workout session
 * and injects the fragment, and onCreateDialog inflates the layout. onViewCreated fills the two
 * text views and wires the close icon. Every dismissal, by the icon or any other way, posts
 * NavigateBackEvent to dialogEventsLiveData, so that channel must be set before the dialog closes.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

public final class WorkoutDescriptionDialog extends BaseDialogFragment {
  public static final Factory factory = new Factory(null);

  /**
   * Event channel to the active workout screen. It has no default value, so onDismiss throws if
   * neither injection nor WorkoutDescriptionDialogKt has set it.
   */
  public MutableLiveData<ActiveWorkoutEvent> dialogEventsLiveData;
  private WorkoutSession workoutComponentManager;

  /**
   * Raw map from boxed view id to View. findCachedView creates it on first use, and onDestroyView
   * empties it.
   */
  private HashMap viewCache;

  @Override
  public void clearCachedViews() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }

  // Looks a view up in the root view once and keeps it by id.
  public View findCachedView(int i) {
    if (this.viewCache == null)
      this.viewCache = new HashMap();
    View view = (View)this.viewCache.get(i);
    // A null result from findViewById is stored too, but it reads as a miss, so the next call
    // searches the root again.
    if (view == null) {
      View rootView = getView();
      // Before the view exists or after it is destroyed there is no root, so nothing is cached and
      // null is returned.
      if (rootView == null)
        return null;
      view = rootView.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with no parent. The base class receives the layout through setCustomView and builds
    // the dialog from getCustomView().
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_workout_description, null, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(acti\u2026             null, false)");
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
    // Runs after super.onCreate and before the dialog and view are made. dialogEventsLiveData must
    // be filled by this step or by WorkoutDescriptionDialogKt.
    workoutSession.getSession().inject(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache here keeps findCachedView from handing out views of a destroyed layout
    // when the view is created again.
    clearCachedViews();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
    MutableLiveData<ActiveWorkoutEvent> s = this.dialogEventsLiveData;
    if (s == null)
      Intrinsics.throwUninitializedPropertyAccessException("dialogEventsLiveData");
    // Posted on every dismissal, so the screen navigates back whether the close icon or another
    // path closed the dialog.
    s.postValue(ActiveWorkoutEvent.NavigateBackEvent.instance);
    super.onDismiss(dialogInterface);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    ((AppCompatImageView)findCachedView(ViewIds.ivCloseIcon)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            WorkoutDescriptionDialog.this.dismiss();
          }
        });
    // Factory.newInstance sets the arguments. A dialog created without them throws here.
    Bundle bundle = getArguments();
    if (bundle == null)
      Intrinsics.throwNpe();
    // The keys must match those written in newInstance. A missing key gives a null title or
    // description.
    String title = bundle.getString("title");
    bundle = getArguments();
    if (bundle == null)
      Intrinsics.throwNpe();
    String description = bundle.getString("description");
    TextView titleView = (TextView)findCachedView(ViewIds.tvDialogTitle);
    Intrinsics.checkExpressionValueIsNotNull(titleView, "tvDialogTitle");
    titleView.setText(title);
    TextView descriptionView = (TextView)findCachedView(ViewIds.tvDialogDescription);
    Intrinsics.checkExpressionValueIsNotNull(descriptionView, "tvDialogDescription");
    descriptionView.setText(description);
  }

  public static final class Factory {
    private Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final WorkoutDescriptionDialog newInstance(String title, String description) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(description, "description");
      WorkoutDescriptionDialog workoutDescriptionDialog = new WorkoutDescriptionDialog();
      // Keeping the strings in arguments rather than fields lets a recreated fragment read them
      // again in onViewCreated.
      workoutDescriptionDialog.setArguments(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("title", title), kotlin.TuplesKt.to("description", description)));
      return workoutDescriptionDialog;
    }
  }
}
