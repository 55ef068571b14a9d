/*
 * Injects a PoliciesLinks instance into a StartFragment by writing its field directly.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start;

import com.jalvivo.betterrunning.animation.PoliciesLinks;

public final class StartFragmentBinder {
   public static void setFragmentState(StartFragment fragment, PoliciesLinks policiesLinks) {
      fragment.policiesLinksContainer = policiesLinks;
   }
}
