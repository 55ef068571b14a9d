package com.jalvivo.betterrunning.purchase;

import com.android.billingclient.api.g_2;

import java.util.List;

import k.b.h_2;
import k.b.i0.o_2;

/**
 * Turns one list of billing purchases into a stream of its items so each can be consumed
 * separately; an empty list gives an empty stream.
 */
final class PurchaseItemsFlattener implements o_2<List<? extends g_2>, h_2<g_2>> {

    public static final PurchaseItemsFlattener INSTANCE = new PurchaseItemsFlattener();

    @Override
    public final h_2<g_2> apply(final List<? extends g_2> it) {
        return h_2.B(it);
    }
}
