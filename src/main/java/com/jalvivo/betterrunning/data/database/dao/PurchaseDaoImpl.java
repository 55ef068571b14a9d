/*
 * Carries out PurchaseDao against the Purchase table of a Room database. An insertion adapter
 * binds each PurchaseEntity to an INSERT OR REPLACE, and a shared DELETE empties the table; each
 * runs synchronously in its own transaction. replace wraps them in an outer transaction so the
 * clear and the insert commit together. observePurchases and getPurchases run the same LIMIT 1
 * query and map rows the same way: the first as an Observable that queries again when the table
 * changes, the second as a Single that reads once per subscription.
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

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class PurchaseDaoImpl extends PurchaseDao {
    private final RoomDatabase database;

    /**
     * Each insert call binds one PurchaseEntity to the INSERT below.
     */
    private final EntityInsertionAdapter<PurchaseEntity> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public PurchaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PurchaseEntity>(database) {
            @Override
            public String createQuery() {
                // A conflicting key replaces the old row instead of failing; bind fills the six
                // placeholders in this column order.
                return "INSERT OR REPLACE INTO `Purchase` (`productId`,`orderId`,`purchaseToken`,`purchaseType`,`synced`,`active`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PurchaseEntity entity) {
                // Any of the three text fields may be null and is then bound with bindNull,
                // because bindString does not take null.
                if (entity.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getProductId());
                }
                if (entity.getOrderId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOrderId());
                }
                if (entity.getPurchaseToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPurchaseToken());
                }
                // purchaseType is bound as an integer, and both flags are stored as 1 or 0; for
                // example, synced and inactive bind 1 and 0.
                statement.bindLong(4, entity.getPurchaseType());
                statement.bindLong(5, entity.getSynced() ? 1L : 0L);
                statement.bindLong(6, entity.getActive() ? 1L : 0L);
            }
        };
        // Shared statement: one compiled DELETE is handed out by acquire() and must be handed back
        // through release() after each use.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every purchase row is removed.
                String _query = "DELETE FROM Purchase";
                return _query;
            }
        };
    }

    @Override
    public void insert(PurchaseEntity purchaseEntity) {
        // Runs on the calling thread in its own transaction; if insert throws, the transaction is
        // not marked successful and endTransaction rolls it back. Inside replace, it nests in the
        // outer transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(purchaseEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        // The statement is borrowed before the transaction begins and returned in finally, after
        // endTransaction, so it goes back on every path.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Only this call commits; if executeUpdateDelete throws, endTransaction() ends the transaction
            // without it and the delete is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
    }

    @Override
    public Observable<List<PurchaseEntity>> observePurchases() {
        // LIMIT 1 keeps each emitted list to at most one element; an empty table emits an empty
        // list.
        final String _sql = "SELECT * FROM Purchase LIMIT 1";
        // Pooled query with no bind arguments, given back only in finalize, so every re-query
        // reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createObservable emits on subscription and queries again whenever Room reports a change
        // to the Purchase table, such as after insert, clear or replace; false means the read runs
        // without a transaction.
        return RxRoom.createObservable(this.database, false, new String[]{"Purchase"}, new Callable<List<PurchaseEntity>>() {
            @Override
            public List<PurchaseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
                    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    // getCount sizes the list; moveToNext starts before the first row, so each row
                    // is visited once.
                    final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpProductId;
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpPurchaseType;
                        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                        final boolean _tmpSynced;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSynced);
                        // Any non-zero stored flag reads as true; for example, synced 1 and active
                        // 0 give true and false.
                        _tmpSynced = _tmp != 0;
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_1 != 0;
                        final PurchaseEntity _item;
                        _item = new PurchaseEntity(_tmpProductId,_tmpOrderId,_tmpPurchaseToken,_tmpPurchaseType,_tmpSynced,_tmpActive);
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
    public void replace(PurchaseEntity purchaseEntity) {
        // The outer transaction ties clear and insert together: if the insert throws, the clear is
        // rolled back too and the old purchases remain.
        this.database.beginTransaction();
        try {
            super.replace(purchaseEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<List<PurchaseEntity>> getPurchases() {
        // Same query and row mapping as observePurchases, but read once per subscription without
        // watching the table.
        final String _sql = "SELECT * FROM Purchase LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The returned list is never null, so an empty table succeeds with an empty list instead
        // of failing the Single.
        return RxRoom.createSingle(new Callable<List<PurchaseEntity>>() {
            @Override
            public List<PurchaseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
                    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpProductId;
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpPurchaseType;
                        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                        final boolean _tmpSynced;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSynced);
                        _tmpSynced = _tmp != 0;
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_1 != 0;
                        final PurchaseEntity _item;
                        _item = new PurchaseEntity(_tmpProductId,_tmpOrderId,_tmpPurchaseToken,_tmpPurchaseType,_tmpSynced,_tmpActive);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, while the query object waits for
                    // finalize.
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
