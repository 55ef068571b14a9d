/*
 * Injection entry points for the workout flow, from the plan and countdown screens through the
 * active-run dialogs to the completed and sound-reminder screens. The active activity and the
 * running service are injected through separate sub-injectors rather than direct inject methods,
 * and the service's injector needs a NotificationModule from the caller.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.di2.NotificationModule;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description.WorkoutDescriptionDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit.QuitWorkoutDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity;

public interface WorkoutComponent {
    void inject(WorkoutPlanActivity workoutPlanActivity);

    /**
     * Unlike the service injector below, the activity injector needs no module argument.
     */
    ActiveWorkoutActivityInjector getActiveWorkoutInjector();

    void inject(CountdownActivity countdownActivity);

    void inject(WorkoutDescriptionDialog workoutDescriptionDialog);

    ActiveRunningServiceInjector createActiveRunningServiceInjector(NotificationModule notificationModule);

    void inject(QuitWorkoutDialog quitWorkoutDialog);

    void inject(WorkoutCompletedActivity workoutCompletedActivity);

    void inject(SoundReminderActivity soundReminderActivity);
}
