/*
 * Consent notice that shows a fixed intro line followed by three tappable links: privacy policy,
 * terms of service and subscription terms. Each link forwards taps to its own listener. The text
 * and spans are built once, in the constructor, but each span reads its listener only when tapped,
 * so listeners can be set or replaced at any time afterwards. A null listener makes its link do
 * nothing.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.animation.SpannableKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PolicyView extends FrameLayout {

    private HashMap _$_findViewCache;
    /**
     * All three listener fields start as null, and each is read only when its link is tapped.
     */
    private kotlin.jvm.functions.Function0<Unit> billingListener;
    private kotlin.jvm.functions.Function0<Unit> privacyListener;
    private kotlin.jvm.functions.Function0<Unit> serviceListener;

    public PolicyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    /**
     * Uses FrameLayout's four-argument constructor, so defStyleRes is passed through as well.
     */
    public PolicyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setupPolicyText();
    }

    public final kotlin.jvm.functions.Function0<Unit> getBillingListener() {
        return this.billingListener;
    }

    public final kotlin.jvm.functions.Function0<Unit> getPrivacyListener() {
        return this.privacyListener;
    }

    public final kotlin.jvm.functions.Function0<Unit> getServiceListener() {
        return this.serviceListener;
    }

    private final void setupPolicyText() {
        // The layout is attached to this view first, so tvPolicy can be found when the text is
        // set.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_policy, this, true);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getContext().getString(R.string.by_continuing_you_accept));
        spannableStringBuilder.append("\n");
        // Each local action calls the outer view's getter when invoked instead of capturing a
        // listener now, which is what lets later setter calls take effect.
        final class PrivacyClickAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            PrivacyClickAction() {
                super(0);
            }

            public Unit invoke() {
                kotlin.jvm.functions.Function0<Unit> privacyListener = getPrivacyListener();
                if (privacyListener != null) {
                    privacyListener.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        ClickableLinkSpan privacyListenerSpan = new ClickableLinkSpan(new PrivacyClickAction());
        final class ServiceClickAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            ServiceClickAction() {
                super(0);
            }

            public Unit invoke() {
                kotlin.jvm.functions.Function0<Unit> serviceListener = getServiceListener();
                if (serviceListener != null) {
                    serviceListener.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        ClickableLinkSpan serviceListenerSpan = new ClickableLinkSpan(new ServiceClickAction());
        final class BillingClickAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            BillingClickAction() {
                super(0);
            }

            public Unit invoke() {
                kotlin.jvm.functions.Function0<Unit> billingListener = getBillingListener();
                if (billingListener != null) {
                    billingListener.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        ClickableLinkSpan billingListenerSpan = new ClickableLinkSpan(new BillingClickAction());
        String string = getContext().getString(R.string.privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.privacy_policy)");
        // The text built here reads: the intro, a newline, the privacy link, a comma and a space,
        // the terms link, the subscription_and string, then the subscription terms link.
        SpannableKt.appendSpan(spannableStringBuilder, string, privacyListenerSpan);
        spannableStringBuilder.append(", ");
        String string2 = getContext().getString(R.string.terms_of_service);
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.string.terms_of_service)");
        SpannableKt.appendSpan(spannableStringBuilder, string2, serviceListenerSpan);
        // No separator is added around subscription_and, so any spacing has to come from that
        // string itself.
        spannableStringBuilder.append(getContext().getString(R.string.subscription_and));
        String string3 = getContext().getString(R.string.subscription_terms);
        Intrinsics.checkExpressionValueIsNotNull(string3, "context.getString(R.string.subscription_terms)");
        SpannableKt.appendSpan(spannableStringBuilder, string3, billingListenerSpan);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvPolicy);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvPolicy");
        // After the text is set, LinkMovementMethod is installed so touches reach the
        // ClickableSpans, and a highlight color of 0 keeps a tapped link from being shaded.
        textView.setText(spannableStringBuilder);
        ((TextView) _$_findCachedViewById(ViewIds.tvPolicy)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) _$_findCachedViewById(ViewIds.tvPolicy)).setHighlightColor(0);
    }

    /**
     * Lazy per-id view cache; a null lookup result is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Passing null disables the billing link without rebuilding the text.
     */
    public final void setBillingListener(kotlin.jvm.functions.Function0<Unit> listener) {
        this.billingListener = listener;
    }

    public final void setPrivacyListener(kotlin.jvm.functions.Function0<Unit> listener) {
        this.privacyListener = listener;
    }

    public final void setServiceListener(kotlin.jvm.functions.Function0<Unit> listener) {
        this.serviceListener = listener;
    }

    /**
     * Mask bits 2, 4 and 8 set attributeSet to null and both styles to 0. The two-argument
     * constructor passes 12, so it keeps attrs and sets both styles to 0.
     */
    public /* synthetic */ PolicyView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker marker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }
}
