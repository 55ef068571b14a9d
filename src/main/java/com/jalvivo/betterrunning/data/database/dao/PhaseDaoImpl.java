/*
 * Stores phases on a Room database through a reusable insert adapter and a shared delete
 * statement, each run in its own transaction. replaceAll wraps the inherited delete-then-insert in
 * an outer transaction so that both steps commit or roll back together.
 */
package com.jalvivo.betterrunning.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivo.betterrunning.data.database.entity.PhaseEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public final class PhaseDaoImpl extends PhaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhaseEntity> __insertionAdapterOfPhaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhaseEntity = new EntityInsertionAdapter<PhaseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips any phase whose id already exists. After a deleteAll, only
        // duplicates within the list itself are dropped, and the first occurrence wins.
        return "INSERT OR IGNORE INTO `Phase` (`id`,`title`,`description`,`phase_calories`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhaseEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getCaloriesPerMinute());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Phase";
      }
    };
  }

  @Override
  public void insertAll(List<PhaseEntity> phaseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhaseEntity.insert(phaseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<PhaseEntity> phaseList) {
    // The nested deleteAll and insertAll open transactions inside this one, so a failure while
    // inserting also undoes the delete and leaves the old phases in place.
    __db.beginTransaction();
    try {
      super.replaceAll(phaseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt_1 = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt_1.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt_1);
    }
  }
}
