/*
 * Turns a NotificationState from an active run into an ongoing notification. buildNotification
 * first makes sure the channel exists on API 26 and above. It then fills in the title, text and
 * tap intent from the state, adds pause, skip or continue buttons for phase states, and applies
 * fixed flags. The three action buttons are created once, at construction, and reused on every
 * rebuild. The formatter supplies the text and the provider supplies the tap intent, both from the
 * same state.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationState.PhaseState
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.NotificationTextFormatter

class ActiveRunNotifier(
    private val context: Context,
    private val descriptionMapper: NotificationTextFormatter,
    private val contentIntentFactory: NotificationContentIntentProvider,
    actionsIntentFactory: NotificationActionIntents
) {

    companion object {
        private const val NOTIFICATION_CHANEL_ID = "com.jalvivo.betterrunning.presentation.sections.workout.service.ACTIVE_RUNNING"
    }

    /**
     * Resolved once at construction and used for both the channel lookup and channel creation.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * getNotificationChannel exists only on API 26 and above. shouldCreateChannel checks the SDK
     * version first, and && short-circuits, so this is never called on older devices.
     */
    private fun hasNotificationChannel() = notificationManager.getNotificationChannel(NOTIFICATION_CHANEL_ID) != null

    /**
     * Icon 0 means no icon resource. Because these fields are built eagerly, the constructor asks
     * actionsIntentFactory for all three pending intents, even if a button never appears.
     */
    private val pauseAction = NotificationCompat.Action(
        0,
        context.getString(R.string.workout_notification_action_pause),
        actionsIntentFactory.getPausePendingIntent()
    )

    private val skipAction = NotificationCompat.Action(
        0,
        context.getString(R.string.workout_notification_action_skip_exercise),
        actionsIntentFactory.getSkipPendingIntent()
    )

    private val continueAction = NotificationCompat.Action(
        0,
        context.getString(R.string.workout_notification_action_continue),
        actionsIntentFactory.getContinuePendingIntent()
    )

    /**
     * On API 26 and above, this channel's low importance, not the builder's setPriority, decides
     * how intrusive the notification is.
     */
    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANEL_ID,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Running phases get Pause and Skip, except the last phase, which gets only Pause; a paused
     * workout gets only Continue. Example: ResumedAfterPause on the last phase gives a single
     * Pause button.
     */
    private fun addActions(builder: NotificationCompat.Builder, notificationState: NotificationState.PhaseState) {
        when (notificationState) {
            is PhaseState.PhaseChanged,
            is PhaseState.ResumedAfterPause,
            is PhaseState.PhaseTimeUpdated -> {
                builder.addAction(pauseAction)
                //don't show skip action for last phase
                if (notificationState.isLastPhase()) return
                builder.addAction(skipAction)
            }
            is PhaseState.WorkoutPaused -> {
                builder.addAction(continueAction)
            }
        }
    }

    /**
     * Only WorkoutFinished and PhaseState produce content. Any other state returns early and
     * leaves the title, text and tap intent unset.
     */
    private fun applyStateContent(builder: NotificationCompat.Builder, notificationState: NotificationState) {
        val title = when (notificationState) {
            is NotificationState.WorkoutFinished -> context.getString(R.string.workout_notification_completed)
            is NotificationState.PhaseState -> notificationState.getPhaseTitle()
            else -> return
        }
        builder.setContentTitle(title)
        builder.setContentText(descriptionMapper.format(notificationState))
        builder.setContentIntent(contentIntentFactory.getContentIntent(notificationState))
    }

    private fun shouldCreateChannel(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !hasNotificationChannel()
    }

    fun buildNotification(notificationState: NotificationState): Notification {
        // The existing channel is detected, so it is created at most once across repeated calls.
        if (shouldCreateChannel()) createNotificationChannel()

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANEL_ID)

        applyStateContent(builder, notificationState)
        // WorkoutFinished and other non-phase states get no action buttons.
        if (notificationState is NotificationState.PhaseState) addActions(builder, notificationState)

        // setOngoing stops the user from swiping the notification away, and setShowWhen(false)
        // hides the timestamp.
        val notification = builder
            .setShowWhen(false)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        return notification
    }
}
