/*
 * Builds an ActiveRunNotifier on demand for Dagger. get() pulls a text formatter, a content-intent
 * provider and an action-intent provider from three injected Providers. It hands them to
 * NotificationModule.provideWorkoutService, which combines them with the module's Context. The
 * static provideWorkoutService lets component code call the module directly when it already holds
 * the dependencies, and create is how the component wires the factory. Nothing is cached, so every
 * get() resolves all three dependencies again and yields a new notifier.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunNotifier;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationActionIntents;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationContentIntentProvider;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.NotificationTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveServiceFactory implements Factory<ActiveRunNotifier> {
	private final NotificationModule module;

	private final Provider<NotificationTextFormatter> descriptionMapperProvider;

	private final Provider<NotificationContentIntentProvider> contentIntentFactoryProvider;

	private final Provider<NotificationActionIntents> actionIntentFactoryProvider;

	public ActiveServiceFactory(NotificationModule module,
			Provider<NotificationTextFormatter> descriptionMapperProvider,
			Provider<NotificationContentIntentProvider> contentIntentFactoryProvider,
			Provider<NotificationActionIntents> actionIntentFactoryProvider) {
		this.module = module;
		this.descriptionMapperProvider = descriptionMapperProvider;
		this.contentIntentFactoryProvider = contentIntentFactoryProvider;
		this.actionIntentFactoryProvider = actionIntentFactoryProvider;
	}

	public static ActiveServiceFactory create(NotificationModule module,
			Provider<NotificationTextFormatter> descriptionMapperProvider,
			Provider<NotificationContentIntentProvider> contentIntentFactoryProvider,
			Provider<NotificationActionIntents> actionIntentFactoryProvider) {
		return new ActiveServiceFactory(module, descriptionMapperProvider, contentIntentFactoryProvider, actionIntentFactoryProvider);
	}

	public static ActiveRunNotifier provideWorkoutService(NotificationModule instance,
			NotificationTextFormatter descriptionMapper,
			NotificationContentIntentProvider contentIntentFactory,
			NotificationActionIntents actionIntentFactory) {
		// checkNotNull throws a NullPointerException with this message if the module returns null,
		// so a caller never receives a null notifier.
		return Preconditions.checkNotNull(instance.provideWorkoutService(descriptionMapper, contentIntentFactory, actionIntentFactory), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ActiveRunNotifier get() {
		// Dependencies are resolved in constructor-parameter order, and each call queries the
		// providers again.
		return provideWorkoutService(module, descriptionMapperProvider.get(), contentIntentFactoryProvider.get(), actionIntentFactoryProvider.get());
	}
}
