/*
 * Dagger factory that supplies a NotificationContentIntentProvider by calling
 * NotificationModule.provideContentIntentFactory, which builds it around the module's Context. It
 * needs no other dependencies, and each get() produces a new instance.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationContentIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentIntentFactoryProvider implements Factory<NotificationContentIntentProvider> {
	private final NotificationModule module;

	public ContentIntentFactoryProvider(NotificationModule module) {
		this.module = module;
	}

	public static ContentIntentFactoryProvider create(NotificationModule module) {
		return new ContentIntentFactoryProvider(module);
	}

	public static NotificationContentIntentProvider provideContentIntentFactory(NotificationModule instance) {
		// A null result from the module becomes a NullPointerException here instead of reaching
		// the caller.
		return Preconditions.checkNotNull(instance.provideContentIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NotificationContentIntentProvider get() {
		return provideContentIntentFactory(module);
	}
}
