/*
 * Serves device, agreement and user data to callers by reading local storage first and falling
 * back to REST calls whose results are written back locally. Device authorization is one deferred
 * chain. A stored device is checked against AuthorizationData built from the saved agreement and
 * is re-authorized only when the validator rejects it. A missing device is registered, and the
 * agreement is then updated. That chain is shared through one field, so device and user lookups
 * that overlap join a single authorization run. User reads push unsynced local edits to the
 * server, or fetch the user when nothing is stored.
 */
package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.authorization.AuthDataValidator;
import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.authorization.AuthorizationDataBuilder;
import com.jalvivo.betterrunning.domain.mapper.AgreementMapper;
import com.jalvivo.betterrunning.domain.mapper.DeviceMapper;
import com.jalvivo.betterrunning.domain.mapper.UserMapper;
import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.Outcome;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class AuthRepositoryImpl implements UserRepository {
    private final LocalStorage localStore;
    private final AuthRestStore restStore;
    private final UserMapper userMapper;
    private final DeviceMapper deviceMapper;
    private final AgreementMapper agreementMapper;
    private final AuthDataValidator authValidator;
    private final AuthorizationDataBuilder authorizationDataBuilder;

    /**
     * Shared view of authorizeDevice(): subscribers arriving while a run is in flight join it
     * instead of starting another, and once it ends the next subscriber starts a fresh run.
     */
    private final Single<Device> authSharedSingle;

    public AuthRepositoryImpl(LocalStorage localStore,
                              AuthRestStore restStore,
                              UserMapper userMapper,
                              DeviceMapper deviceMapper,
                              AgreementMapper agreementMapper,
                              AuthDataValidator authValidator,
                              AuthorizationDataBuilder authorizationDataBuilder) {

        this.localStore = localStore;
        this.restStore = restStore;
        this.userMapper = userMapper;
        this.deviceMapper = deviceMapper;
        this.agreementMapper = agreementMapper;
        this.authValidator = authValidator;
        this.authorizationDataBuilder = authorizationDataBuilder;

        // Nothing executes here because authorizeDevice() is deferred; toFlowable().share() adds
        // the sharing, and singleOrError() turns the result back into a Single.
        authSharedSingle = authorizeDevice().toFlowable().share().singleOrError();
    }

    @Override
    public Single<Device> observeDevice() {
        // An absent stored device makes toSingle() fail, as does any read or mapping error, and
        // each such failure falls through to the shared authorization.
        return localStore.observeDevice()
            .toSingle()
            .map(deviceMapper::toDeviceModel)
            .onErrorResumeNext(ex -> {
                return authSharedSingle;
            });
    }

    @Override
    public Single<Outcome> observeOutcome() {
        return localStore.observeAgreement()
            .map(agreementMapper::toAgreementModel);
    }

    @Override
    public Flowable<Outcome> getOutcome() {
        // firstOrNull yields null for an empty list, so the mapper then receives null;
        // distinctUntilChanged drops emissions equal to the previous outcome.
        return localStore.getAgreements().map((List<AgreementEntity> list) -> {
            return agreementMapper.toAgreementModel(CollectionsKt.firstOrNull(list));
        }).distinctUntilChanged();
    }

    @Override
    public Single<Device> observeDeviceDetails() {
        // Always runs or joins authorization, even when a device is stored, so the stored device
        // is revalidated and possibly re-authorized.
        return authSharedSingle;
    }

    @Override
    public Completable acceptAgreement(AcceptAgreementRequest request) {
        // The insert happens on each subscription, not when this method is called.
        return Completable.fromAction(() -> {
            localStore.insertAgreement(agreementMapper.toAgreementEntity(request));
        });
    }

    @Override
    public Single<User> observeUser() {
        // A missing user triggers authorization first, and the user is fetched only after it
        // succeeds; the authorized device itself is discarded.
        return localStore.observeUser()
            .toSingle()
            .map(userMapper::toUserModel)
            .onErrorResumeNext(ex -> authSharedSingle.flatMap(auth -> fetchUser()));
    }

    @Override
    public Single<User> observeUserDetails() {
        // Unlike observeUser, a stored user is routed through updateUser here, and defer keeps
        // fetchUser from being assembled unless storage is empty.
        return localStore.observeUser()
            .flatMapSingleElement(this::updateUser)
            .switchIfEmpty(Single.defer(this::fetchUser));
    }

    @Override
    public Completable saveUser(SaveUserRequest request) {
        // When a user is stored, the request is merged into it; otherwise the entity is built from
        // the request alone. Each branch inserts synchronously before emitting, and ignoreElement
        // completes after the insert, dropping the model.
        return localStore.observeUser()
            .flatMapSingleElement(userEntity -> {
                UserEntity updatedEntity = UserEntity.copy$default(userMapper.mapFromUpdate(request, userEntity),
                    0L, 0.0, 0.0, 0.0, null, null, 0.0, false, false, 255, null);
                localStore.insertUser(updatedEntity);

                return Single.just(userMapper.toUserModel(updatedEntity));
            })
            .switchIfEmpty(Single.fromCallable(() -> {
                UserEntity updatedEntity = UserMapper.DefaultImpls.mapFromUpdate$default(userMapper, request, null, 2, null);
                localStore.insertUser(updatedEntity);

                return userMapper.toUserModel(updatedEntity);
            }))
            .ignoreElement();
    }

    @Override
    public Completable clearAll() {
        // Only the remote logout is invoked; no local storage call happens here.
        return restStore.logout();
    }

    private Single<User> updateUser(UserEntity userEntity) {
        // Synced users return without a network call; otherwise the server's response replaces the
        // stored entity and is returned.
        if (userEntity.isSynced()) {
            return Single.just(userMapper.toUserModel(userEntity));
        }
        return restStore.updateUser(userMapper.toUserModel(userEntity))
            .map(user -> UserEntity.copy$default(userMapper.toUserEntity(user),
                0L, 0.0, 0.0, 0.0, null, null, 0.0, false, true, 255, null))
            .doOnSuccess(localStore::insertUser)
            .map(userMapper::toUserModel);
    }

    private Single<User> fetchUser() {
        // The server copy is stored before mapping, so an exception from the insert turns into an
        // error of this Single.
        return restStore.getUser()
            .map(user -> UserEntity.copy$default(userMapper.toUserEntity(user),
                0L, 0.0, 0.0, 0.0, null, null, 0.0, false, true, 255, null))
            .doOnSuccess(localStore::insertUser)
            .map(userMapper::toUserModel);
    }

    private Single<Device> authorizeDevice() {
        // defer re-reads the stored device on each subscription, so every authorization run sees
        // the latest local state.
        return Single.defer(() -> {
            return localStore.observeDevice()
                .flatMapSingleElement(this::resolveDevice)
                .switchIfEmpty(registerDevice());
        });
    }

    private Single<Device> registerDevice() {
        // Registration needs the saved agreement to build AuthorizationData, so if it cannot be
        // read, no request is sent. After success, the device is stored before the agreement is
        // rewritten, and any failure stops the remaining steps.
        return Single.defer(() -> localStore.observeAgreement())
            .flatMap(agreement -> {
                AuthorizationData authorizationData = authorizationDataBuilder.build(agreement);

                return restStore.register(authorizationData)
                    .map(it -> deviceMapper.toDeviceEntity(it, authorizationData))
                    .doOnSuccess(localStore::insertDevice)
                    .doOnSuccess(deviceEntity -> {
                        localStore.insertAgreement(AgreementEntity.copy$default(agreement, 0L, 0L, true, 3, null));
                    })
                    .map(deviceMapper::toDeviceModel);
            });
    }

    private Single<Device> resolveDevice(DeviceEntity deviceEntity) {
        // A stored device that passes validation is returned without a network call; otherwise it
        // is re-authorized and the stored entity is replaced.
        return Single.defer(() -> localStore.observeAgreement())
            .flatMap(agreement -> {
                AuthorizationData authorizationData = authorizationDataBuilder.build(agreement);

                if (authValidator.validate(deviceEntity, authorizationData)) {
                    return Single.just(deviceMapper.toDeviceModel(deviceEntity));
                }

                return restStore.authorize(authorizationData)
                    .map(it -> deviceMapper.toDeviceEntity(it, authorizationData))
                    .doOnSuccess(localStore::insertDevice)
                    .map(deviceMapper::toDeviceModel);
            })
            .onErrorReturn(ex -> deviceMapper.toDeviceModel(deviceEntity));
    }
}
