/*
 * Shows a purchase screen where the user buys a lifetime in-app product or one of two
 * subscriptions through a reactive billing library, and reports each outcome to a view model.
 * onCreate reads the SubscriptionSource extra and injects dependencies with a module built from
 * it. It then builds the views, ties both billing clients to the lifecycle, and hands the activity
 * to the navigator before calling onScreenOpened. A buy tap records the SKU in the view model,
 * then starts the billing flow. The result returns through onActivityResult under REQ_PURCHASE,
 * where success, cancel and failure go to separate view-model calls.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.RenderMode
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.di2.SubscriptionModule
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator
import com.jalvivo.betterrunning.purchase.model.ProductSku
import com.jalvivo.betterrunning.base.ui.BaseActivity
import com.jalvivo.betterrunning.ui.features.settings.subscription.CommonQuestionsFactory
import com.jalvivo.betterrunning.ui.features.settings.subscription.QuestionsAdapter
import com.jalvivo.betterrunning.animation.AnimatorEndAdapter
import com.jalvivo.betterrunning.animation.PoliciesLinks
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import kotlinx.android.synthetic.main.activity_subscription.*

class SubscriptionActivity : BaseActivity() {

    // These public lateinit fields are filled by the inject call in onCreate. Reading any of them
    // before that call throws.
    lateinit var viewModelProvider: javax.inject.Provider<SubscriptionViewModel>
    lateinit var commonQuestionsFactory: CommonQuestionsFactory
    lateinit var rxBillingFlow: com.jalvivo.rxbilling.flow.RxBillingFlow
    lateinit var rxBilling: com.jalvivo.rxbilling.client.RxBilling
    lateinit var policiesLinksContainer: PoliciesLinks

    lateinit var navigator: SubscriptionNavigator

    // Set from the launching intent in onCreate. It chooses the plan title and is passed into
    // SubscriptionModule.
    private lateinit var subscriptionSource: SubscriptionSource

    // The attach runs once per activity instance, on first access. Here that is onScreenOpened at
    // the end of onCreate, after injection, so navigator is already set.
    private val viewModel: SubscriptionViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))[SubscriptionViewModel::class.java].also {
            it.coordinator.attach(navigator)
        }
    }


    private fun setupAnimations() {
        animationRight.setRenderMode(RenderMode.SOFTWARE)
        // Each time the left-round animation ends, all four restart together, so they loop in step
        // at that animation's pace.
        animationLeftRound.addAnimatorListener(object : AnimatorEndAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationLeftRound?.playAnimation()
                animationLeft?.playAnimation()
                animationRight?.playAnimation()
                animationRightRound?.playAnimation()
            }
        })

        // post defers the first playback until the view has been attached and laid out.
        animationLeft.post {
            animationLeft?.playAnimation()
            animationLeftRound?.playAnimation()
            animationRight?.playAnimation()
            animationRightRound?.playAnimation()
        }
    }


    // type is the product type passed by the callers ("inapp" or "subs"), and reqCode ties the
    // result back to onActivityResult. Only errors raised while starting the flow are handled
    // here; the purchase result itself arrives later.
    private fun launchBillingFlow(type: String, sku: String, reqCode: Int) {
        rxBillingFlow.buyItem(
            com.jalvivo.rxbilling.flow.BuyItemRequest(type, sku, reqCode),
            com.jalvivo.rxbilling.flow.delegate.ActivityFlowDelegate(this)
        )
            .doOnError {
                handleBillingError(it)
            }
            .subscribe(SilentCompletableObserver())
    }


    // Both the launch path and the result path use this, so a failure at either stage reaches the
    // same view-model call.
    private fun handleBillingError(throwable: Throwable) {
        // This error type does not count as a failure: the view model only tracks it as a
        // refusal of the selected SKU.
        if (throwable is com.jalvivo.rxbilling.exception.BillingException.UserCanceledException) {
            viewModel.onPurchaseCanceled()
        } else {
            viewModel.onPurchaseFailed(throwable)
        }
    }


    private fun setupViews() {
        setupPlanTitle()
        setupQuestions()

        toolbar.setNavigationOnClickListener { viewModel.close() }

        lifetimeSubscriptionPrice.text = getString(R.string.subscription_life_time_price)

        // Each button records its SKU before launching. The later cancel and failure calls carry
        // no SKU, so this is the only place the view model learns the chosen product for them.
        btnGetLifetimeSubscription.setOnClickListener {
            val sku = ProductSku.LifetimeSku.Lifetime59Sku.INSTANCE
            viewModel.selectSku(sku)
            // The lifetime product is a one-time "inapp" purchase; the other two buttons use
            // "subs".
            launchBillingFlow("inapp", sku.sku, REQ_PURCHASE)
        }

        btnGetMonthlyThreeDays.setOnClickListener {
            val sku = ProductSku.SubscriptionSku.Monthly9Trial3dSku.INSTANCE
            viewModel.selectSku(sku)
            launchBillingFlow("subs", sku.sku, REQ_PURCHASE)
        }

        btnGetMonthlySevenDays.setOnClickListener {
            val sku = ProductSku.SubscriptionSku.SixMonth41Sku.INSTANCE
            viewModel.selectSku(sku)
            launchBillingFlow("subs", sku.sku, REQ_PURCHASE)
        }

        tvMonthlyPlanCondition.text = getString(R.string.subscription_7_day_trial_condition)
        tvTermsAndConditions.setOnClickListener { openTermsAndConditions() }
        tvBillingTerms.setOnClickListener { openSubscriptionTerms() }
        tvPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }

        setupAnimations()
        // The toolbar is selected whenever content is scrolled away from the top. At scroll
        // position 0, canScrollVertically(-1) is false, so it is unselected.
        container.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            toolbar.isSelected = container.canScrollVertically(-1)
        }
    }

    // All three policy openers pass a localized title and a link from policiesLinksContainer to
    // WebViewActivity.
    private fun openSubscriptionTerms() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                this,
                getString(R.string.subscription_terms),
                policiesLinksContainer.billingTermsLink
            )
        )
    }

    private fun openPrivacyPolicy() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                this,
                getString(R.string.privacy_policy),
                policiesLinksContainer.privacyPolicyLink
            )
        )
    }

    private fun openTermsAndConditions() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                this,
                getString(R.string.terms_conditions),
                policiesLinksContainer.termsLink
            )
        )
    }

    private fun setupQuestions() {
        val questionsAdapter = QuestionsAdapter().apply {
            setQuestions(commonQuestionsFactory.commonQuestions)
        }

        questionsList.adapter = questionsAdapter
        questionsList.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        questionsList.isNestedScrollingEnabled = false
    }

    private fun setupPlanTitle() {
        // Only CLOSED_WORKOUT gets the single-workout title; every other source gets the
        // all-workouts title.
        val title = when (subscriptionSource) {
            SubscriptionSource.CLOSED_WORKOUT -> R.string.subscription_plan_title_this_workout
            else -> R.string.subscription_plan_title_all_workouts
        }
        planTitle.setText(title)
    }


    // Results with any other request code only reach super. On success the view model gets the SKU
    // parsed from the returned data, not the one selected before launch.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_PURCHASE) {
            rxBillingFlow.handleActivityResult(data)
                .doOnSuccess {
                    val sku = it.sku
                    viewModel.onPurchaseSucceeded(sku)
                }
                .doOnError {
                    handleBillingError(it)
                }
                .subscribe(SilentSingleObserver())
        }
    }



    // super is not called, so closing is left entirely to viewModel.close().
    override fun onBackPressed() {
        viewModel.close()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! operators throw if the activity starts without extras, and the cast fails for any
        // other value type. createIntent always sets this extra.
        subscriptionSource =
            intent!!.extras!!.getSerializable("subscription_source") as SubscriptionSource
        // Injection must come before setupViews and the lazy view model, because both read
        // injected fields.
        appComponent().createSubscriptionComponent(SubscriptionModule(subscriptionSource)).inject(this)

        setContentView(R.layout.activity_subscription)
        setupViews()

        // Each billing client gets its own BillingConnectionManager observing this activity's
        // lifecycle.
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        // The navigator receives the activity before onScreenOpened, so any navigation caused by
        // that call can use it.
        navigator.inject(this)
        viewModel.onScreenOpened()
    }


    override fun onDestroy() {
        // Clearing the reference first means the navigator no longer points at the destroyed
        // activity.
        navigator.inject(null)
        super.onDestroy()
    }


    companion object {
        /**
         * All three buy buttons share this request code, and onActivityResult filters on it.
         */
        private const val REQ_PURCHASE = 101

        /**
         * Use this to start the screen, because onCreate requires the "subscription_source" extra.
         */
        fun createIntent(context: Context, subscriptionSource: SubscriptionSource): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                putExtra("subscription_source", subscriptionSource)
            }
        }
    }

}
