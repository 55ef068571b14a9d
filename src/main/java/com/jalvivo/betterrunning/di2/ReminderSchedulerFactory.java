/*
 * Supplies the speech controller on demand: each get() pulls the current LocaleProvider and hands
 * it with the NotificationModule to the static provideReminderScheduler. That method turns a null
 * controller into a NullPointerException, so callers never receive null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.locale.LocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces tts.SpeechController through provideTextToSpeech, given a LocaleProvider from the field
 * storeProvider.
 */
public final class ReminderSchedulerFactory implements Factory<tts.SpeechController> {
    private final NotificationModule module;
    private final Provider<LocaleProvider> storeProvider;

    public ReminderSchedulerFactory(NotificationModule module, Provider<LocaleProvider> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static ReminderSchedulerFactory create(NotificationModule module, Provider<LocaleProvider> storeProvider) {
        return new ReminderSchedulerFactory(module, storeProvider);
    }

    /**
     * Static entry used by get(); callers that already hold a LocaleProvider can build the
     * controller without a factory instance.
     */
    public static tts.SpeechController provideReminderScheduler(NotificationModule instance, LocaleProvider store) {
        return Preconditions.checkNotNull(instance.provideTextToSpeech(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public tts.SpeechController get() {
        return provideReminderScheduler(module, storeProvider.get());
    }
}
