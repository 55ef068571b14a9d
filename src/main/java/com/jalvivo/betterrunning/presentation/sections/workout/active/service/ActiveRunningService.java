/*
 * Runs an active workout as an Android service that shows its state in a notification and takes
 * pause, continue and skip commands from broadcasts. onCreate injects a coordinator, a notifier
 * and a notification manager, makes this service the coordinator's dispatcher and registers
 * ActionReceiver. Start commands start the coordinator once, and they start a workout when the
 * intent carries a training session. States passed to onNotificationStateChanged become
 * notifications under one id, and the first one moves the service to the foreground. onDestroy
 * unregisters the receiver, removes the notification and releases the coordinator.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.core.app.NotificationManagerCompat;

import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di2.NotificationModule;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveRunningService extends Service implements NotificationStateListener {
  public static final Factory factory = new Factory(null);

  /**
   * Created together with the service, so the same instance is registered in onCreate and
   * unregistered in onDestroy.
   */
  private final ActionReceiver actionReceiver = new ActionReceiver();

  private WorkoutSession workoutComponentManager;

  /**
   * Every lifecycle method and ActionReceiver use it, and each of them throws if it was never set.
   */
  public ActiveWorkoutCoordinator serviceManager;

  public ActiveRunNotifier notificationBuilder;

  public NotificationManagerCompat notificationManager;

  /**
   * Makes startForeground run once, on the first non-null notification. Later states only update
   * the notification through notify.
   */
  private boolean foregroundStarted;

  /**
   * The coordinator's start is called once per service instance.
   */
  private boolean coordinatorStarted;

  public final ActiveWorkoutCoordinator getServiceManager() {
    ActiveWorkoutCoordinator activeWorkoutCoordinator = this.serviceManager;
    if (activeWorkoutCoordinator == null)
      Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
    return activeWorkoutCoordinator;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is driven by start intents and
    // broadcasts.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    timber.log.Timber.d("Service created!");
    WorkoutSession workoutSession = RunningApp.Companion.getAppComponent().getWorkoutSession();
    this.workoutComponentManager = workoutSession;
    if (workoutSession == null)
      Intrinsics.throwUninitializedPropertyAccessException("workoutComponentManager");
    // The service-scoped injector is built with a NotificationModule around this service.
    // serviceManager, notificationBuilder and notificationManager throw on first use if this step
    // leaves them unset.
    workoutSession.getSession().createActiveRunningServiceInjector(new NotificationModule(this)).inject(this);
    ActiveWorkoutCoordinator coordinator = this.serviceManager;
    if (coordinator == null)
      Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
    // Passing this service as dispatcher links the coordinator to onNotificationStateChanged.
    // clearDispatcher in onDestroy undoes the link.
    coordinator.setDispatcher(this);
    ActionReceiver actionReceiver = this.actionReceiver;
    IntentFilter intentFilter = new IntentFilter();
    // These action strings must match the cases in ActionReceiver.onReceive. The filter keeps any
    // other action from reaching it.
    intentFilter.addAction("continue");
    intentFilter.addAction("pause");
    intentFilter.addAction("skip");
    registerReceiver((BroadcastReceiver)actionReceiver, intentFilter);
  }

  @Override
  public void onDestroy() {
    timber.log.Timber.d("onDestroy called...");
    // Unregistering first keeps pause, skip and continue broadcasts from reaching the coordinator
    // while it is being released.
    unregisterReceiver(this.actionReceiver);
    NotificationManagerCompat manager = this.notificationManager;
    if (manager == null)
      Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
    // Uses the same id as startForeground and notify, so it removes that notification.
    manager.cancel(1001);
    stopForeground(true);
    ActiveWorkoutCoordinator coordinator = this.serviceManager;
    if (coordinator == null)
      Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
    coordinator.release();
    ActiveWorkoutCoordinator otherCoordinator = this.serviceManager;
    if (otherCoordinator == null)
      Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
    otherCoordinator.clearDispatcher();
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    ActiveWorkoutCoordinator coordinator = this.serviceManager;
    if (coordinator == null)
      Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
    // start runs on the first start command only; startWorkout runs only when the intent carries extras.
    if (!this.coordinatorStarted) {
      coordinator.start();
      this.coordinatorStarted = true;
    }
    // Example: createBaseIntent carries no extras, so only the one-time start runs. createIntent
    // adds the session, so every such command calls startWorkout again. A null intent skips this
    // step.
    if (intent != null && intent.getExtras() != null) {
      ActiveWorkoutCoordinator otherCoordinator = this.serviceManager;
      if (otherCoordinator == null)
        Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
      // Read under the key written by Factory.createIntent. Extras without that key make the check
      // below throw.
      Parcelable parcelable = intent.getParcelableExtra("training_session_info");
      Intrinsics.checkExpressionValueIsNotNull(parcelable, "intent\n                .\u2026a(EXTRA_TRAINING_SESSION)");
      otherCoordinator.startWorkout((TrainingSessionInfo)parcelable);
    }
    // 2 is Service.START_NOT_STICKY, so a service killed by the system is not recreated just to
    // receive a null intent.
    return 2;
  }

  @Override
  public void onNotificationStateChanged(NotificationState notificationState) {
    Intrinsics.checkParameterIsNotNull(notificationState, "notificationState");
    Notification notification = null;
    // Empty produces no notification, so the notification already shown stays unchanged.
    if (!(notificationState instanceof NotificationState.Empty)) {
      ActiveRunNotifier activeRunNotifier = this.notificationBuilder;
      if (activeRunNotifier == null)
        Intrinsics.throwUninitializedPropertyAccessException("notificationBuilder");
      notification = activeRunNotifier.buildNotification(notificationState);
    }
    // A null from buildNotification is skipped the same way as Empty.
    if (notification != null) {
      if (!this.foregroundStarted) {
        // The first notification promotes the service under id 1001. notify below posts the same
        // notification again, and later states only update it.
        startForeground(1001, notification);
        this.foregroundStarted = true;
      }
      NotificationManagerCompat manager = this.notificationManager;
      if (manager == null)
        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
      manager.notify(1001, notification);
    }
  }

  public final class ActionReceiver extends BroadcastReceiver {
    public ActionReceiver() {
      timber.log.Timber.d("Receiver instantiated: " + this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Logs the action, or null when the intent is null.
      timber.log.Timber.d("onReceive: " + ((intent != null) ? intent.getAction() : null));
      if (intent != null) {
        String action = intent.getAction();
        if (action != null) {
          // Any action outside the three cases is ignored. Each case reaches the coordinator
          // through getServiceManager, which throws if the coordinator was never injected.
          switch (action) {
            // "skip" moves on to the next phase through skipPhase.
            case "skip":
              ActiveRunningService.this.getServiceManager().skipPhase();
              break;
            case "pause":
              ActiveRunningService.this.getServiceManager().pauseWorkout();
              break;
            case "continue":
              ActiveRunningService.this.getServiceManager().resumeWorkout();
              break;
          }
        }
      }
    }
  }

  public static final class Factory {
    private Factory() {}

    public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context, TrainingSessionInfo trainingSessionInfo) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
      // Explicit intent for this service, carrying the session under the key that onStartCommand
      // reads.
      Intent intent = new Intent(context, ActiveRunningService.class);
      intent.putExtra("training_session_info", (Parcelable)trainingSessionInfo);
      return intent;
    }

    /**
     * Intent without the session extra, so onStartCommand does not call startWorkout.
     */
    public final Intent createBaseIntent(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return new Intent(context, ActiveRunningService.class);
    }
  }
}
