/*
 * Adapts the domain LocaleProvider to the app-level one by reading its locale's language and
 * mapping that to a Locale.
 */
package com.jalvivo.betterrunning.locale;

import java.util.Locale;

public final class DefaultLocaleProvider implements LocaleProvider {

    private final com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider localeManager;

    public DefaultLocaleProvider(com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider localeManager) {
        this.localeManager = localeManager;
    }

    @Override
    public Locale getLocale() {
        // If the domain provider returns a null Locale, this line throws a NullPointerException
        // before the switch is reached.
        String language = localeManager.getLocale().getLanguage();
        // Every language currently maps to US English.
        switch (language) {
            case "en":
                return Locale.US;
            default:
                return Locale.US;
        }
    }
}
