/*
 * Shows the onboarding start screen: the continue button calls viewModel.onStarted, and a
 * disclaimer ends with two tappable, underlined links. The disclaimer is built in one
 * SpannableStringBuilder by appending each piece and recording where each link's text begins, so
 * each pair of spans covers only the text just appended. Each link opens WebViewActivity with a
 * title string and a URL from the injected PoliciesLinks. Those URLs are read only on tap, after
 * injection in onViewCreated.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.PoliciesLinks
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_onboarding_start.*

class StartFragment : BaseOnboardingFragment() {

    // Filled by the inject call in onViewCreated; supplies privacyPolicyLink and termsLink.
    @Inject lateinit var policiesLinksContainer: PoliciesLinks

    override fun getScreenType(): OnboardingScreen = OnboardingScreen.Start

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as OnboardingActivity).onboardingComponent.inject(this)
        btnContinue.setOnClickListener { viewModel.onStarted() }

        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                // In parentheses Companion is the Java static field rather than the nested class.
                startActivity((WebViewActivity.Companion).createIntent(requireActivity(), getString(R.string.privacy_policy), policiesLinksContainer.privacyPolicyLink))
            }
        }
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity((WebViewActivity.Companion).createIntent(requireActivity(), getString(R.string.terms_conditions), policiesLinksContainer.termsLink))
            }
        }
        val disclaimerString = SpannableStringBuilder(getString(R.string.terms_of_service_agreement))
            .append("\n")
        // spanStart is the index just past the newline, where the privacy text begins. For
        // example, a 10-char agreement text gives spanStart 11, and a 14-char privacy text then
        // spans [11, 25).
        var spanStart = disclaimerString.length
        // The receiver's append runs before the arguments are evaluated, so
        // disclaimerString.length already includes the appended text and marks the span's
        // exclusive end.
        disclaimerString
            .append(getString(R.string.privacy_policy))
            .setSpan(
                privacyClickableSpan,
                spanStart,
                disclaimerString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        disclaimerString.setSpan(
            UnderlineSpan(),
            spanStart,
            disclaimerString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        disclaimerString.append(", ")
        // Moved to the end of the ", " separator so the second pair of spans covers only the terms
        // text.
        spanStart = disclaimerString.length
        disclaimerString
            .append(getString(R.string.terms_of_use))
            .setSpan(
                termsClickableSpan,
                spanStart,
                disclaimerString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        disclaimerString.setSpan(
            UnderlineSpan(),
            spanStart,
            disclaimerString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight hides the background that would otherwise be drawn over a link
        // while it is pressed.
        disclaimer.highlightColor = Color.TRANSPARENT
        disclaimer.text = disclaimerString
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        disclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_start, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
