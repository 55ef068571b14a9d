package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.model2.ProgramTagId;

public final class FirstValueExtractor implements FirstValueSource {

    @Override
    public int extractFirst(List<Integer> list) {
        // A null list is handled here, so callers may pass null.
        Integer first = list != null ? (Integer) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        // falls back to 1 when the list is missing or yields no value
        int value = first != null ? first.intValue() : 1;
        // The value is passed through ProgramTagId's constructor check, but the plain int is
        // returned.
        ProgramTagId.constructorImpl(value);
        return value;
    }
}
