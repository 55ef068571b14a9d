/*
 * Shows the subscription management screen: a label with the current purchase state, a button to
 * the purchase screen, and a list of common questions. The subscription component is built with
 * the SETTINGS source before injection, so the injected use case and factory come from it. The
 * label follows an Rx subscription to the state use case, which is held in a field and disposed in
 * onDestroy.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.di2.SubscriptionModule;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.ui.features.settings.subscription.CommonQuestionsFactory;
import com.jalvivo.betterrunning.ui.features.settings.subscription.QuestionsAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription management, opened from Settings: shows the current subscription state and opens
 * the subscription screen with the SETTINGS source, above the common questions.
 */
public final class SubscriptionManagementActivity extends BaseActivity {
    public DistinctSubscriptionStateUseCase subscriptionStateUseCase;
    public CommonQuestionsFactory commonQuestionsFactory;
    private Disposable subscriptionState;

    public static Intent createIntent(Context context) {
        return new Intent(context, SubscriptionManagementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and before any listener, because
        // commonQuestionsFactory and subscriptionStateUseCase are used later in this method.
        appComponent().createSubscriptionComponent(new SubscriptionModule(SubscriptionSource.SETTINGS)).inject(this);
        setContentView(R.layout.activity_subscription_management);

        ((Toolbar) findViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(ViewIds.btnSubscriptions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase screen is started with the same SETTINGS source as the component
                // built above.
                startActivity(SubscriptionActivity.Companion.createIntent(SubscriptionManagementActivity.this,
                        SubscriptionSource.SETTINGS));
            }
        });
        QuestionsAdapter questionsAdapter = new QuestionsAdapter();
        // The questions are set once at creation and do not change while the screen is open.
        questionsAdapter.setQuestions(commonQuestionsFactory.getCommonQuestions());
        RecyclerView questionsList = findViewById(ViewIds.questionsList);
        questionsList.setAdapter(questionsAdapter);
        questionsList.setLayoutManager(new LinearLayoutManager(this));
        questionsList.setNestedScrollingEnabled(false);

        final TextView subscriptionType = findViewById(ViewIds.tvSubscriptionType);
        // Each emitted PurchaseState is turned into a string resource by stateText and set as the
        // label text.
        subscriptionState = subscriptionStateUseCase.getObservable().subscribe(new Consumer<PurchaseState>() {
            @Override
            public void accept(PurchaseState state) {
                subscriptionType.setText(stateText(state));
            }
        });
    }

    /**
     * Checks three PurchaseState subclasses in turn. A state that matches none of them shows the
     * not-subscribed text.
     */
    private static int stateText(PurchaseState state) {
        if (state instanceof PurchaseState.Purchased.ProductPurchased) {
            return R.string.subscription_state_lifetime;
        } else if (state instanceof PurchaseState.Purchased.SubscriptionPurchased) {
            return R.string.subscription_state_subscribed;
        } else if (state instanceof PurchaseState.UnknownState) {
            return R.string.subscription_state_expired;
        }
        return R.string.subscription_state_not_subscribed;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the observer from writing to the label of a
        // destroyed activity.
        subscriptionState.dispose();
        super.onDestroy();
    }
}
