/*
 * Lifecycle observer type with no members of its own.
 */
package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public interface TermsObserver extends LifecycleObserver {
}
