/*
 * Member-injection methods for the subscription purchase, expired, congrats and management
 * screens. Instances come from AppComponent.createSubscriptionComponent, which takes a
 * SubscriptionModule, so these screens receive what that module supplies.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity;

public interface SubscriptionComponent {
    void inject(SubscriptionActivity target);

    void inject(SubscriptionExpiredActivity target);

    void inject(CongratsActivity targets);

    void inject(SubscriptionManagementActivity target);
}
