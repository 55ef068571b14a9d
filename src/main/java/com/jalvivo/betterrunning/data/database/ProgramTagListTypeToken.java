package com.jalvivo.betterrunning.data.database;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;

import java.util.List;

// Captures the generic list type so Gson can deserialize into it.
public final class ProgramTagListTypeToken extends TypeToken<List<? extends ProgramTagEntity>> {
    /**
     * Package-private, for use by Converters when reading tag lists.
     */
    ProgramTagListTypeToken() {}
}
