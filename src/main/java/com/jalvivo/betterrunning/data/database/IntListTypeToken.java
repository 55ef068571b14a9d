package com.jalvivo.betterrunning.data.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the generic list type so Gson can deserialize into it.
public final class IntListTypeToken extends TypeToken<List<? extends Integer>> {
    /**
     * Constructor is package-private, for use by Converters.
     */
    IntListTypeToken() {}
}
