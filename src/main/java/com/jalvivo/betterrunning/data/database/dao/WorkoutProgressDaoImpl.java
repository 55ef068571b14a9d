/*
 * Stores workout progress entries on a Room database. It offers a bulk insert through a reusable
 * adapter, a delete-all through a shared statement, and one read that returns the entries as a
 * Single list. Writes each run in their own transaction. The read opens none and runs its one
 * query on each subscription.
 */
package com.jalvivo.betterrunning.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class WorkoutProgressDaoImpl extends WorkoutProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkoutProgressEntity> __insertionAdapterOfWorkoutProgressEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkoutProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutProgressEntity = new EntityInsertionAdapter<WorkoutProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // The generated id is the last column here, so it is bound third. nullif(?, 0) turns a
        // progressId of 0 into NULL so the database picks a new id, while a nonzero id replaces
        // the row that already has it.
        return "INSERT OR REPLACE INTO `WorkoutProgress` (`program_id`,`workout_id`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutProgressEntity value) {
        stmt.bindLong(1, value.getProgramId());
        stmt.bindLong(2, value.getWorkoutId());
        stmt.bindLong(3, value.getProgressId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WorkoutProgress";
      }
    };
  }

  @Override
  public void insertAll(List<WorkoutProgressEntity> workoutProgressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entries are written in list order in one transaction, so a later entry with the same
      // nonzero id replaces the earlier one.
      __insertionAdapterOfWorkoutProgressEntity.insert(workoutProgressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends in finally, so
    // it stays reusable even when the delete fails.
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

  @Override
  public Single<List<WorkoutProgressEntity>> getWorkoutProgressesObservable() {
    // The sub-queries drop entries whose program or workout row no longer exists, for example
    // after the programs are replaced. ORDER BY id returns the rest ascending by id.
    final String _sql = "SELECT * FROM WorkoutProgress WHERE WorkoutProgress.program_id IN (SELECT Program.id FROM Program) AND WorkoutProgress.workout_id IN (SELECT Workout.id FROM Workout) ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WorkoutProgressEntity>>() {
      @Override
      public List<WorkoutProgressEntity> call() throws Exception {
        // Unlike the program reads, no transaction is opened, because a single statement with
        // sub-queries already reads all three tables in one query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_id");
          final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty or fully filtered table yields an empty list, not an error as in the
          // feedback-status read.
          final List<WorkoutProgressEntity> _result = new ArrayList<WorkoutProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkoutProgressEntity _item;
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final int _tmpWorkoutId;
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
            final int _tmpProgressId;
            // The id column is read into progressId, the third constructor argument, matching the
            // bind order of the insert.
            _tmpProgressId = _cursor.getInt(_cursorIndexOfProgressId);
            _item = new WorkoutProgressEntity(_tmpProgramId,_tmpWorkoutId,_tmpProgressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept until the Callable is garbage-collected, so repeated
        // subscriptions reuse the same statement.
        _statement.release();
      }
    });
  }
}
