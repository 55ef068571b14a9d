/*
 * Dagger factory that builds a SoundReminderPresenter: each get() takes a SoundReminderNavigator
 * from its provider and passes it to WorkoutModule.provideSoundPresenter, throwing if the module
 * returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundProviderFactory implements Factory<SoundReminderPresenter> {
  private final WorkoutModule module;

  /**
   * Kept as a provider rather than an instance, so the navigator is resolved only when get() runs.
   */
  private final Provider<SoundReminderNavigator> soundReminderNavigatorProvider;

  public SoundProviderFactory(WorkoutModule module,
      Provider<SoundReminderNavigator> soundReminderNavigatorProvider) {
    this.module = module;
    this.soundReminderNavigatorProvider = soundReminderNavigatorProvider;
  }

  @Override
  public SoundReminderPresenter get() {
    // Every call builds through the module again; whether presenters are shared depends on
    // provideSoundPresenter.
    return provideSound(module, soundReminderNavigatorProvider.get());
  }

  public static SoundProviderFactory create(WorkoutModule module,
      Provider<SoundReminderNavigator> soundReminderNavigatorProvider) {
    return new SoundProviderFactory(module, soundReminderNavigatorProvider);
  }

  /**
   * Static entry point that runs the same module call and null check without a factory instance.
   */
  public static SoundReminderPresenter provideSound(WorkoutModule instance,
      SoundReminderNavigator soundReminderNavigator) {
    SoundReminderPresenter presenter = instance.provideSoundPresenter(soundReminderNavigator);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
