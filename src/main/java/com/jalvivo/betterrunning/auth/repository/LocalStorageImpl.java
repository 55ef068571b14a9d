package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.dao.DeviceDao;
import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import k.b.h_2;
import k.b.m_2;
import k.b.z;

import m.y.d.l_2;

public final class LocalStorageImpl implements LocalStorage {
  private final DeviceDao dao;

  /**
   * All storage goes through the single DAO returned by getUserDao, covering users, devices and
   * agreements.
   */
  public LocalStorageImpl(AppDatabase db) {
    l_2.c(db, "appDatabase");
    this.dao = db.getUserDao();
  }

  @Override
  public m_2<UserEntity> observeUser() {
    return this.dao.observeUser();
  }

  /**
   * Delegates to observeAgreements, so despite the name it returns the DAO's observing stream
   * rather than a one-off read.
   */
  @Override
  public h_2<List<AgreementEntity>> getAgreements() {
    return this.dao.observeAgreements();
  }

  @Override
  public z<AgreementEntity> observeAgreement() {
    return this.dao.observeAgreement();
  }

  @Override
  public m_2<DeviceEntity> observeDevice() {
    return this.dao.observeDevice();
  }

  @Override
  public void insertAgreement(AgreementEntity entity) {
    l_2.c(entity, "agreementEntity");
    this.dao.insertAgreement(entity);
  }

  @Override
  public void insertDevice(DeviceEntity entity) {
    l_2.c(entity, "deviceEntity");
    this.dao.replaceDevice(entity);
  }

  @Override
  public void insertUser(UserEntity entity) {
    l_2.c(entity, "user");
    this.dao.replaceUser(entity);
  }
}
