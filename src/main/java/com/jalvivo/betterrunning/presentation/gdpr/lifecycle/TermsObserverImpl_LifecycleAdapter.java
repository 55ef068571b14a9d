/*
 * Routes lifecycle events to TermsObserverImpl: create calls appCreated, destroy calls
 * appDestroyed, and all other events are ignored.
 */
package com.jalvivo.betterrunning.presentation.gdpr.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TermsObserverImpl_LifecycleAdapter implements GeneratedAdapter {
  final TermsObserverImpl receiver;

  TermsObserverImpl_LifecycleAdapter(TermsObserverImpl receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // There are no ON_ANY handlers, so the any-event pass does nothing.
    if (onAny) {
      return;
    }
    
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, the call goes ahead only if approveCall has not already seen this method
      // name and call type, which prevents duplicate calls.
      if (!hasLogger || logger.approveCall("appCreated", 1))  {
        this.receiver.appCreated();
      }
      return;
    }
    
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("appDestroyed", 1))  {
        this.receiver.appDestroyed();
      }
      return;
    }
  }
}
