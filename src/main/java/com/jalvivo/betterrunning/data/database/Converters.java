/*
 * Converts between Java lists and JSON strings with one default-configured Gson instance built in
 * the constructor. The integer-list pair passes null through in both directions, while the
 * tag-list pair checks its argument and throws on null.
 */
package com.jalvivo.betterrunning.data.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    private final Gson gson;

    public Converters() {
        Gson create = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder().create()");
        this.gson = create;
    }

    /**
     * A null list (the goals column is nullable) is stored as NULL. An empty list becomes "[]".
     */
    public final String intListToJson(List<Integer> listOfInts) {
        if (listOfInts == null) {
            return null;
        }
        String json = gson.toJson(listOfInts);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(listOfInts)");
        return json;
    }

    public final String programTagsToJson(List<ProgramTagEntity> programTags) {
        Intrinsics.checkNotNullParameter(programTags, "programTags");
        String json = gson.toJson(programTags);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(programTags)");
        return json;
    }

    public final List<Integer> jsonToIntList(String string) {
        if (string == null) {
            return null;
        }
        // The TypeToken subclass carries the element type, so Gson yields Integer elements rather
        // than doubles; for example, "[1,2]" becomes a list of 1 and 2. The JSON text "null" makes
        // Gson return null, which fails the check below.
        Object fromJson = gson.fromJson(string, new IntListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<List<Int>>\u2026ken<List<Int>>() {}.type)");
        return (List) fromJson;
    }

    public final List<ProgramTagEntity> jsonToProgramTags(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        Object fromJson = gson.fromJson(string, new ProgramTagListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<List<Progr\u2026ramTagEntity>>() {}.type)");
        return (List) fromJson;
    }
}
