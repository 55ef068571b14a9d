/*
 * Builds the Room-backed AppDatabase stored in the file better_running.db, and checks the context
 * argument and the built result for null before casting the result to AppDatabase.
 */
package com.jalvivo.betterrunning.di;

import android.content.Context;

import com.jalvivo.betterrunning.data.database.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public AppDatabase provideAppDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The application context is used, so the database does not keep a reference to the
        // Activity or Service context that was passed in.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class,
                "better_running.db");
        // If the schema version changes without a matching migration, Room drops and recreates the
        // tables, so stored rows are lost instead of the build failing.
        builder.fallbackToDestructiveMigration();

        RoomDatabase result = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(result, "Room.databaseBuilder(con\u2026\n                .build()");
        return (AppDatabase) result;
    }
}
