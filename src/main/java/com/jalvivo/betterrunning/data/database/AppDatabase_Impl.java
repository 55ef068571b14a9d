/*
 * Defines the app's ten-table SQLite schema through Room and supplies the data access objects that
 * query it. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. The open helper creates the tables on a fresh file, turns on foreign keys each time a
 * connection opens, and, when RoomOpenHelper asks, compares every table's layout on disk with the
 * expected one. DAO getters build their implementation on first request and cache it in a volatile
 * field, all locking on this same instance. clearAllTables wipes every row in one transaction and
 * then compacts the file.
 */
package com.jalvivo.betterrunning.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvivo.betterrunning.data.database.dao.DeviceDao;
import com.jalvivo.betterrunning.data.database.dao.DeviceDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.FeedbackStatusDao;
import com.jalvivo.betterrunning.data.database.dao.FeedbackStatusDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.PhaseDao;
import com.jalvivo.betterrunning.data.database.dao.PhaseDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.ProgramDao;
import com.jalvivo.betterrunning.data.database.dao.ProgramDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.PurchaseDao;
import com.jalvivo.betterrunning.data.database.dao.PurchaseDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.WorkoutDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.WorkoutPhaseDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutPhaseDaoImpl;
import com.jalvivo.betterrunning.data.database.dao.WorkoutProgressDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutProgressDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: it builds the schema, checks it on open, and hands out one
 * lazily created DAO per type. Each DAO is stored in the field the matching getter reads.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs; volatile makes a DAO assigned under
     * the lock visible to threads that read the field without locking.
     */
    private volatile DeviceDao deviceDao;
    private volatile PurchaseDao purchaseDao;
    private volatile ProgramDao programDao;
    private volatile WorkoutDao workoutDao;
    private volatile PhaseDao phaseDao;
    private volatile WorkoutPhaseDao workoutPhaseDao;
    private volatile WorkoutProgressDao workoutProgressDao;
    private volatile FeedbackStatusDao feedbackStatusDao;

    /**
     * Double-checked creation: the unlocked read returns the cached DAO cheaply, and the second
     * null check inside the lock stops two threads that both saw null from each building a
     * WorkoutDaoImpl. Every getter locks on this same instance, so first calls to different
     * getters wait on each other.
     */
    @Override
    public WorkoutDao getWorkoutDao() {
        if (workoutDao != null) {
            return workoutDao;
        } else {
            synchronized (this) {
                if (workoutDao == null) {
                    workoutDao = new WorkoutDaoImpl(this);
                }
                // Returning inside the block reads the field while the lock is still held, so the
                // caller gets either the instance just assigned or the one an earlier thread
                // stored.
                return workoutDao;
            }
        }
    }

    /**
     * Same pattern as getWorkoutDao, with its own field, so building this DAO never builds any
     * other.
     */
    @Override
    public WorkoutPhaseDao getWorkoutPhaseDao() {
        if (workoutPhaseDao != null) {
            return workoutPhaseDao;
        } else {
            synchronized (this) {
                if (workoutPhaseDao == null) {
                    workoutPhaseDao = new WorkoutPhaseDaoImpl(this);
                }
                return workoutPhaseDao;
            }
        }
    }

    /**
     * Lists all ten app tables so the tracker can tell observers which tables changed after
     * writes; a new table needs its name added here, or changes to it will not reach observers.
     * The two empty maps mean no FTS shadow tables and no views are mapped to base tables.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Device","Agreement","User","Purchase","Program","Workout","Phase","WorkoutPhase","WorkoutProgress","FeedbackStatus");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The first hash after the delegate is the same
        // identity hash that createAllTables writes into room_master_table, and RoomOpenHelper
        // compares it with the stored value on open, so the two must change together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs on a fresh database; every statement uses IF NOT EXISTS, so running it over
                // existing tables leaves them and their rows untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `auth_key` TEXT NOT NULL, `push_token` TEXT, `adv_id` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Agreement` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `run_activity` INTEGER, `goals` TEXT, `target_distance` REAL NOT NULL, `onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Program` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `image` TEXT, `level` INTEGER NOT NULL, `position` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Workout's key is the pair (id, program_id). For example, rows (5, 1) and (5, 2)
                // would satisfy this key alone, but the unique index on id below rejects the
                // second, so id is unique by itself.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Workout` (`id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `demo` INTEGER NOT NULL, `payable` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`id`, `program_id`))");
                // SQLite only lets a foreign key point at columns that are a primary key or carry
                // a unique index, so this index is what makes WorkoutPhase's reference to
                // Workout(id) valid; without it, writes to WorkoutPhase would fail with a foreign
                // key mismatch.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Workout_id` ON `Workout` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Phase` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `phase_calories` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key (workout_id, phase_id, phase_position) lets one phase appear twice in a
                // workout at different positions. NO ACTION means deleting or re-keying a Workout
                // or Phase row that is still referenced is refused, not cascaded.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPhase` (`workout_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `phase_position` INTEGER NOT NULL, `phase_duration` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `phase_id`, `phase_position`), FOREIGN KEY(`workout_id`) REFERENCES `Workout`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`phase_id`) REFERENCES `Phase`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // The composite key's index leads with workout_id, so it cannot serve lookups by
                // phase_id alone; this index covers them, including the child scan SQLite runs
                // when a Phase row is deleted.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutPhase_phase_id` ON `WorkoutPhase` (`phase_id`)");
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the
                // highest row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutProgress` (`program_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedbackLeft` INTEGER NOT NULL, `finishedWorkoutsCounter` INTEGER NOT NULL)");
                // room_master_table is Room's own bookkeeping; INSERT OR REPLACE on a fixed id
                // keeps it to a single row holding the identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39ff557a780759f8e721fc8822cada4f')");
            }

            // Drops the ten app tables but not room_master_table, and only then notifies each
            // registered callback, so callbacks see the tables already gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Device`");
                _db.execSQL("DROP TABLE IF EXISTS `Agreement`");
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `Purchase`");
                _db.execSQL("DROP TABLE IF EXISTS `Program`");
                _db.execSQL("DROP TABLE IF EXISTS `Workout`");
                _db.execSQL("DROP TABLE IF EXISTS `Phase`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkoutPhase`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkoutProgress`");
                _db.execSQL("DROP TABLE IF EXISTS `FeedbackStatus`");
                // mCallbacks is null when none were registered, hence the guard; the index loop
                // calls them in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // SQLite starts every connection with foreign key enforcement off, so it is
                // switched on at each open; without it the WorkoutPhase references would go
                // unchecked.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Ties the invalidation tracker to this connection so later writes to the listed
                // tables can be reported to observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // The shadow table map is empty, so no FTS triggers need recreating after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migrations alter tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each expected table layout with the one found in the opened database.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, NOT NULL flag, position in the primary key (0
                // when not part of it) and default value; the map's initial size is just the
                // column count. For example, id has position 1 because it alone forms the key.
                final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(5);
                _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDevice.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsDevice.put("auth_key", new TableInfo.Column("auth_key", "TEXT", true, 0, null, 1));
                // push_token and adv_id pass false for NOT NULL, matching columns created without
                // that constraint.
                _columnsDevice.put("push_token", new TableInfo.Column("push_token", "TEXT", false, 0, null, 1));
                _columnsDevice.put("adv_id", new TableInfo.Column("adv_id", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
                // TableInfo.read takes the layout from the opened database, and equals compares
                // name, columns, foreign keys and indices, so an extra, missing or retyped column
                // counts as a mismatch.
                final TableInfo _existingDevice = TableInfo.read(_db, "Device");
                if (!_infoDevice.equals(_existingDevice)) {
                    // The check stops at the first table that differs; the message names the
                    // entity class and prints both layouts, and later tables are not examined.
                    return new RoomOpenHelper.ValidationResult(false, "Device(com.jalvivo.betterrunning.data.database.entities.DeviceEntity).\n"
                            + " Expected:\n" + _infoDevice + "\n"
                            + " Found:\n" + _existingDevice);
                }
                // Each remaining table follows the same steps: build expected columns, foreign
                // keys and indices, read the live layout, and return a failure on the first
                // difference.
                final HashMap<String, TableInfo.Column> _columnsAgreement = new HashMap<String, TableInfo.Column>(3);
                _columnsAgreement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAgreement.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsAgreement.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgreement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgreement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgreement = new TableInfo("Agreement", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement);
                final TableInfo _existingAgreement = TableInfo.read(_db, "Agreement");
                if (!_infoAgreement.equals(_existingAgreement)) {
                    return new RoomOpenHelper.ValidationResult(false, "Agreement(com.jalvivo.betterrunning.data.database.entities.AgreementEntity).\n"
                            + " Expected:\n" + _infoAgreement + "\n"
                            + " Found:\n" + _existingAgreement);
                }
                // run_activity and goals are the only User columns built without NOT NULL, so only
                // they pass false here.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
                _columnsUser.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
                _columnsUser.put("target_weight", new TableInfo.Column("target_weight", "REAL", true, 0, null, 1));
                _columnsUser.put("run_activity", new TableInfo.Column("run_activity", "INTEGER", false, 0, null, 1));
                _columnsUser.put("goals", new TableInfo.Column("goals", "TEXT", false, 0, null, 1));
                _columnsUser.put("target_distance", new TableInfo.Column("target_distance", "REAL", true, 0, null, 1));
                _columnsUser.put("onboarding_passed", new TableInfo.Column("onboarding_passed", "INTEGER", true, 0, null, 1));
                _columnsUser.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(com.jalvivo.betterrunning.data.database.entities.UserEntity).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Purchase is the only table keyed by a text column, productId, so it holds at
                // most one row per product.
                final HashMap<String, TableInfo.Column> _columnsPurchase = new HashMap<String, TableInfo.Column>(6);
                _columnsPurchase.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
                _columnsPurchase.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
                _columnsPurchase.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, 1));
                _columnsPurchase.put("purchaseType", new TableInfo.Column("purchaseType", "INTEGER", true, 0, null, 1));
                _columnsPurchase.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                _columnsPurchase.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPurchase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPurchase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurchase = new TableInfo("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase);
                final TableInfo _existingPurchase = TableInfo.read(_db, "Purchase");
                if (!_infoPurchase.equals(_existingPurchase)) {
                    return new RoomOpenHelper.ValidationResult(false, "Purchase(com.jalvivo.betterrunning.data.database.entities.PurchaseEntity).\n"
                            + " Expected:\n" + _infoPurchase + "\n"
                            + " Found:\n" + _existingPurchase);
                }
                final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(7);
                _columnsProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProgram.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsProgram.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsProgram.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsProgram.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                _columnsProgram.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsProgram.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgram = new TableInfo("Program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
                final TableInfo _existingProgram = TableInfo.read(_db, "Program");
                if (!_infoProgram.equals(_existingProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "Program(com.jalvivo.betterrunning.data.database.entities.ProgramEntity).\n"
                            + " Expected:\n" + _infoProgram + "\n"
                            + " Found:\n" + _existingProgram);
                }
                final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(9);
                // Key positions 1 for id and 2 for program_id mirror the order in PRIMARY
                // KEY(`id`, `program_id`).
                _columnsWorkout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWorkout.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 2, null, 1));
                _columnsWorkout.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsWorkout.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsWorkout.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("demo", new TableInfo.Column("demo", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("payable", new TableInfo.Column("payable", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkout = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkout = new HashSet<TableInfo.Index>(1);
                // This entry mirrors the unique index created with the table: same name, the
                // unique flag true, and the single column id.
                _indicesWorkout.add(new TableInfo.Index("index_Workout_id", true, Arrays.asList("id")));
                final TableInfo _infoWorkout = new TableInfo("Workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final TableInfo _existingWorkout = TableInfo.read(_db, "Workout");
                if (!_infoWorkout.equals(_existingWorkout)) {
                    return new RoomOpenHelper.ValidationResult(false, "Workout(com.jalvivo.betterrunning.data.database.entities.WorkoutEntity).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout);
                }
                final HashMap<String, TableInfo.Column> _columnsPhase = new HashMap<String, TableInfo.Column>(4);
                _columnsPhase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPhase.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsPhase.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsPhase.put("phase_calories", new TableInfo.Column("phase_calories", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhase = new TableInfo("Phase", _columnsPhase, _foreignKeysPhase, _indicesPhase);
                final TableInfo _existingPhase = TableInfo.read(_db, "Phase");
                if (!_infoPhase.equals(_existingPhase)) {
                    return new RoomOpenHelper.ValidationResult(false, "Phase(com.jalvivo.betterrunning.data.database.entities.PhaseEntity).\n"
                            + " Expected:\n" + _infoPhase + "\n"
                            + " Found:\n" + _existingPhase);
                }
                final HashMap<String, TableInfo.Column> _columnsWorkoutPhase = new HashMap<String, TableInfo.Column>(4);
                // Positions 1, 2 and 3 follow the three-column key order; phase_duration has 0
                // because it is not part of the key.
                _columnsWorkoutPhase.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 1, null, 1));
                _columnsWorkoutPhase.put("phase_id", new TableInfo.Column("phase_id", "INTEGER", true, 2, null, 1));
                _columnsWorkoutPhase.put("phase_position", new TableInfo.Column("phase_position", "INTEGER", true, 3, null, 1));
                _columnsWorkoutPhase.put("phase_duration", new TableInfo.Column("phase_duration", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutPhase = new HashSet<TableInfo.ForeignKey>(2);
                // ForeignKey arguments are parent table, delete action, update action, child
                // columns and parent columns; both entries mirror the NO ACTION clauses in the
                // CREATE statement.
                _foreignKeysWorkoutPhase.add(new TableInfo.ForeignKey("Workout", "NO ACTION", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                _foreignKeysWorkoutPhase.add(new TableInfo.ForeignKey("Phase", "NO ACTION", "NO ACTION", Arrays.asList("phase_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesWorkoutPhase = new HashSet<TableInfo.Index>(1);
                // false marks this index as non-unique, unlike the one on Workout.
                _indicesWorkoutPhase.add(new TableInfo.Index("index_WorkoutPhase_phase_id", false, Arrays.asList("phase_id")));
                final TableInfo _infoWorkoutPhase = new TableInfo("WorkoutPhase", _columnsWorkoutPhase, _foreignKeysWorkoutPhase, _indicesWorkoutPhase);
                final TableInfo _existingWorkoutPhase = TableInfo.read(_db, "WorkoutPhase");
                if (!_infoWorkoutPhase.equals(_existingWorkoutPhase)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutPhase(com.jalvivo.betterrunning.data.database.entities.WorkoutPhaseEntity).\n"
                            + " Expected:\n" + _infoWorkoutPhase + "\n"
                            + " Found:\n" + _existingWorkoutPhase);
                }
                final HashMap<String, TableInfo.Column> _columnsWorkoutProgress = new HashMap<String, TableInfo.Column>(3);
                _columnsWorkoutProgress.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 0, null, 1));
                _columnsWorkoutProgress.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 0, null, 1));
                // id is put last yet has key position 1; the HashMap's order plays no part, only
                // the entries are compared.
                _columnsWorkoutProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkoutProgress = new TableInfo("WorkoutProgress", _columnsWorkoutProgress, _foreignKeysWorkoutProgress, _indicesWorkoutProgress);
                final TableInfo _existingWorkoutProgress = TableInfo.read(_db, "WorkoutProgress");
                if (!_infoWorkoutProgress.equals(_existingWorkoutProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutProgress(com.jalvivo.betterrunning.data.database.entities.WorkoutProgressEntity).\n"
                            + " Expected:\n" + _infoWorkoutProgress + "\n"
                            + " Found:\n" + _existingWorkoutProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsFeedbackStatus = new HashMap<String, TableInfo.Column>(3);
                // The Column entries hold no AUTOINCREMENT flag, so for id only type, NOT NULL and
                // key position take part in the comparison.
                _columnsFeedbackStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFeedbackStatus.put("feedbackLeft", new TableInfo.Column("feedbackLeft", "INTEGER", true, 0, null, 1));
                _columnsFeedbackStatus.put("finishedWorkoutsCounter", new TableInfo.Column("finishedWorkoutsCounter", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeedbackStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeedbackStatus = new TableInfo("FeedbackStatus", _columnsFeedbackStatus, _foreignKeysFeedbackStatus, _indicesFeedbackStatus);
                final TableInfo _existingFeedbackStatus = TableInfo.read(_db, "FeedbackStatus");
                if (!_infoFeedbackStatus.equals(_existingFeedbackStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeedbackStatus(com.jalvivo.betterrunning.data.database.entities.FeedbackStatusEntity).\n"
                            + " Expected:\n" + _infoFeedbackStatus + "\n"
                            + " Found:\n" + _existingFeedbackStatus);
                }
                // Reached only when all ten tables match; the message is null because there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "39ff557a780759f8e721fc8822cada4f", "e434501ad32ea9b8a7715bc5aa3b8432");
        // Hands the context, file name and the callback above to whichever factory the
        // configuration carries, so the same schema logic runs under any SupportSQLiteOpenHelper
        // implementation.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Empties every table in one transaction; foreign keys are checked only at commit, when
    // WorkoutPhase and its parents are all empty.
    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // The child table is emptied first, so Workout and Phase rows no longer have
            // references by the time they are deleted.
            _db.execSQL("DELETE FROM `WorkoutPhase`");
            _db.execSQL("DELETE FROM `Device`");
            _db.execSQL("DELETE FROM `Agreement`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `Purchase`");
            _db.execSQL("DELETE FROM `Program`");
            _db.execSQL("DELETE FROM `Workout`");
            _db.execSQL("DELETE FROM `Phase`");
            _db.execSQL("DELETE FROM `WorkoutProgress`");
            _db.execSQL("DELETE FROM `FeedbackStatus`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a DELETE throws; since setTransactionSuccessful was then
            // never reached, it rolls everything back and all tables stay as they were.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller wrapped
            // this call in an outer one; otherwise it rebuilds the file to give back the space the
            // deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FeedbackStatusDao getFeedbackStatusDao() {
        if (feedbackStatusDao != null) {
            return feedbackStatusDao;
        } else {
            synchronized (this) {
                if (feedbackStatusDao == null) {
                    feedbackStatusDao = new FeedbackStatusDaoImpl(this);
                }
                return feedbackStatusDao;
            }
        }
    }

    /**
     * Same lazy pattern; the created DAO is bound to this database instance for the life of the
     * object.
     */
    @Override
    public PhaseDao getPhaseDao() {
        if (phaseDao != null) {
            return phaseDao;
        } else {
            synchronized (this) {
                if (phaseDao == null) {
                    phaseDao = new PhaseDaoImpl(this);
                }
                return phaseDao;
            }
        }
    }

    @Override
    public ProgramDao getProgramDao() {
        if (programDao != null) {
            return programDao;
        } else {
            synchronized (this) {
                if (programDao == null) {
                    programDao = new ProgramDaoImpl(this);
                }
                return programDao;
            }
        }
    }

    @Override
    public WorkoutProgressDao getWorkoutProgressDao() {
        if (workoutProgressDao != null) {
            return workoutProgressDao;
        } else {
            synchronized (this) {
                if (workoutProgressDao == null) {
                    workoutProgressDao = new WorkoutProgressDaoImpl(this);
                }
                return workoutProgressDao;
            }
        }
    }

    @Override
    public PurchaseDao getPurchaseDao() {
        if (purchaseDao != null) {
            return purchaseDao;
        } else {
            synchronized (this) {
                if (purchaseDao == null) {
                    purchaseDao = new PurchaseDaoImpl(this);
                }
                return purchaseDao;
            }
        }
    }

    /**
     * Same lazy pattern as the other getters, so repeated calls return one shared DeviceDaoImpl.
     */
    @Override
    public DeviceDao getDeviceDao() {
        if (deviceDao != null) {
            return deviceDao;
        } else {
            synchronized (this) {
                if (deviceDao == null) {
                    deviceDao = new DeviceDaoImpl(this);
                }
                return deviceDao;
            }
        }
    }
}
