/*
 * This screen offers purchases after a subscription has expired: one lifetime in-app product, two
 * subscriptions, three policy links and looping animations. onCreate injects the fields through a
 * subscription component built for SubscriptionSource.EXPIRED. The SubscriptionViewModel is
 * created lazily on first use, and at that moment the navigator is attached to its coordinator. A
 * purchase goes from a button, which stores the sku, to RxBillingFlow with request code 101, then
 * back through onActivityResult, which sends success or failure to the view model.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.expired;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.di2.SubscriptionModule;
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.purchase.model.ProductSku.LifetimeSku;
import com.jalvivo.betterrunning.purchase.model.ProductSku.SubscriptionSku;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionExpiredActivity extends BaseActivity {
  /**
   * Static holder for createIntent; callers use
   * SubscriptionExpiredActivity.Companion.createIntent(context).
   */
  public static final IntentFactory Companion = new IntentFactory(null);
  /**
   * These four fields and viewModelProvider are written by
   * SubscriptionExpiredActivity_MembersInjector during onCreate's inject call. They stay null
   * before that, and every place that reads them throws UninitializedPropertyAccessException when
   * they are still null.
   */
  public SubscriptionNavigator navigator;
  public PoliciesLinks policiesLinksContainer;
  public com.jalvivo.rxbilling.flow.RxBillingFlow rxBillingFlow;
  public com.jalvivo.rxbilling.client.RxBilling rxBilling;

  public Provider<SubscriptionViewModel> viewModelProvider;
  /**
   * Holds the SubscriptionViewModel once ViewModelLoader has run. The loader runs only on the
   * first getViewModel call.
   */
  private final Lazy viewModel;

  public static final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * The marker argument is ignored; Companion is built with null.
     */
    public IntentFactory(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context) {

      Intrinsics.checkParameterIsNotNull(context, "context");
      // Explicit intent with no extras; the screen needs nothing from its caller.
      return new Intent(context, SubscriptionExpiredActivity.class);
    }
  }

  public SubscriptionExpiredActivity() {
    // Runs lazily, so it must not run before inject in onCreate. It reads viewModelProvider and
    // navigator, and both throw while they are unset.
    final class ViewModelLoader extends Lambda<SubscriptionViewModel> implements Function0<SubscriptionViewModel> {
      ViewModelLoader() {
        super(0);
      }

      @Override
      public final SubscriptionViewModel invoke() {
        final SubscriptionExpiredActivity activity = SubscriptionExpiredActivity.this;
        final ViewModelFactory<SubscriptionViewModel> factory = new ViewModelFactory<SubscriptionViewModel>(SubscriptionExpiredActivity.this.getViewModelProvider());
        // The model is scoped to this activity. A stored instance is returned if one exists, and
        // the factory is used only to create the first one.
        final ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SubscriptionViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        SubscriptionViewModel model = (SubscriptionViewModel) viewModel;
        // Attaching here links the coordinator to this activity's navigator. A recreated activity
        // has a fresh Lazy, so it attaches its own navigator to the retained model again.
        model.getCoordinator().attach(
                SubscriptionExpiredActivity.this.getNavigator());
        return model;
      }
    }
    viewModel = LazyKt.lazy(new ViewModelLoader());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // All three purchase buttons use 101. Any other request code is left to super only.
    if (requestCode == 101) {
      com.jalvivo.rxbilling.flow.RxBillingFlow billingFlow = this.rxBillingFlow;
      if (billingFlow != null) {
        // The flow turns the result data into a Purchase. Success reports the purchase's sku to
        // the view model, and an error goes through handleBillingError. Subscribing is what starts
        // this chain.
        billingFlow.handleActivityResult(data).doOnSuccess(new Consumer<com.android.billingclient.api.Purchase>() {

          @Override
          public final void accept(com.android.billingclient.api.Purchase purchase) {
            SubscriptionViewModel viewModel = viewModelOf(SubscriptionExpiredActivity.this);
            Intrinsics.checkExpressionValueIsNotNull(purchase, "it");
            String sku = purchase.getSku();
            Intrinsics.checkExpressionValueIsNotNull(sku, "it.sku");
            viewModel.onPurchaseSucceeded(sku);
          }
        }).doOnError(new Consumer<Throwable>() {

          @Override
          public final void accept(Throwable error) {
            SubscriptionExpiredActivity activity = SubscriptionExpiredActivity.this;
            Intrinsics.checkExpressionValueIsNotNull(error, "it");
            onBillingError(activity, error);
          }
        }).subscribe(new SilentSingleObserver<com.android.billingclient.api.Purchase>());
      } else {
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached. Every other unset-field branch in this class follows the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        throw null;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // super is not called, so Back does not finish the activity by itself; leaving the screen
    // depends on the view model's close.
    getViewModel().close();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before everything below: the listeners, the billing observers and the navigator all
    // read fields that this inject fills.
    appComponent().createSubscriptionComponent(new SubscriptionModule(SubscriptionSource.EXPIRED)).inject(this);
    setContentView(R.layout.activity_subscription_expired);
    // Each button stores its sku in the view model before billing starts, so the error handler can
    // report that same sku.
    findCachedView(ViewIds.btnGetLifetimeSubscription).setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        LifetimeSku sku = LifetimeSku.Lifetime59Sku.INSTANCE;
        viewModelOf(SubscriptionExpiredActivity.this).selectSku(sku);
        // The lifetime product is a one-time purchase, so it uses "inapp"; the two subscription
        // buttons pass "subs".
        launchBillingPurchase(SubscriptionExpiredActivity.this, "inapp", sku.getSku(), 101);
      }
    });
    findCachedView(ViewIds.btnGetMonthlySubscription).setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        SubscriptionSku sku = SubscriptionSku.Monthly9Trial3dSku.INSTANCE;
        viewModelOf(SubscriptionExpiredActivity.this).selectSku(sku);
        launchBillingPurchase(SubscriptionExpiredActivity.this, "subs", sku.getSku(), 101);
      }
    });
    findCachedView(ViewIds.btnGet6MonthSubscription).setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        SubscriptionSku sku = SubscriptionSku.SixMonth41Sku.INSTANCE;
        viewModelOf(SubscriptionExpiredActivity.this).selectSku(sku);
        launchBillingPurchase(SubscriptionExpiredActivity.this, "subs", sku.getSku(), 101);
      }
    });
    configureAnimations();
    bindClickListeners();
    // Both billing objects are bound to this activity's lifecycle. If either is missing, onCreate
    // throws before the navigator gets the activity or the screen is reported open.
    Lifecycle lifecycle = getLifecycle();
    com.jalvivo.rxbilling.flow.RxBillingFlow billingFlow = rxBillingFlow;
    if (billingFlow != null) {
      lifecycle.addObserver(new BillingConnectionManager(billingFlow));
      lifecycle = getLifecycle();
      com.jalvivo.rxbilling.client.RxBilling billing = rxBilling;
      if (billing != null) {
        lifecycle.addObserver(new BillingConnectionManager(billing));
        if (navigator != null) {
          // The navigator gets the activity before onScreenOpened, which also makes the lazy view
          // model and attaches the navigator.
          navigator.inject(this);
          getViewModel().onScreenOpened();
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("navigator");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
      throw null;
    }
  }

  @Override
  protected void onDestroy() {
    // If navigator was never injected, this throws and super.onDestroy is skipped.
    if (navigator != null) {
      navigator.inject(null);
      super.onDestroy();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
  }

  /**
   * Both error paths land here: launching billing in launchBilling, and reading the result in
   * onActivityResult.
   */
  private void handleBillingError(Throwable error) {
    // This error type is tracked as a refusal of the stored sku; every other error is reported as
    // a failed purchase.
    if (error instanceof com.jalvivo.rxbilling.exception.BillingException.UserCanceledException) {
      getViewModel().onPurchaseCanceled();
      return;
    }
    SubscriptionViewModel viewModel = getViewModel();
    viewModel.onPurchaseFailed(error);
  }

  /**
   * All three open* methods work the same way: a localized title plus a link from the injected
   * PoliciesLinks, opened in WebViewActivity. They throw if policiesLinksContainer was never
   * injected.
   */
  private void openSubscriptionTerms() {
    WebViewActivity.Companion companion = WebViewActivity.Companion;
    String title = getString(R.string.subscription_terms);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.subscription_terms)");
    PoliciesLinks policiesLinks = policiesLinksContainer;
    if (policiesLinks != null) {
      this.startActivity(companion.createIntent(this, title, policiesLinks.getBillingTermsLink()));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("policiesLinksContainer");
      throw null;
    }
  }

  private void openPrivacyPolicy() {
    WebViewActivity.Companion companion = WebViewActivity.Companion;
    String title = getString(R.string.privacy_policy);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.privacy_policy)");
    PoliciesLinks policiesLinks = policiesLinksContainer;
    if (policiesLinks != null) {
      this.startActivity(companion.createIntent(this, title, policiesLinks.getPrivacyPolicyLink()));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("policiesLinksContainer");
      throw null;
    }
  }

  private void openTermsAndConditions() {
    WebViewActivity.Companion companion = WebViewActivity.Companion;
    String title = getString(R.string.terms_conditions);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.terms_conditions)");
    PoliciesLinks policiesLinks = this.policiesLinksContainer;
    if (policiesLinks != null) {
      this.startActivity(companion.createIntent(this, title, policiesLinks.getTermsLink()));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("policiesLinksContainer");
      throw null;
    }
  }

  /**
   * Each text link calls the matching private open* method directly. The static on*Clicked
   * wrappers below reach the same methods.
   */
  private void bindClickListeners() {
    ((TextView) findCachedView(ViewIds.tvTermsAndConditions)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        SubscriptionExpiredActivity.this.openTermsAndConditions();
      }
    });
    ((TextView) findCachedView(ViewIds.tvBillingTerms)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        SubscriptionExpiredActivity.this.openSubscriptionTerms();
      }
    });
    ((TextView) findCachedView(ViewIds.tvPrivacyPolicy)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        SubscriptionExpiredActivity.this.openPrivacyPolicy();
      }
    });
  }

  private void configureAnimations() {
    // Forces software rendering on API levels below 28. The next block can override this: on API
    // 26 with system animations on, all three views end up in HARDWARE mode and play. With
    // animations off they stay SOFTWARE and never start.
    if (Build.VERSION.SDK_INT < 28) {
      ((LottieAnimationView) findCachedView(ViewIds.animationLeftRound))
          .setRenderMode(RenderMode.SOFTWARE);
      ((LottieAnimationView) findCachedView(ViewIds.animationMiddle))
          .setRenderMode(RenderMode.SOFTWARE);
      ((LottieAnimationView) findCachedView(ViewIds.animationRightRound))
          .setRenderMode(RenderMode.SOFTWARE);
    }

    if (ui.view.ViewUtilsKt.checkSystemAnimationsEnabled(this)) {
      ((LottieAnimationView) findCachedView(ViewIds.animationLeftRound))
          .setRenderMode(RenderMode.HARDWARE);
      ((LottieAnimationView) findCachedView(ViewIds.animationMiddle))
          .setRenderMode(RenderMode.HARDWARE);
      ((LottieAnimationView) findCachedView(ViewIds.animationRightRound))
          .setRenderMode(RenderMode.HARDWARE);
      ((LottieAnimationView) findCachedView(ViewIds.animationMiddle)).post(new Runnable() {
        @Override
        public final void run() {
          ((LottieAnimationView) findCachedView(ViewIds.animationLeftRound))
              .playAnimation();
          ((LottieAnimationView) findCachedView(ViewIds.animationMiddle))
              .playAnimation();
          ((LottieAnimationView) findCachedView(ViewIds.animationRightRound))
              .playAnimation();
          LottieAnimationView animationLeftRound =
              (LottieAnimationView) findCachedView(ViewIds.animationLeftRound);
          Intrinsics.checkExpressionValueIsNotNull(animationLeftRound, "animationLeftRound");
          // -1 is Lottie's infinite repeat count. It is set right after playAnimation within the
          // same posted block.
          animationLeftRound.setRepeatCount(-1);
          LottieAnimationView animationMiddle =
              (LottieAnimationView) findCachedView(ViewIds.animationMiddle);
          Intrinsics.checkExpressionValueIsNotNull(animationMiddle, "animationMiddle");
          animationMiddle.setRepeatCount(-1);
          LottieAnimationView animationRightRound =
              (LottieAnimationView) findCachedView(ViewIds.animationRightRound);
          Intrinsics.checkExpressionValueIsNotNull(animationRightRound, "animationRightRound");
          animationRightRound.setRepeatCount(-1);
        }
      });
    }
  }

  /**
   * Starts a purchase of the given product type and sku. The Completable reports only launch
   * errors, through handleBillingError; the purchase result itself is read in onActivityResult
   * under requestCode.
   */
  private void launchBilling(String billingType, String sku, int requestCode) {
    com.jalvivo.rxbilling.flow.RxBillingFlow billingFlow = this.rxBillingFlow;
    if (billingFlow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
      throw null;
    }
    billingFlow.buyItem(
            new com.jalvivo.rxbilling.flow.BuyItemRequest(billingType, sku, requestCode, null),
            new com.jalvivo.rxbilling.flow.delegate.ActivityFlowDelegate(this))
            .doOnError(new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable error) {
                SubscriptionExpiredActivity activity = SubscriptionExpiredActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(error, "it");
                onBillingError(activity, error);
              }
            })
            .subscribe(new SilentCompletableObserver());
  }

  private SubscriptionViewModel getViewModel() {
    // The first call runs ViewModelLoader, so it must come after inject and after navigator is
    // set.
    return (SubscriptionViewModel) viewModel.getValue();
  }

  /**
   * Static bridge that lets the anonymous click listeners reach the private launchBilling.
   */
  public static final void launchBillingPurchase(SubscriptionExpiredActivity activity, String billingType,
                                    String sku, int requestCode) {
    activity.launchBilling(billingType, sku, requestCode);
  }

  /**
   * Never returns null. ViewModelLoader relies on this to attach a real navigator.
   */
  public final SubscriptionNavigator getNavigator() {
    SubscriptionNavigator subscriptionNavigator = navigator;
    if (subscriptionNavigator != null) {
      return subscriptionNavigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("navigator");
    throw null;
  }

  public final Provider<SubscriptionViewModel> getViewModelProvider() {
    Provider<SubscriptionViewModel> provider = viewModelProvider;
    if (provider != null) {
      return provider;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
    throw null;
  }

  /**
   * Lazily created map from view id to view. Entries are kept for the activity's lifetime.
   */
  private HashMap _$_findViewCache;

  /**
   * A null result from findViewById is stored, but get returns null for it too, so that id is
   * looked up again on every call.
   */
  public View findCachedView(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  /**
   * Static wrappers around private members, used by the anonymous inner classes above.
   */
  public static final SubscriptionViewModel viewModelOf(SubscriptionExpiredActivity activity) {
    return activity.getViewModel();
  }

  public static final void onBillingError(SubscriptionExpiredActivity activity, Throwable error) {
    activity.handleBillingError(error);
  }

  public static final void onBillingTermsClicked(SubscriptionExpiredActivity activity) {
    activity.openSubscriptionTerms();
  }

  public static final void onPrivacyPolicyClicked(SubscriptionExpiredActivity activity) {
    activity.openPrivacyPolicy();
  }

  public static final void onTermsAndConditionsClicked(SubscriptionExpiredActivity activity) {
    activity.openTermsAndConditions();
  }
}
