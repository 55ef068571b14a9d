/*
 * Implements WorkoutPhaseDao's SQL over the WorkoutPhase link table with Room. The write methods
 * reuse a replace-on-conflict insertion adapter and a shared delete statement, each inside its own
 * transaction. getPhasesForWorkout binds the workout id when it is called. On each subscription it
 * joins Phase with WorkoutPhase and turns each row into a WorkoutPhaseJoinResult: a PhaseEntity
 * plus the link row's duration and position.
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

import com.jalvivo.betterrunning.data.database.entity.PhaseEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class WorkoutPhaseDaoImpl extends WorkoutPhaseDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE overwrites a row that conflicts on a key or unique constraint, unlike the
   * ignore-on-conflict insert used for workouts.
   */
  private final EntityInsertionAdapter<WorkoutPhaseEntity> __insertionAdapterOfWorkoutPhaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkoutPhaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutPhaseEntity = new EntityInsertionAdapter<WorkoutPhaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkoutPhase` (`workout_id`,`phase_id`,`phase_position`,`phase_duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutPhaseEntity value) {
        // The four parameters follow createQuery's column order: workout_id, phase_id, then
        // phase_position at index 3 and phase_duration at index 4.
        stmt.bindLong(1, value.getWorkoutId());
        stmt.bindLong(2, value.getPhaseId());
        stmt.bindLong(3, value.getPhasePositionInWorkout());
        stmt.bindLong(4, value.getPhaseDuration());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkoutPhase";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails at once on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // A throw from executeUpdateDelete skips setTransactionSuccessful and rolls the delete back.
    // The statement is released in every case.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(List<WorkoutPhaseEntity> workoutPhases) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All link rows in the list commit together, or none do if any insert throws.
      __insertionAdapterOfWorkoutPhaseEntity.insert(workoutPhases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<WorkoutPhaseJoinResult>> getPhasesForWorkout(int workoutId) {
    final String _sql = "SELECT Phase.*, WorkoutPhase.phase_duration, WorkoutPhase.phase_position FROM Phase INNER JOIN WorkoutPhase ON Phase.id = WorkoutPhase.phase_id WHERE WorkoutPhase.workout_id = ? ORDER BY WorkoutPhase.phase_position";
    // The workout id is bound here, at call time, into a pooled query with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    return RxRoom.createSingle(new Callable<List<WorkoutPhaseJoinResult>>() {
      @Override
      public List<WorkoutPhaseJoinResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // phase_calories comes from Phase.*, while phase_duration and phase_position come from
          // the link table. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhaseCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_calories");
          final int _cursorIndexOfPhaseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_duration");
          final int _cursorIndexOfPhasePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_position");
          // Sized from getCount so the list does not regrow. An empty cursor gives an empty list,
          // not an error, unlike WorkoutDaoImpl.getWorkout.
          final List<WorkoutPhaseJoinResult> _result = new ArrayList<WorkoutPhaseJoinResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkoutPhaseJoinResult _item;
            final PhaseEntity _tmpPhase;
            // A PhaseEntity is built unless all four Phase columns are NULL, in which case the
            // item holds a null phase. For example, a row with id 7 and a NULL title still gives a
            // PhaseEntity with id 7 and a null title.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhaseCalories))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpCaloriesPerMinute;
              _tmpCaloriesPerMinute = _cursor.getInt(_cursorIndexOfPhaseCalories);
              _tmpPhase = new PhaseEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpCaloriesPerMinute);
            }  else  {
              _tmpPhase = null;
            }
            final int _tmpPhaseDuration;
            // Duration and position come from the link row, not from Phase, so one phase can
            // appear several times in a workout with different values.
            _tmpPhaseDuration = _cursor.getInt(_cursorIndexOfPhaseDuration);
            final int _tmpPhasePosition;
            _tmpPhasePosition = _cursor.getInt(_cursorIndexOfPhasePosition);
            _item = new WorkoutPhaseJoinResult(_tmpPhase,_tmpPhaseDuration,_tmpPhasePosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
