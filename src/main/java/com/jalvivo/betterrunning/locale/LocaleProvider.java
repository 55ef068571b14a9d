/*
 * Single-method contract through which app code obtains its current Locale.
 */
package com.jalvivo.betterrunning.locale;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
