/*
 * Base for typed config values: the key must be non-null and the value is kept.
 */
package g.e.a.a.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigValue<T> {
    private final T value;

    public ConfigValue(String key, T value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.value = value;
    }
}
