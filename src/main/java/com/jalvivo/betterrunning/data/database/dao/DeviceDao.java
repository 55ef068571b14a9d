/*
 * Declares storage for a single device record, a single user record and agreement records. Insert,
 * clear and read methods are left abstract. replaceDevice and replaceUser build a swap out of them
 * by clearing first and inserting after. Reads come back as RxJava sources, while getAuthKey
 * returns its value directly to the caller.
 */
package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class DeviceDao {

    public abstract void insertDevice(DeviceEntity deviceEntity);

    public abstract void insertAgreement(AgreementEntity agreementEntity);

    public abstract void insertUser(UserEntity userEntity);

    public abstract void clearDevices();

    public abstract void clearUsers();

    public abstract String getAuthKey();

    // Removes the stored device before saving the given one.
    public void replaceDevice(DeviceEntity deviceEntity) {
        clearDevices();
        insertDevice(deviceEntity);
    }

    // Removes the stored user before saving the given one.
    public void replaceUser(UserEntity userEntity) {
        clearUsers();
        insertUser(userEntity);
    }

    public abstract Maybe<DeviceEntity> observeDevice();

    public abstract Maybe<UserEntity> observeUser();

    public abstract Flowable<List<AgreementEntity>> observeAgreements();

    public abstract Single<AgreementEntity> observeAgreement();
}
