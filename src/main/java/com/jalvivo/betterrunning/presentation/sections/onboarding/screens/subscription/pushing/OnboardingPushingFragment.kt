/*
 * Runs the subscription paywall step of onboarding: it shows prices, launches a store purchase for
 * the sku held in the onboarding state, and reports the outcome to the view model. The claim
 * button's listener is set on each state emission and starts the billing flow with request code
 * 101, and onActivityResult picks up that same code to pass the result to rxBillingFlow. Errors
 * from both the launch and the result go through handleBillingError, which separates user cancels
 * from other failures. Policy links open in WebViewActivity.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingClient
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.PoliciesLinks
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionParams
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_onboarding_pushing.*

class OnboardingPushingFragment : BaseOnboardingFragment() {

    @Inject
    internal lateinit var pushingViewModelProvider: Provider<PushingViewModel>

    // The lazy delegate defers use of pushingViewModelProvider until the close button is tapped,
    // which is after injection in onViewCreated; an eager initializer would read the lateinit
    // provider before it is set.
    private val pushingViewModel: PushingViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(pushingViewModelProvider))[PushingViewModel::class.java]
    }

    @Inject
    internal lateinit var policiesLinksContainer: PoliciesLinks

    @Inject
    internal lateinit var rxBillingFlow: com.jalvivo.rxbilling.flow.RxBillingFlow

    @Inject
    internal lateinit var rxBilling: com.jalvivo.rxbilling.client.RxBilling

    // The store keys the pushing screen on the name Subscription.
    override fun getScreenType(): OnboardingScreen = OnboardingScreen.Subscription

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as OnboardingActivity).onboardingComponent.inject(this)
        setupPolicyListeners()

        // Both billing clients are tied to the fragment's lifecycle, not the view's, so they
        // follow the fragment itself.
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        // Each emission replaces the claim listener, so a purchase always uses the sku from the
        // latest state.
        getViewModel().state.observe(viewLifecycleOwner, Observer {
            showPlanPrices(it.onboardingSubscriptionParams)
        })
        btnClose.setOnClickListener {
            // Close goes to this screen's own view model, while purchase events go to the shared
            // one from getViewModel.
            pushingViewModel.onPushingDone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the purchase code is handled; any other request code is left to the super call.
        when (requestCode) {
            // Request code of the subscription purchase flow
            101 -> {
                // On success, the purchased sku is reported; a user cancel or any other failure is
                // routed through handleBillingError.
                rxBillingFlow.handleActivityResult(intent)
                    .doOnSuccess { getViewModel().onPurchaseCompleted(it.sku) }
                    .doOnError { handleBillingError(it) }
                    .subscribe(SilentSingleObserver())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_onboarding_pushing, container, false)

    private fun showPlanPrices(params: OnboardingSubscriptionParams) {
        // The full price is struck through so that it reads as the old price next to tvPrice.
        tvFullPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        tvFullPrice.text = getString(R.string.dollar_sign_price, "119.99")
        tvPrice.text = getString(R.string.dollar_sign_price, "19.99")
        btnClaim.setOnClickListener {
            // The shared view model is told before the store flow starts, so it is informed even
            // if the launch then fails.
            getViewModel().onPurchaseStarted()
            startBillingFlow(
                BillingClient.SkuType.SUBS,
                params.pushingSubscription.sku,
                101
            )
        }
    }

    private fun startBillingFlow(type: String, sku: String, requestCode: Int) {
        // FragmentFlowDelegate launches through this fragment, so the result comes back to this
        // fragment's onActivityResult.
        rxBillingFlow.buyItem(
            com.jalvivo.rxbilling.flow.BuyItemRequest(
                type,
                sku,
                requestCode
            ), com.jalvivo.rxbilling.flow.delegate.FragmentFlowDelegate(this)
        )
            .doOnError { handleBillingError(it) }
            .subscribe(SilentCompletableObserver())
    }

    // Shared by the launch path in startBillingFlow and the result path in onActivityResult.
    private fun handleBillingError(e: Throwable) {
        // The UserCanceledException error type is handled as the user dismissing the paywall;
        // every other failure goes to the general error handler.
        when (e) {
            is com.jalvivo.rxbilling.exception.BillingException.UserCanceledException -> getViewModel().onPaywallDismissed()
            else -> getViewModel().onError(e)
        }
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

    // Same pattern as openSubscriptionTerms, with the privacy policy title and link.
    private fun openPrivacyPolicy() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                requireContext(),
                getString(R.string.privacy_policy),
                policiesLinksContainer.privacyPolicyLink
            )
        )
    }

    // Same pattern again, with the terms and conditions title and link.
    private fun openTermsConditions() {
        startActivity(
            (WebViewActivity.Companion).createIntent(
                requireContext(),
                getString(R.string.terms_conditions),
                policiesLinksContainer.termsLink
            )
        )
    }

    private fun setupPolicyListeners() {
        with(policiesLayout) {
            // Function references let taps in policiesLayout call these private methods directly.
            billingListener = ::openSubscriptionTerms
            privacyListener = ::openPrivacyPolicy
            serviceListener = ::openTermsConditions
        }
    }
}
