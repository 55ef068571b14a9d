/*
 * Maps WorkoutEntity objects to and from the Workout table through Room. Writes are a batch insert
 * that skips conflicting rows, a delete of every row, and a replaceAll that runs the parent
 * class's version inside one transaction. The read path returns one workout by id as an RxJava
 * Single. The constructor builds one insertion adapter and one shared delete statement for the
 * given database, and the write methods reuse them. getWorkout binds the id when it is called, but
 * runs the query only when the Single is subscribed, and maps the first cursor row to a
 * WorkoutEntity.
 */
package com.jalvivo.betterrunning.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutDaoImpl extends WorkoutDao {
  // The database that every statement and transaction here runs against, passed in once and shared
  // by all methods.
  private final RoomDatabase __db;

  // Binds each WorkoutEntity into the nine-column insert and is reused on every call to insert.
  private final EntityInsertionAdapter<WorkoutEntity> __insertionAdapterOfWorkoutEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WorkoutDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips any row that would break a key or unique constraint, so an existing
    // workout stays as it was and is not updated.
    this.__insertionAdapterOfWorkoutEntity = new EntityInsertionAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Workout` (`id`,`program_id`,`title`,`description`,`position`,`demo`,`payable`,`duration`,`image`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        // Parameter indexes 1 to 9 follow the column order in createQuery, so a change to one must
        // be matched in the other.
        stmt.bindLong(1, value.getWorkoutId());
        stmt.bindLong(2, value.getProgramId());
        // Title, description and image may be null, so each goes through bindNull instead of
        // bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getPosition());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; getWorkout reads any nonzero
        // value back as true.
        _tmp = value.isDemo() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPayable() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getDuration());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
      }
    };
    // The shared delete statement is compiled once and handed out by acquire; release returns it
    // for the next caller.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Workout";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Fails at once when called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is never reached, so the delete is
    // rolled back. The finally block still ends the transaction and releases the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insert(List<WorkoutEntity> workouts) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every non-ignored row is written or, on
      // an exception, none are.
      __insertionAdapterOfWorkoutEntity.insert(workouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<WorkoutEntity> workouts) {
    // The inherited replaceAll runs inside this transaction, so the steps it takes through this
    // DAO commit together or roll back together.
    __db.beginTransaction();
    try {
      super.replaceAll(workouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<WorkoutEntity> getWorkout(int workoutId) {
    final String _sql = "SELECT * FROM Workout WHERE id = ?";
    // Takes a pooled query with one argument slot and binds workoutId now, so the value is fixed
    // when the Single is created, not when it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    // createSingle defers the work to subscription, so each subscriber opens and closes its own
    // cursor.
    return RxRoom.createSingle(new Callable<WorkoutEntity>() {
      @Override
      public WorkoutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "payable");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final WorkoutEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpWorkoutId;
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpDemo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp != 0;
            final boolean _tmpPayable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPayable);
            _tmpPayable = _tmp_1 != 0;
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result = new WorkoutEntity(_tmpWorkoutId,_tmpProgramId,_tmpTitle,_tmpDescription,_tmpPosition,_tmpDemo,_tmpPayable,_tmpDuration,_tmpImage);
          } else {
            _result = null;
          }
          // An id with no row becomes an EmptyResultSetException on the Single, because a Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected, so the
      // same Single can be subscribed again with its argument still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
