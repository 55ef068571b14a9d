/*
 * Assembles a UserRepository from seven dependency providers plus DataModule. The constructor only
 * stores the providers; nothing is resolved until get(), which pulls one value from each provider
 * and passes them to DataModule.provideRepository. Because the module builds a new
 * AuthRepositoryImpl on every call, each get() yields a fresh repository, and whether its
 * collaborators are shared depends on the providers passed in. The static provideRepository can be
 * used directly when the dependencies are already in hand.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.authorization.AuthDataValidator;
import com.jalvivo.betterrunning.authorization.AuthorizationDataBuilder;
import com.jalvivo.betterrunning.domain.mapper.AgreementMapper;
import com.jalvivo.betterrunning.domain.mapper.DeviceMapper;
import com.jalvivo.betterrunning.domain.mapper.UserMapper;
import com.jalvivo.betterrunning.auth.repository.AuthRestStore;
import com.jalvivo.betterrunning.auth.repository.LocalStorage;
import com.jalvivo.betterrunning.auth.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<UserRepository> {
    private final DataModule module;
    /**
     * Each of these providers is called exactly once per get(), in the order they are declared
     * here.
     */
    private final Provider<LocalStorage> localStoreProvider;
    private final Provider<AuthRestStore> restStoreProvider;
    private final Provider<UserMapper> userMapperProvider;
    private final Provider<DeviceMapper> deviceMapperProvider;
    private final Provider<AgreementMapper> agreementMapperProvider;
    private final Provider<AuthDataValidator> authDataValidatorProvider;
    private final Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider;

    /**
     * Stores the providers without calling them, so creating this factory does not create any
     * dependency.
     */
    public RepositoryFactory(DataModule module, Provider<LocalStorage> localStoreProvider, Provider<AuthRestStore> restStoreProvider, Provider<UserMapper> userMapperProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<AgreementMapper> agreementMapperProvider, Provider<AuthDataValidator> authDataValidatorProvider, Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider) {
        this.module = module;
        this.localStoreProvider = localStoreProvider;
        this.restStoreProvider = restStoreProvider;
        this.userMapperProvider = userMapperProvider;
        this.deviceMapperProvider = deviceMapperProvider;
        this.agreementMapperProvider = agreementMapperProvider;
        this.authDataValidatorProvider = authDataValidatorProvider;
        this.authorizationDataBuilderProvider = authorizationDataBuilderProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static RepositoryFactory create(DataModule module, Provider<LocalStorage> localStoreProvider, Provider<AuthRestStore> restStoreProvider, Provider<UserMapper> userMapperProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<AgreementMapper> agreementMapperProvider, Provider<AuthDataValidator> authDataValidatorProvider, Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider) {
        return new RepositoryFactory(module, localStoreProvider, restStoreProvider, userMapperProvider, deviceMapperProvider, agreementMapperProvider, authDataValidatorProvider, authorizationDataBuilderProvider);
    }

    /**
     * Performs no caching: every call delegates to the module and so builds a new repository.
     */
    public static UserRepository provideRepository(DataModule instance, LocalStorage localStore, AuthRestStore restStore, UserMapper userMapper, DeviceMapper deviceMapper, AgreementMapper agreementMapper, AuthDataValidator authDataValidator, AuthorizationDataBuilder authorizationDataBuilder) {
        UserRepository result = instance.provideRepository(localStore, restStore, userMapper, deviceMapper, agreementMapper, authDataValidator, authorizationDataBuilder);
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public UserRepository get() {
        // Java evaluates arguments left to right, so the providers are queried in the listed
        // order. If one of them throws, the later ones are not called and no repository is built.
        return provideRepository(this.module, this.localStoreProvider.get(), this.restStoreProvider.get(), this.userMapperProvider.get(), this.deviceMapperProvider.get(), this.agreementMapperProvider.get(), this.authDataValidatorProvider.get(), this.authorizationDataBuilderProvider.get());
    }
}
