/*
 * Builds the list of subscription perk texts for the perks adapter. It reads three string
 * resources from the held Context in a fixed order.
 */
package com.jalvivo.betterrunning.ui.screens.profile.subscription;

import android.content.Context;

import com.jalvivo.betterrunning.R;

import java.util.List;

public final class PerksDataFactory {
    private final Context context;

    public PerksDataFactory(Context context) {
        this.context = context;
    }

    /**
     * Reads the resources again on each call, so each call returns a new list in the Context's
     * current locale.
     */
    public final List<String> getPerks() {
        return kotlin.collections.CollectionsKt.listOf(
                context.getString(R.string.subscription_first_perk),
                context.getString(R.string.subscription_second_perk),
                context.getString(R.string.subscription_third_perk)
                  );
    }
}
