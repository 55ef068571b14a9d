/*
 * Stores programs on a Room database and reads each program together with its workouts. Writes use
 * a reusable insert adapter, which serialises tags to JSON, and a shared delete statement, each in
 * its own transaction. Every read first queries Program rows and collects their ids as keys of a
 * LongSparseArray of empty workout lists. loadWorkouts then fills those lists through IN queries
 * on Workout, and a second walk over the cursor pairs each program with its list. The three reads
 * differ only in query, Rx type and whether one row or all rows are returned. The Observable
 * variants re-run when Program or Workout changes.
 */
package com.jalvivo.betterrunning.data.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivo.betterrunning.data.database.Converters;
import com.jalvivo.betterrunning.data.database.entity.ProgramEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class ProgramDaoImpl extends ProgramDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProgramEntity> __insertionAdapterOfProgramEntity;

  /**
   * One converter instance serves both directions: it turns tags into a JSON string on insert and
   * back into a tag list on every read.
   */
  private final Converters converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProgramDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramEntity = new EntityInsertionAdapter<ProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing row when an id repeats, so within one insertAll the first
        // program with a given id wins and later ones are dropped silently.
        return "INSERT OR IGNORE INTO `Program` (`id`,`title`,`description`,`image`,`level`,`position`,`tags`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramEntity value) {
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
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        stmt.bindLong(5, value.getLevel());
        // level and position are bound as plain integers, and position is the sort key of both
        // list reads below.
        stmt.bindLong(6, value.getPosition());
        final String _tmp;
        // The tags are bound as the converter's string. A null from the converter stores NULL in
        // the column.
        _tmp = converters.programTagsToJson(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Program";
      }
    };
  }

  @Override
  public void insertAll(List<ProgramEntity> programList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All programs go in one transaction, so a row that throws rolls back the rows written
      // before it in the same call.
      __insertionAdapterOfProgramEntity.insert(programList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<ProgramEntity> programList) {
    // The outer transaction makes the inherited delete-then-insert atomic: a failure while
    // inserting rolls back the delete, leaving the old programs in place.
    __db.beginTransaction();
    try {
      super.replaceAll(programList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it returns to the shared
    // pool even if the delete throws.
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
  public Observable<List<ProgramWithWorkouts>> getProgramsWithWorkoutsFlowable() {
    // Rows come back ordered by position, and that order is kept because pairs are appended while
    // walking the cursor a second time.
    final String _sql = "SELECT * FROM Program order by position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names make Room re-run the Callable and emit a fresh list after any change to
    // Program or Workout, since workouts are part of every element.
    return RxRoom.createObservable(__db,true, new String[]{"Workout","Program"}, new Callable<List<ProgramWithWorkouts>>() {
      @Override
      public List<ProgramWithWorkouts> call() throws Exception {
        // One transaction spans both the Program query and the Workout query inside loadWorkouts,
        // so the two reads see the same data. It is marked successful only after the whole list is
        // built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // Maps each program id to the list its workouts will be appended to. The same list
            // objects are later placed in the result.
            final LongSparseArray<ArrayList<WorkoutEntity>> _collectionWorkouts = new LongSparseArray<ArrayList<WorkoutEntity>>();
            // First pass: only ids are read, so that the map is complete before any workout is
            // loaded.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // get returns null for an id not seen yet. The first row with an id creates its
              // list, and later rows with that id reuse it.
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection = _collectionWorkouts.get(_tmpKey);
              if (_tmpWorkoutsCollection == null) {
                _tmpWorkoutsCollection = new ArrayList<WorkoutEntity>();
                _collectionWorkouts.put(_tmpKey, _tmpWorkoutsCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0. Without this,
            // moveToNext would return false at once.
            _cursor.moveToPosition(-1);
            // Fills the map's lists in place, and the second pass reads them back from the same
            // map.
            loadWorkouts(_collectionWorkouts);
            // Sized to the row count, since each Program row yields exactly one element.
            final List<ProgramWithWorkouts> _result = new ArrayList<ProgramWithWorkouts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgramWithWorkouts _item;
              final ProgramEntity _tmpProgram;
              // A program object is built unless all seven columns are NULL. In that case the
              // element gets a null program but still a workout list.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTags))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final List<ProgramTagEntity> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = converters.jsonToProgramTags(_tmp);
                _tmpProgram = new ProgramEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpImage,_tmpLevel,_tmpPosition,_tmpTags);
              }  else  {
                _tmpProgram = null;
              }
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection_1;
              final long _tmpKey_1;
              // The id is read again as a long, matching how the map was keyed in the first pass.
              // Ids that got no workouts still find their empty list here.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpWorkoutsCollection_1 = _collectionWorkouts.get(_tmpKey_1);
              // Every id was put in the map during the first pass, so this is only a guard that
              // keeps workouts from ever being null.
              if (_tmpWorkoutsCollection_1 == null) {
                _tmpWorkoutsCollection_1 = new ArrayList<WorkoutEntity>();
              }
              _item = new ProgramWithWorkouts();
              _item.program = _tmpProgram;
              _item.workouts = _tmpWorkoutsCollection_1;
              _result.add(_item);
            }
            // Reached only after every row is converted. An exception from the cursor or the
            // converter ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because the
      // Observable re-runs the same statement after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProgramWithWorkouts>> getProgramsWithWorkoutsObservable() {
    final String _sql = "SELECT * FROM Program order by position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same two-pass read as getProgramsWithWorkoutsFlowable, but as a Single: the list is read
    // once per subscription, and table changes trigger no new emission.
    return RxRoom.createSingle(new Callable<List<ProgramWithWorkouts>>() {
      @Override
      public List<ProgramWithWorkouts> call() throws Exception {
        // As in the Observable read, this transaction spans both the Program query and
        // loadWorkouts.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final LongSparseArray<ArrayList<WorkoutEntity>> _collectionWorkouts = new LongSparseArray<ArrayList<WorkoutEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection = _collectionWorkouts.get(_tmpKey);
              if (_tmpWorkoutsCollection == null) {
                _tmpWorkoutsCollection = new ArrayList<WorkoutEntity>();
                _collectionWorkouts.put(_tmpKey, _tmpWorkoutsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            loadWorkouts(_collectionWorkouts);
            final List<ProgramWithWorkouts> _result = new ArrayList<ProgramWithWorkouts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgramWithWorkouts _item;
              final ProgramEntity _tmpProgram;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTags))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final List<ProgramTagEntity> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = converters.jsonToProgramTags(_tmp);
                _tmpProgram = new ProgramEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpImage,_tmpLevel,_tmpPosition,_tmpTags);
              }  else  {
                _tmpProgram = null;
              }
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpWorkoutsCollection_1 = _collectionWorkouts.get(_tmpKey_1);
              if (_tmpWorkoutsCollection_1 == null) {
                _tmpWorkoutsCollection_1 = new ArrayList<WorkoutEntity>();
              }
              _item = new ProgramWithWorkouts();
              _item.program = _tmpProgram;
              _item.workouts = _tmpWorkoutsCollection_1;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<ProgramWithWorkouts> getProgramWithWorkoutsById(int programId) {
    final String _sql = "SELECT * FROM Program where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the Observable reads the same program.
    _statement.bindLong(_argIndex, programId);
    return RxRoom.createObservable(__db,true, new String[]{"Workout","Program"}, new Callable<ProgramWithWorkouts>() {
      @Override
      public ProgramWithWorkouts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final LongSparseArray<ArrayList<WorkoutEntity>> _collectionWorkouts = new LongSparseArray<ArrayList<WorkoutEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection = _collectionWorkouts.get(_tmpKey);
              if (_tmpWorkoutsCollection == null) {
                _tmpWorkoutsCollection = new ArrayList<WorkoutEntity>();
                _collectionWorkouts.put(_tmpKey, _tmpWorkoutsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            loadWorkouts(_collectionWorkouts);
            final ProgramWithWorkouts _result;
            // Only the first row is used. The first pass has already put every returned id in the
            // map, so the workouts of any further rows are loaded but dropped.
            if(_cursor.moveToFirst()) {
              final ProgramEntity _tmpProgram;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTags))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final List<ProgramTagEntity> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = converters.jsonToProgramTags(_tmp);
                _tmpProgram = new ProgramEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpImage,_tmpLevel,_tmpPosition,_tmpTags);
              }  else  {
                _tmpProgram = null;
              }
              ArrayList<WorkoutEntity> _tmpWorkoutsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpWorkoutsCollection_1 = _collectionWorkouts.get(_tmpKey_1);
              if (_tmpWorkoutsCollection_1 == null) {
                _tmpWorkoutsCollection_1 = new ArrayList<WorkoutEntity>();
              }
              _result = new ProgramWithWorkouts();
              _result.program = _tmpProgram;
              _result.workouts = _tmpWorkoutsCollection_1;
            } else {
              // When no program has that id, the Callable returns null rather than throwing,
              // unlike the feedback-status read.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the workouts for every key in the map and appends each one to the list stored under its
   * program_id. The lists change in place, and nothing is returned.
   */
  private void loadWorkouts(final LongSparseArray<ArrayList<WorkoutEntity>> _map) {
    // No keys means no query, so an IN clause with zero placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys.
    if (_map.size() > 999) {
      // Chunk values are the same list objects as in the caller's map, so filling a chunk fills
      // the caller's lists. For example, 2500 keys run as chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<WorkoutEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkoutEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk goes to a recursive call, which takes the single-query branch because
        // its size is not above 999, and then a new chunk starts.
        if (_tmpIndex == 999) {
          loadWorkouts(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkoutEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk. When the size is an exact multiple of 999 the counter is 0
      // and nothing more runs.
      if (_tmpIndex > 0) {
        loadWorkouts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the nine Workout columns that WorkoutEntity takes, filtered by program_id against
    // the map's keys.
    _stringBuilder.append("SELECT `id`,`program_id`,`title`,`description`,`position`,`demo`,`payable`,`duration`,`image` FROM `Workout` WHERE `program_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. With 3 keys the query ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, as the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the order keyAt returns them, starting at index 1 because SQLite arguments
    // are 1-based.
    for (int i = 0; i < _map.size(); i ++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "program_id");
      // Without a program_id column no workout can be matched to a list, so every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These use getColumnIndex, not the throwing variant. A missing column gives -1, and its
      // field falls back to 0, false or null below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndex(_cursor, "program_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndex(_cursor, "demo");
      final int _cursorIndexOfIsPayable = CursorUtil.getColumnIndex(_cursor, "payable");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The IN filter means every returned program_id is a key here, so the null check is only a
        // guard.
        final ArrayList<WorkoutEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpProgramId;
          if (_cursorIndexOfProgramId == -1) {
            _tmpProgramId = 0;
          } else {
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpPosition;
          if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final boolean _tmpIsDemo;
          if (_cursorIndexOfIsDemo == -1) {
            _tmpIsDemo = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDemo);
            // Stored integers become booleans through != 0, so any nonzero value reads as true.
            _tmpIsDemo = _tmp != 0;
          }
          final boolean _tmpIsPayable;
          if (_cursorIndexOfIsPayable == -1) {
            _tmpIsPayable = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPayable);
            _tmpIsPayable = _tmp_1 != 0;
          }
          final int _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = 0;
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          }
          final String _tmpImage;
          if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final WorkoutEntity _item_1;
          // Workouts are appended in cursor order. The query has no ORDER BY, so the order inside
          // each list is whatever SQLite returns, not position.
          _item_1 = new WorkoutEntity(_tmpId,_tmpProgramId,_tmpTitle,_tmpDescription,_tmpPosition,_tmpIsDemo,_tmpIsPayable,_tmpDuration,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
