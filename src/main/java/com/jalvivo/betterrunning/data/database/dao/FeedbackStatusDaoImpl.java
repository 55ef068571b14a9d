/*
 * Reads and writes the feedback-status row on a Room database. A read runs a cursor query inside
 * an RxJava Single. A write goes through an insertion adapter inside a transaction. The
 * constructor builds the adapter once, and every insert reuses it.
 */
package com.jalvivo.betterrunning.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class FeedbackStatusDaoImpl extends FeedbackStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbackStatusEntity> __insertionAdapterOfFeedbackStatusEntity;

  public FeedbackStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackStatusEntity = new EntityInsertionAdapter<FeedbackStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates one. With OR REPLACE,
        // a nonzero id that already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `FeedbackStatus` (`id`,`feedbackLeft`,`finishedWorkoutsCounter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackStatusEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the read path maps any nonzero value back to true.
        _tmp = value.getFeedbackLeft() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getFinishedWorkoutsCounter());
      }
    };
  }

  @Override
  public Single<FeedbackStatusEntity> getFeedbackStatus() {
    // LIMIT 1 without ORDER BY means that, if several rows exist, the result is whichever row
    // SQLite returns first.
    final String _sql = "SELECT * FROM FeedbackStatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<FeedbackStatusEntity>() {
      @Override
      public FeedbackStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedbackLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackLeft");
          final int _cursorIndexOfFinishedWorkoutsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedWorkoutsCounter");
          final FeedbackStatusEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpFeedbackLeft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeedbackLeft);
            _tmpFeedbackLeft = _tmp != 0;
            final int _tmpFinishedWorkoutsCounter;
            _tmpFinishedWorkoutsCounter = _cursor.getInt(_cursorIndexOfFinishedWorkoutsCounter);
            _result = new FeedbackStatusEntity(_tmpId,_tmpFeedbackLeft,_tmpFinishedWorkoutsCounter);
          } else {
            _result = null;
          }
          // An empty table makes the Single fail with EmptyResultSetException rather than emit
          // null, so callers must handle that error on a fresh database.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, so every
      // subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insertFeedbackStatus(FeedbackStatusEntity feedbackStatus) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfFeedbackStatusEntity.insertAndReturnId(feedbackStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
