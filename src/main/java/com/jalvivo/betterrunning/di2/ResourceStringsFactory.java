/*
 * Supplies a SpeechFormatter built from Android Resources: get() obtains Resources from
 * resourcesProvider and passes them with the NotificationModule to provideResourceStrings, which
 * calls the module's provideResourceMapper and null-checks the result.
 */
package com.jalvivo.betterrunning.di2;

import android.content.res.Resources;
import com.jalvivo.betterrunning.workout.action.SpeechFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceStringsFactory implements Factory<SpeechFormatter> {
    private final NotificationModule module;
    private final Provider<Resources> resourcesProvider;

    public ResourceStringsFactory(NotificationModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public static ResourceStringsFactory create(NotificationModule module, Provider<Resources> resourcesProvider) {
        return new ResourceStringsFactory(module, resourcesProvider);
    }

    public static SpeechFormatter provideResourceStrings(NotificationModule instance, Resources resources) {
        return Preconditions.checkNotNull(instance.provideResourceMapper(resources), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SpeechFormatter get() {
        // Resources are fetched on each call rather than captured at construction, so each
        // formatter gets whatever Resources the provider returns at that time.
        return provideResourceStrings(module, resourcesProvider.get());
    }
}
