/*
 * Declares access to the current language as a tag string and as a Locale.
 */
package com.jalvivo.betterrunning.domain.storage.locale;

import java.util.Locale;

public interface LocaleProvider {
    String getLanguageTag();
    Locale getLocale();
}
