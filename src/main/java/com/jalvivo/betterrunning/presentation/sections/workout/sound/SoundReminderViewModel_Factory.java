/*
 * Dagger Factory that builds a fresh SoundReminderViewModel on each get, pulling the use case and
 * presenter from their providers at that moment rather than at construction. create only wraps the
 * two providers. newInstance is the direct constructor call for callers that already hold both
 * dependencies.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import javax.inject.Provider;

import com.jalvivo.betterrunning.program.overview.SaveLastUpdateUseCase;

import dagger.internal.Factory;

public final class SoundReminderViewModel_Factory implements Factory<SoundReminderViewModel> {

    private final Provider<SaveLastUpdateUseCase> useCaseProvider;
    private final Provider<SoundReminderPresenter> coordinatorProvider;

    public SoundReminderViewModel_Factory(Provider<SaveLastUpdateUseCase> useCaseProvider, Provider<SoundReminderPresenter> coordinatorProvider) {
        this.useCaseProvider = useCaseProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static SoundReminderViewModel_Factory create(Provider<SaveLastUpdateUseCase> useCaseProvider, Provider<SoundReminderPresenter> coordinatorProvider) {
        return new SoundReminderViewModel_Factory(useCaseProvider, coordinatorProvider);
    }

    public static SoundReminderViewModel newInstance(SaveLastUpdateUseCase setAlertAsShownUseCase, SoundReminderPresenter coordinator) {
        return new SoundReminderViewModel(setAlertAsShownUseCase, coordinator);
    }

    @Override
    public SoundReminderViewModel get() {
        // Each call yields a new view model; keeping one per activity across configuration changes
        // is left to ViewModelProviders in the activity.
        return newInstance(useCaseProvider.get(), coordinatorProvider.get());
    }

}
