/*
 * Builds broadcast PendingIntents for the skip, continue and pause notification buttons. Each
 * wraps an Intent that carries only an action string and is limited to this app's package.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class NotificationActionIntentFactory implements NotificationActionIntents {
    private final Context context;

    public NotificationActionIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public PendingIntent getSkipPendingIntent() {
        return createActionIntent("skip");
    }

    @Override
    public PendingIntent getContinuePendingIntent() {
        return createActionIntent("continue");
    }

    @Override
    public PendingIntent getPausePendingIntent() {
        return createActionIntent("pause");
    }

    /**
     * All three share request code 100, but PendingIntents are matched by Intent equality, so the
     * differing actions still give three distinct entries. FLAG_UPDATE_CURRENT reuses an existing
     * matching PendingIntent rather than creating another.
     */
    private final PendingIntent createActionIntent(String action) {
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 100,
                new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }
}
