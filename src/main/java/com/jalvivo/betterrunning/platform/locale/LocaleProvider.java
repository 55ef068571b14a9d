/*
 * Supplies locale data from Android's resource configuration. getLanguageTag returns the country
 * code of the first locale in the Resources passed to the constructor. getLocale instead reads the
 * system-wide Resources and returns the whole first locale. Both methods branch on API level 24,
 * where the configuration holds a LocaleList, and fall back to the single locale field on older
 * devices.
 */
package com.jalvivo.betterrunning.platform.locale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleProvider implements com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider {

    private final Resources resources;

    /**
     * The Kotlin intrinsics check throws if resources is null, so the field is never null
     * afterwards.
     */
    public LocaleProvider(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public String getLanguageTag() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 24) {
            Configuration config = this.resources.getConfiguration();
            Intrinsics.checkExpressionValueIsNotNull(config, "resources.configuration");
            LocaleList allLocales = config.getLocales();
            Intrinsics.checkExpressionValueIsNotNull(allLocales, "resources.configuration.locales");
            // An empty LocaleList falls back to the JVM default locale, so the country then comes
            // from Locale.getDefault().
            Locale defaultLocale = allLocales.size() > 0 ? allLocales.get(0) : Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "if (allLocales.size() > …t().country\n            }");
            // Only the region part is returned, e.g. "US" for a locale of en-US, not the language.
            return defaultLocale.getCountry();
        }
        Locale configLocale = this.resources.getConfiguration().locale;
        Intrinsics.checkExpressionValueIsNotNull(configLocale, "resources.configuration.locale");
        return configLocale.getCountry();
    }

    @Override
    public Locale getLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
            // Reads Resources.getSystem(), so the result follows the device setting, not any
            // locale applied to the app's own resources.
            LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
            Intrinsics.checkExpressionValueIsNotNull(locales, "Resources.getSystem().configuration.locales");
            // Same fallback as getLanguageTag, written with isEmpty rather than a size check.
            Locale defaultLocale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
            Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "if (!availableLocales.is…etDefault()\n            }");
            return defaultLocale;
        }
        Locale systemLocale = Resources.getSystem().getConfiguration().locale;
        Intrinsics.checkExpressionValueIsNotNull(systemLocale, "Resources.getSystem().configuration.locale");
        return systemLocale;
    }
}
