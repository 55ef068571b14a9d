/*
 * Dagger factory for the NotificationTextFormatter. get() takes Android Resources from the
 * injected provider and passes them to NotificationModule.provideDescriptionMapper, which wraps
 * them in a ResourceNotificationTextFormatter. No instance is kept, so each call builds a new
 * formatter.
 */
package com.jalvivo.betterrunning.di2;

import android.content.res.Resources;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.NotificationTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DescriptionMapperFactory implements Factory<NotificationTextFormatter> {
	private final NotificationModule module;

	private final Provider<Resources> resourcesProvider;

	public DescriptionMapperFactory(NotificationModule module,
			Provider<Resources> resourcesProvider) {
		this.module = module;
		this.resourcesProvider = resourcesProvider;
	}

	public static DescriptionMapperFactory create(NotificationModule module,
			Provider<Resources> resourcesProvider) {
		return new DescriptionMapperFactory(module, resourcesProvider);
	}

	public static NotificationTextFormatter provideDescriptionMapper(NotificationModule instance,
			Resources resources) {
		return Preconditions.checkNotNull(instance.provideDescriptionMapper(resources), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NotificationTextFormatter get() {
		// The Resources provider is read on every call, so the formatter uses whatever that
		// binding returns at that moment.
		return provideDescriptionMapper(module, resourcesProvider.get());
	}
}
