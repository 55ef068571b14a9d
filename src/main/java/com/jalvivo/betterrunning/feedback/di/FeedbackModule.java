/*
 * Binds the feedback feature's three interfaces to concrete classes: a database-backed local
 * store, the status mapper, and a repository built from those two. The factories in this package
 * call these methods, so the repository's inputs come from the other two bindings. Every method
 * returns a new object on each call.
 */
package com.jalvivo.betterrunning.feedback.di;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.feedback.mapper.FeedbackMapper;
import com.jalvivo.betterrunning.feedback.mapper.FeedbackStatusMapper;
import com.jalvivo.betterrunning.feedback.storage.DatabaseFeedbackLocalStore;
import com.jalvivo.betterrunning.feedback.storage.DefaultFeedbackRepository;
import com.jalvivo.betterrunning.feedback.storage.FeedbackLocalStore;
import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackModule {

    public final FeedbackLocalStore provideLocalStore(AppDatabase appDatabase) {
        // A null database fails here, before any store is built.
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        return new DatabaseFeedbackLocalStore(appDatabase);
    }

    public final FeedbackMapper provideMapper() {
        return new FeedbackStatusMapper();
    }

    public final FeedbackRepository provideRepository(FeedbackMapper mapper, FeedbackLocalStore localStore) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        return new DefaultFeedbackRepository(mapper, localStore);
    }
}
