/*
 * Shows the onboarding paywall. The three purchase tiles send a sku choice to the shared view
 * model, and the continue button buys whichever sku the latest view-model state holds. Purchases
 * run through rxBillingFlow with request code 101, and the billing result returns through
 * onActivityResult. Both the launch path and the result path send failures to handleError.
 * Injection happens in onViewCreated, before the views and billing connection observers are set
 * up, so the injected fields are unset before that point.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.obvibex.betterdesign.views.tile.PurchaseTileItem
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.PoliciesLinks
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import com.jalvivo.betterrunning.purchase.model.ProductSku
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.exception.BillingException
import com.jalvivo.rxbilling.flow.BuyItemRequest
import com.jalvivo.rxbilling.flow.RxBillingFlow
import com.jalvivo.rxbilling.flow.delegate.FragmentFlowDelegate
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_subscription_onboarding.*

class OnboardingSubscriptionFragment : BaseOnboardingFragment() {

    // rxBillingFlow both launches purchases and parses their activity results, while rxBilling is
    // only given a lifecycle-bound connection here.
    @Inject lateinit var rxBillingFlow: RxBillingFlow
    @Inject lateinit var rxBilling: RxBilling

    // Supplies the billing-terms, privacy and terms links that the policy views open in
    // WebViewActivity.
    @Inject lateinit var policiesLinksContainer: PoliciesLinks

    override fun getScreenType(): OnboardingScreen = OnboardingScreen.Congrats

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_subscription_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity)
            .onboardingComponent
            .inject(this)
        setupViews()
        // Each BillingConnectionManager follows the fragment lifecycle, so both clients connect
        // and disconnect with it. The lateinit fields must already be injected here, or the first
        // access throws.
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        // Every state emission replaces the continue button's click listener, so a tap always buys
        // the sku from the newest state. Until the first emission the button has no listener at
        // all.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            bindContinueButton(it.onboardingSubscriptionParams)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code passed when the billing flow is launched
        if (requestCode == 101) {
            // A successful result goes to onPurchaseCompleted with the purchased sku; a user cancel
            // goes to onPaywallDismissed rather than onError.
            rxBillingFlow.handleActivityResult(data)
                .doOnSuccess { viewModel.onPurchaseCompleted(it.sku) }
                .doOnError { handleError(it) }
                .subscribe(SilentSingleObserver())
        }
    }

    private fun setupViews() {
        // Closing the paywall advances the onboarding.
        ivClose.setOnClickListener {
            viewModel.onPaywallCloseClicked()
        }
        policiesLayout.apply {
            setBillingListener { openSubscriptionTerms() }
            setPrivacyListener { openPrivacyPolicy() }
            setServiceListener { openTermsAndConditions() }
        }
        purchaseContainer.apply {
            // The when covers every PurchaseTileItem, with FIRST as weekly, SECOND as three-month
            // and THIRD as the lifetime item. The choice only reaches the view model and comes
            // back through state to bindContinueButton.
            setSelectionListener {
                viewModel.selectSkuItem(
                    when (it) {
                        PurchaseTileItem.FIRST -> ProductSku.SubscriptionSku.OneWeekNoTrialSku.INSTANCE
                        PurchaseTileItem.SECOND -> ProductSku.SubscriptionSku.ThreeMonthNoTrialSku.INSTANCE
                        PurchaseTileItem.THIRD -> ProductSku.LifetimeSku.Lifetime149Sku.INSTANCE
                    }
                )
            }
            // Prices are fixed strings formatted into resources rather than read from billing. For
            // example, the second tile shows 29.99 per 12 weeks with a notice of 2.49 per week,
            // and the third tile gets only a notice.
            setFirstItemPrice(getString(R.string.price_per_week, "4.99"))
            setFirstItemNotice(getString(R.string.price_week, "4.99"))
            setSecondItemPrice(getString(R.string.price_per_12_week, "29.99"))
            setSecondItemNotice(getString(R.string.price_week, "2.49"))
            setThirdItemNotice(getString(R.string.dollar_sign_price, "149.99"))
        }
    }

    private fun bindContinueButton(onboardingSubscriptionParams: OnboardingSubscriptionParams) {
        btnContinue.setOnClickListener {
            // The sku is captured from the params of the emission that set this listener, not read
            // at tap time.
            beginPurchase(onboardingSubscriptionParams.selectedSkuItem)
        }
    }

    private fun launchBillingFlow(sku: ProductSku) {
        // Subscriptions are bought as SUBS and lifetime items as INAPP.
        val skuType = when (sku) {
            is ProductSku.SubscriptionSku -> BillingClient.SkuType.SUBS
            else -> BillingClient.SkuType.INAPP
        }
        // The 101 here must equal the request code checked in onActivityResult, or the result is
        // ignored. An error while launching also goes through handleError, so a cancel at this
        // stage also counts as a paywall dismissal.
        rxBillingFlow.buyItem(BuyItemRequest(skuType, sku.sku, 101), FragmentFlowDelegate(this))
            .doOnError { handleError(it) }
            .subscribe(SilentCompletableObserver())
    }

    private fun openSubscriptionTerms() {
        // In parentheses Companion is the Java static field rather than the nested class.
        startActivity(
            (WebViewActivity.Companion).createIntent(
                requireContext(),
                getString(R.string.subscription_terms),
                policiesLinksContainer.billingTermsLink
            )
        )
    }

    // The three policy openers differ only in the title resource and the link taken from
    // policiesLinksContainer.
    private fun openPrivacyPolicy() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                requireContext(),
                getString(R.string.privacy_policy),
                policiesLinksContainer.privacyPolicyLink
            )
        )
    }

    private fun openTermsAndConditions() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                requireContext(),
                getString(R.string.terms_conditions),
                policiesLinksContainer.termsLink
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only UserCanceledException counts as a dismissal. Every other throwable, from billing or
        // elsewhere, is reported through onError.
        if (throwable is BillingException.UserCanceledException) {
            viewModel.onPaywallDismissed()
        } else {
            viewModel.onError(throwable)
        }
    }

    private fun beginPurchase(sku: ProductSku) {
        // onPurchaseStarted is called before the billing flow starts, so the view model handles it
        // even if the flow later fails or is cancelled.
        viewModel.onPurchaseStarted()
        launchBillingFlow(sku)
    }
}
