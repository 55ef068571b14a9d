/*
 * Declares local persistence for agreements, the device and the user: reads come back as RxJava
 * Flowable, Single or Maybe streams, and each write is a void call taking one entity.
 */
package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface LocalStorage {
  /**
   * A Flowable can emit the list more than once, unlike the one-shot Single and Maybe reads below.
   */
  Flowable<List<AgreementEntity>> getAgreements();

  void insertAgreement(AgreementEntity agreementEntity);

  void insertDevice(DeviceEntity deviceEntity);

  void insertUser(UserEntity userEntity);

  Single<AgreementEntity> observeAgreement();

  Maybe<DeviceEntity> observeDevice();

  Maybe<UserEntity> observeUser();
}
