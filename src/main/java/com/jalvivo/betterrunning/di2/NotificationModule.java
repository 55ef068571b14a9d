/*
 * Supplies the objects behind the active-run notification and spoken workout cues, most of them
 * built around the Context given to the constructor. The notifier from provideWorkoutService
 * combines that Context with three pieces that other methods here supply: the text formatter, the
 * content-intent provider and the action-intent provider. The speech side pairs a temp-change
 * detector with a TtsEventMapper. It also creates a TextToSpeechEngine set up with the app's
 * package name and a locale from LocaleProvider.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import com.jalvivo.betterrunning.locale.LocaleProvider;
import com.jalvivo.betterrunning.workout.action.ActionMapper;
import com.jalvivo.betterrunning.workout.action.DefaultTempChangeDetector;
import com.jalvivo.betterrunning.workout.action.ResourceSpeechFormatter;
import com.jalvivo.betterrunning.workout.action.SpeechFormatter;
import com.jalvivo.betterrunning.workout.action.TempChangeDetector;
import com.jalvivo.betterrunning.workout.action.TtsEventMapper;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunNotifier;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationActionIntentFactory;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationActionIntents;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationContentIntentFactory;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationContentIntentProvider;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.DefaultRunningStateMapper;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.NotificationTextFormatter;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.ResourceNotificationTextFormatter;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.RunningStateMapper;

import tts.SpeechController;
import tts.TextToSpeechEngine;

public final class NotificationModule {
    /**
     * Every Context-based binding uses this field, and the module holds no other state.
     */
    private final Context context;

    public NotificationModule(Context context) {
        this.context = context;
    }

    public final NotificationContentIntentProvider provideContentIntentFactory() {
        return new NotificationContentIntentFactory(context);
    }

    /**
     * Builds the text formatter from Resources passed in, not from the module's Context.
     */
    public final NotificationTextFormatter provideDescriptionMapper(Resources resources) {
        return new ResourceNotificationTextFormatter(resources);
    }

    public final ActiveRunNotifier provideWorkoutService(
            NotificationTextFormatter descriptionMapper,
            NotificationContentIntentProvider contentIntentFactory,
            NotificationActionIntents actionIntentFactory) {
        return new ActiveRunNotifier(context, descriptionMapper, contentIntentFactory, actionIntentFactory);
    }

    public final RunningStateMapper provideDescriptionFormatter() {
        return new DefaultRunningStateMapper();
    }

    public final NotificationManagerCompat notificationManager() {
        // Obtained through NotificationManagerCompat.from on the module's Context at each call.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager;
    }

    public final TempChangeDetector provideSpeechMapper() {
        return new DefaultTempChangeDetector();
    }

    public final SpeechController provideTextToSpeech(LocaleProvider textToSpeechLocaleMapper) {
        // mask 8 leaves the fourth constructor argument at its default value
        return new TextToSpeechEngine(context, context.getPackageName(), textToSpeechLocaleMapper.getLocale(), null, 8, null);
    }

    /**
     * Wraps a TempChangeDetector, the type provideSpeechMapper returns, in a TtsEventMapper.
     */
    public final ActionMapper provideSpeechRenderer(TempChangeDetector mapper) {
        return new TtsEventMapper(mapper);
    }

    public final SpeechFormatter provideResourceMapper(Resources resources) {
        return new ResourceSpeechFormatter(resources);
    }

    /**
     * Creates the action-intent provider that provideWorkoutService receives as its last argument.
     */
    public final NotificationActionIntents provideActionIntentFactory() {
        return new NotificationActionIntentFactory(context);
    }
}
