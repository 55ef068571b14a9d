package com.jalvivo.betterrunning.locale;

import com.jalvivo.betterrunning.domain.common.storage.locale.LocaleManager;

import java.util.Locale;

public final class DefaultLocaleProvider implements LocaleProvider {

    private final LocaleManager localeManager;

    public DefaultLocaleProvider(LocaleManager localeManager) {
        this.localeManager = localeManager;
    }

    @Override
    public Locale getLocale() {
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
