/*
 * Implements LocalStorage by forwarding every read and write to one DeviceDao obtained from
 * AppDatabase at construction. It adds no caching, threading or mapping, so callers get exactly
 * the streams the DAO produces. The constructor and each write first reject a null argument with
 * an exception.
 */
package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.dao.DeviceDao;
import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class LocalStorageImpl implements LocalStorage {
  private final DeviceDao dao;

  /**
   * All storage goes through the single DAO returned by getDeviceDao, covering users, devices and
   * agreements.
   */
  public LocalStorageImpl(AppDatabase db) {
    // Fails fast with an exception on a null database, before getDeviceDao is ever called.
    Intrinsics.checkParameterIsNotNull(db, "appDatabase");
    this.dao = db.getDeviceDao();
  }

  @Override
  public Maybe<UserEntity> observeUser() {
    return this.dao.observeUser();
  }

  @Override
  public Flowable<List<AgreementEntity>> getAgreements() {
    // The interface's getAgreements maps to the DAO's observeAgreements list query, the only
    // multi-emission stream in this class.
    return this.dao.observeAgreements();
  }

  @Override
  public Single<AgreementEntity> observeAgreement() {
    return this.dao.observeAgreement();
  }

  @Override
  public Maybe<DeviceEntity> observeDevice() {
    return this.dao.observeDevice();
  }

  @Override
  public void insertAgreement(AgreementEntity entity) {
    Intrinsics.checkParameterIsNotNull(entity, "agreementEntity");
    this.dao.insertAgreement(entity);
  }

  @Override
  public void insertDevice(DeviceEntity entity) {
    Intrinsics.checkParameterIsNotNull(entity, "deviceEntity");
    // Device and user writes call the DAO's replace methods rather than an insert method, so how
    // an existing row is treated is decided by the DAO.
    this.dao.replaceDevice(entity);
  }

  @Override
  public void insertUser(UserEntity entity) {
    Intrinsics.checkParameterIsNotNull(entity, "user");
    this.dao.replaceUser(entity);
  }
}
