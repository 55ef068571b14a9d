/*
 * Carries out DeviceDao against the Device, User and Agreement tables of a Room database using
 * hand-written SQL. The constructor builds an insertion adapter for each table, which binds entity
 * fields to INSERT OR REPLACE parameters, and a shared DELETE statement for Device and for User.
 * Each write runs synchronously on the caller's thread inside a transaction. replaceDevice and
 * replaceUser wrap the base clear-then-insert in an outer transaction, so both steps commit
 * together. Reads map cursor rows back to entities and return RxJava sources that query on
 * subscription, except getAuthKey, which queries at once.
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

import com.jalvivo.betterrunning.data.database.Converters;
import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class DeviceDaoImpl extends DeviceDao {
    private final RoomDatabase database;

    /**
     * Converts the user's goal list to the text stored in the goals column and back, through
     * intListToJson in the user adapter's bind and jsonToIntList in observeUser.
     */
    private final Converters converters = new Converters();

    /**
     * Each adapter pairs an INSERT statement with a bind method; insert compiles the SQL once,
     * binds the given entity's fields and executes it.
     */
    private final EntityInsertionAdapter<DeviceEntity> deviceInsertAdapter;

    private final EntityInsertionAdapter<AgreementEntity> agreementInsertAdapter;

    private final EntityInsertionAdapter<UserEntity> userInsertAdapter;

    /**
     * Reusable whole-table DELETE statements for Device and User, borrowed and returned by
     * clearDevices and clearUsers.
     */
    private final SharedSQLiteStatement deleteDeviceStatement;

    private final SharedSQLiteStatement deleteUserStatement;

    public DeviceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deviceInsertAdapter = new EntityInsertionAdapter<DeviceEntity>(database) {
            @Override
            public String createQuery() {
                // On a key conflict, INSERT OR REPLACE overwrites the old row instead of failing;
                // bind fills the five placeholders in this column order.
                return "INSERT OR REPLACE INTO `Device` (`id`,`uuid`,`auth_key`,`push_token`,`adv_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceEntity entity) {
                // Indexes are 1-based and follow the column order in createQuery; id is bound with
                // no null check.
                statement.bindLong(1, entity.getId());
                // Null strings are bound as SQL NULL through bindNull, because bindString does not
                // accept null; the same check repeats for each text column.
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUuid());
                }
                if (entity.getAuthKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthKey());
                }
                if (entity.getPushToken() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPushToken());
                }
                if (entity.getAdvId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAdvId());
                }
            }
        };
        this.agreementInsertAdapter = new EntityInsertionAdapter<AgreementEntity>(database) {
            @Override
            public String createQuery() {
                // Three placeholders in the order id, time, sent, matching the bind indexes below.
                return "INSERT OR REPLACE INTO `Agreement` (`id`,`time`,`sent`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AgreementEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTime());
                // SQLite has no boolean type, so sent is stored as 1 for true and 0 for false; the
                // readers turn any non-zero value back into true.
                statement.bindLong(3, entity.getSent() ? 1L : 0L);
            }
        };
        this.userInsertAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Nine columns; the user's id comes from getUserId, and height, weight,
                // target_weight and target_distance are bound as REAL values.
                return "INSERT OR REPLACE INTO `User` (`id`,`height`,`weight`,`target_weight`,`run_activity`,`goals`,`target_distance`,`onboarding_passed`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                statement.bindLong(1, entity.getUserId());
                statement.bindDouble(2, entity.getHeight());
                statement.bindDouble(3, entity.getWeight());
                statement.bindDouble(4, entity.getTargetWeight());
                // run_activity is a nullable Integer: null is stored as SQL NULL, so observeUser
                // can tell it apart from 0 when reading it back.
                if (entity.getRunningActivity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getRunningActivity());
                }
                final String _tmp;
                // The goal list is stored as a single text value produced by the converter; a null
                // result is bound as NULL.
                _tmp = converters.intListToJson(entity.getGoals());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                statement.bindDouble(7, entity.getTargetDistance());
                // Both flags are stored as 1 or 0; for example, onboarding passed and not synced
                // bind 1 and 0.
                statement.bindLong(8, entity.isOnboardingPassed() ? 1L : 0L);
                statement.bindLong(9, entity.isSynced() ? 1L : 0L);
            }
        };
        this.deleteDeviceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every Device row is removed.
                String _query = "DELETE FROM Device";
                return _query;
            }
        };
        this.deleteUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM User";
                return _query;
            }
        };
    }

    @Override
    public void clearDevices() {
        // Runs synchronously on the calling thread. The statement is borrowed before the
        // transaction starts and returned in finally, so it goes back even when the delete throws.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteDeviceStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // This call is reached only if the delete returned; without it, endTransaction rolls
            // the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteDeviceStatement.release(_stmt);
        }
    }

    @Override
    public void clearUsers() {
        // Same steps as clearDevices, but against the User table with its own shared statement.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteUserStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteUserStatement.release(_stmt);
        }
    }

    @Override
    public Single<AgreementEntity> observeAgreement() {
        // LIMIT 1 reads at most one row; there is no ORDER BY, so SQLite decides which row comes
        // first.
        final String _sql = "SELECT * FROM Agreement LIMIT 1";
        // The pooled query takes zero bind arguments and is only given back in the callable's
        // finalize, so it stays usable for every subscription to the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the callable when the Single is subscribed, on the subscribing thread
        // unless a scheduler is applied, and emits the entity or the exception.
        return RxRoom.createSingle(new Callable<AgreementEntity>() {
            @Override
            public AgreementEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so a schema mismatch fails the Single instead of reading the wrong
                    // column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final AgreementEntity _result;
                    // moveToFirst is false on an empty table; with one row of id 7, time 1000 and
                    // sent 1, this builds AgreementEntity(7, 1000, true).
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final boolean _tmpSent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp != 0;
                        _result = new AgreementEntity(_tmpId,_tmpTime,_tmpSent);
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so an empty table is reported as
                    // EmptyResultSetException, with the SQL in its message, through the
                    // subscriber's error path.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, but the query object is kept for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to RoomSQLiteQuery's pool only when the callable is
                // garbage-collected, so resubscribing before then still works.
                _statement.release();
            }
        });
    }

    @Override
    public void insertDevice(DeviceEntity deviceEntity) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back. Called from replaceDevice, this transaction nests inside the outer one and commits
        // only with it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deviceInsertAdapter.insert(deviceEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAgreement(AgreementEntity agreementEntity) {
        // Same transaction pattern as insertDevice, using the agreement adapter.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.agreementInsertAdapter.insert(agreementEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertUser(UserEntity userEntity) {
        // Same transaction pattern as insertDevice, using the user adapter.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.userInsertAdapter.insert(userEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<List<AgreementEntity>> observeAgreements() {
        // Uses the same LIMIT 1 query as observeAgreement, so each emitted list holds zero or one
        // element; an empty table emits an empty list, not an error.
        final String _sql = "SELECT * FROM Agreement LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlowable emits on subscription and queries again whenever Room reports a change to
        // the Agreement table, for example after insertAgreement; false means the read is not
        // wrapped in a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"Agreement"}, new Callable<List<AgreementEntity>>() {
            @Override
            public List<AgreementEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    // getCount sizes the list up front; moveToNext starts before the first row, so
                    // the loop visits every row once.
                    final List<AgreementEntity> _result = new ArrayList<AgreementEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AgreementEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final boolean _tmpSent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp != 0;
                        _item = new AgreementEntity(_tmpId,_tmpTime,_tmpSent);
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

    @Override
    public void replaceDevice(DeviceEntity deviceEntity) {
        // The outer transaction makes clearDevices and insertDevice commit as one unit. If the
        // insert throws, setTransactionSuccessful is never reached, the delete is rolled back as
        // well, and the old device row stays.
        this.database.beginTransaction();
        try {
            super.replaceDevice(deviceEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replaceUser(UserEntity userEntity) {
        // Same as replaceDevice for the User table: a failed insertUser also undoes clearUsers.
        this.database.beginTransaction();
        try {
            super.replaceUser(userEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Maybe<DeviceEntity> observeDevice() {
        final String _sql = "SELECT * FROM Device LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable runs the query once per subscription and does not watch the table; a
        // null result from call completes the Maybe empty instead of failing it.
        return Maybe.fromCallable(new Callable<DeviceEntity>() {
            @Override
            public DeviceEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key");
                    final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
                    final int _cursorIndexOfAdvId = CursorUtil.getColumnIndexOrThrow(_cursor, "adv_id");
                    final DeviceEntity _result;
                    // With no row the result is null, which leaves the Maybe empty; NULL text
                    // columns come back as null from getString.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpAuthKey;
                        _tmpAuthKey = _cursor.getString(_cursorIndexOfAuthKey);
                        final String _tmpPushToken;
                        _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                        final String _tmpAdvId;
                        _tmpAdvId = _cursor.getString(_cursorIndexOfAdvId);
                        _result = new DeviceEntity(_tmpId,_tmpUuid,_tmpAuthKey,_tmpPushToken,_tmpAdvId);
                    } else {
                        _result = null;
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

    @Override
    public String getAuthKey() {
        // Only auth_key is selected, so its value is read from column index 0.
        final String _sql = "SELECT auth_key FROM Device LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs synchronously on the calling thread, unlike the observe methods.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            // Returns null both when there is no device row and when the stored auth_key is NULL.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right away, because no later subscriber needs this query.
            _statement.release();
        }
    }

    @Override
    public Maybe<UserEntity> observeUser() {
        final String _sql = "SELECT * FROM User LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Works like observeDevice: one query per subscription, and no row completes the Maybe
        // empty.
        return Maybe.fromCallable(new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "target_weight");
                    final int _cursorIndexOfRunningActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "run_activity");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfTargetDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "target_distance");
                    final int _cursorIndexOfOnboardingPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding_passed");
                    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    final UserEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        final double _tmpHeight;
                        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        final double _tmpWeight;
                        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                        final double _tmpTargetWeight;
                        _tmpTargetWeight = _cursor.getDouble(_cursorIndexOfTargetWeight);
                        final Integer _tmpRunningActivity;
                        // isNull is checked first because getInt alone would turn NULL into 0,
                        // losing the difference between an unset activity and activity 0.
                        if (_cursor.isNull(_cursorIndexOfRunningActivity)) {
                            _tmpRunningActivity = null;
                        } else {
                            _tmpRunningActivity = _cursor.getInt(_cursorIndexOfRunningActivity);
                        }
                        final List<Integer> _tmpGoals;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfGoals);
                        // The goals text, which may be NULL, goes back through the converter to a
                        // list.
                        _tmpGoals = converters.jsonToIntList(_tmp);
                        final double _tmpTargetDistance;
                        _tmpTargetDistance = _cursor.getDouble(_cursorIndexOfTargetDistance);
                        final boolean _tmpOnboardingPassed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnboardingPassed);
                        // Any non-zero value reads as true; for example, onboarding_passed 1 gives
                        // true and 0 gives false.
                        _tmpOnboardingPassed = _tmp_1 != 0;
                        final boolean _tmpSynced;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
                        _tmpSynced = _tmp_2 != 0;
                        // Constructor arguments follow the order of the columns read above.
                        _result = new UserEntity(_tmpUserId,_tmpHeight,_tmpWeight,_tmpTargetWeight,_tmpRunningActivity,_tmpGoals,_tmpTargetDistance,_tmpOnboardingPassed,_tmpSynced);
                    } else {
                        _result = null;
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
