/*
 * Creates the collaborators of the auth data layer: a REST store over the API, a local store over
 * the database, three mappers, the device-based validator and authorization builder, and the
 * repository that takes all seven. Each method returns a new object on every call and the module
 * holds no state, so any sharing of instances is up to the caller. The factories in this package
 * each wrap one of these methods and null-check its result.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.authorization.AuthDataValidator;
import com.jalvivo.betterrunning.authorization.AuthorizationDataBuilder;
import com.jalvivo.betterrunning.authorization.DeviceAuthDataValidator;
import com.jalvivo.betterrunning.authorization.DeviceAuthorizationDataBuilder;
import com.jalvivo.betterrunning.domain.mapper.AgreementMapper;
import com.jalvivo.betterrunning.domain.mapper.AgreementMapperImpl;
import com.jalvivo.betterrunning.domain.mapper.DeviceMapper;
import com.jalvivo.betterrunning.domain.mapper.DeviceMapperImpl;
import com.jalvivo.betterrunning.domain.mapper.UserMapper;
import com.jalvivo.betterrunning.domain.mapper.UserMapperImpl;
import com.jalvivo.betterrunning.auth.repository.AuthRepositoryImpl;
import com.jalvivo.betterrunning.auth.repository.AuthRestStore;
import com.jalvivo.betterrunning.auth.repository.AuthRestStoreImpl;
import com.jalvivo.betterrunning.auth.repository.LocalStorage;
import com.jalvivo.betterrunning.auth.repository.LocalStorageImpl;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;
import com.jalvivo.betterrunning.api.BetterRunningApi;

public final class DataModule {

    /**
     * The API client is supplied by the caller; this method only wraps it.
     */
    public final AuthRestStore provideRestStore(BetterRunningApi restApi) {
        return new AuthRestStoreImpl(restApi);
    }

    /**
     * Storage is backed by the given AppDatabase; the module does not open or own it.
     */
    public final LocalStorage provideLocalStore(AppDatabase appDatabase) {
        return new LocalStorageImpl(appDatabase);
    }

    public final UserMapper provideUserMapper() {
        return new UserMapperImpl();
    }

    public final DeviceMapper provideDeviceMapper() {
        return new DeviceMapperImpl();
    }

    public final AgreementMapper provideAgreementMapper() {
        return new AgreementMapperImpl();
    }

    /**
     * The validator and the authorization builder below are both passed into AuthRepositoryImpl by
     * provideRepository.
     */
    public final AuthDataValidator provideAuthDataValidator() {
        return new DeviceAuthDataValidator();
    }

    /**
     * The builder keeps this DeviceInfo and reads from it on each build call.
     */
    public final AuthorizationDataBuilder provideAuthorizationDataBuilder(DeviceInfo deviceManager) {
        return new DeviceAuthorizationDataBuilder(deviceManager);
    }

    /**
     * Argument order must match AuthRepositoryImpl's constructor. RepositoryFactory resolves each
     * of these seven from its own provider before calling here.
     */
    public final UserRepository provideRepository(LocalStorage localStore, AuthRestStore restStore, UserMapper userMapper, DeviceMapper deviceMapper, AgreementMapper agreementMapper, AuthDataValidator authDataValidator, AuthorizationDataBuilder authorizationDataBuilder) {
        return new AuthRepositoryImpl(localStore, restStore, userMapper, deviceMapper, agreementMapper, authDataValidator, authorizationDataBuilder);
    }

}
