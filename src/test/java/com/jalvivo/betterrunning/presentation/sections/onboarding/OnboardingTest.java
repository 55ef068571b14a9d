/*
 * Drives the whole onboarding flow from app start through a scripted UI, one test per path, and
 * checks the text returned by lastScreen after each step. Each drive call continues from wherever
 * the previous call in the same test left the app, so scripts within a test must run in order. The
 * shared prefixes TO_PARAMS and TO_SALE reach the params and sale screens. stepsPassed reads the
 * progress bar's drawables through Robolectric shadows. Billing results and existing subscriptions
 * are registered before the step that needs them.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.services.AnalyticsServices;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.Purchase;
import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.betterrunning.presentation.custom.StepsProgressView;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import org.junit.Test;
import org.robolectric.Shadows;

/** Onboarding (start screen, steps, finish, sale screen) from the app's start, driven as a person does. */
public class OnboardingTest extends HostedAppTest {
  /**
   * From the start screen, this script continues, picks the first goal, continues, picks the first
   * fitness level and continues, which lands on the "Tell us about yourself" params screen.
   */
  private static final String TO_PARAMS = "click btnContinue\nclick list 0\nclick btnContinue\nclick list 0\nclick btnContinue";
  /**
   * Two more continues go from params to the distance picker and then to the sale screen.
   */
  private static final String TO_SALE = TO_PARAMS + "\nclick btnContinue\nclick btnContinue";

  /** Number of activated segments of the step progress bar (each step is one segment). */
  private static int stepsPassed() {
    StepsProgressView bar = resumedActivity().findViewById(R.id.progressBar);
    int passed = 0;
    // Only even-index children are read as step segments; odd-index children are skipped.
    for (int i = 0; i < bar.getChildCount(); i += 2) {
      // Compares the resource the segment's background was inflated from, so an activated step is
      // recognised by its drawable id.
      int res = Shadows.shadowOf(bar.getChildAt(i).getBackground()).getCreatedFromResId();
      passed += res == R.drawable.background_step_activated ? 1 : 0;
    }
    return passed;
  }

  @Test
  public void policyLinksOpenTheWebViewAndContinueLeadsToGoals() throws Exception {
    // Index 1 picks which link inside the disclaimer text is clicked; the result is the web view
    // showing the terms.
    String web = lastScreen(drive("click disclaimer 1"));
    assertTrue(web, web.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.common.webview.WebViewActivity"));
    assertTrue(web, web.contains("\"Terms"));

    // Back returns to the start screen, so continue must still lead to the first step.
    String goals = lastScreen(drive("back\nclick btnContinue"));
    assertTrue(goals, goals.contains("What are your goals?"));
  }

  @Test
  public void stepsSelectMoveBackAndForthWithTheProgressBar() throws Exception {
    String goals = lastScreen(drive("click btnContinue\nclick list 0\nclick list 2"));
    // Counts matches by splitting: two selected checkboxes give three pieces, so length - 1 = 2,
    // which shows the goals list keeps several selections.
    assertEquals(goals, 2, goals.split("ivCheckbox AppCompatImageView selected").length - 1);
    assertEquals(1, stepsPassed());

    String level = lastScreen(drive("click btnContinue\nclick list 0\nclick list 1"));
    assertTrue(level, level.contains("How fit are you?"));
    // Clicking rows 0 then 1 leaves one selected row, so the level list is single-choice.
    assertEquals(level, 1, level.split("root ConstraintLayout selected").length - 1);
    assertEquals(2, stepsPassed());

    String params = lastScreen(drive("click btnContinue"));
    assertTrue(params, params.contains("Tell us about yourself"));
    assertEquals(3, stepsPassed());

    // Two backs from params skip over the level step to goals, and the bar drops back to one
    // segment.
    String back = lastScreen(drive("back\nback"));
    assertTrue(back, back.contains("What are your goals?"));
    assertEquals(1, stepsPassed());
    String again = lastScreen(drive("click btnContinue"));
    assertTrue(again, again.contains("How fit are you?"));
  }

  @Test
  public void pickersShowTheValuesAndFinishOpensTheSale() throws Exception {
    String dialog = lastScreen(drive(TO_PARAMS + "\nclick viewHeight"));
    assertTrue(dialog, dialog.contains("Your height"));
    // Saving both pickers unchanged keeps the defaults, which the params screen shows in imperial
    // units.
    String params = lastScreen(drive("click btnSave\nclick viewCurrentWeight\nclick btnSave"));
    assertTrue(params, params.contains("\"5 ft, 7 in\""));
    assertTrue(params, params.contains("\"154.3 lbs\""));

    String distance = lastScreen(drive("click btnContinue"));
    assertTrue(distance, distance.contains("pickerSteps NumberPicker \"5,0 mi\"")); // 5 mi + lose weight - beginner
    assertEquals(4, stepsPassed());
    String sale = lastScreen(drive("click btnContinue"));
    // The sale screen lists all three plan prices.
    assertTrue(sale, sale.contains("$29.99 / 12 weeks"));
    assertTrue(sale, sale.contains("$4.99 / week"));
    assertTrue(sale, sale.contains("$149.99"));
  }

  @Test
  public void aPickerOpenWhileTheScreenTurnsStillSavesItsValueAndContinueGoesOn() throws Exception {
    // The height dialog survives the rotation, and setting the main part to 6 keeps the 7-inch
    // part.
    String params = lastScreen(drive(TO_PARAMS + "\nclick viewHeight\nrotate\nclick npMainPart 6\nclick btnSave"));
    assertTrue(params, params.contains("\"6 ft, 7 in\""));
    String distance = lastScreen(drive("click btnContinue"));
    assertTrue(distance, distance.contains("pickerSteps NumberPicker"));
  }

  @Test
  public void theUnitSwitchOfAPickerTurnsTheParamsMetric() throws Exception {
    String metric = lastScreen(drive(TO_PARAMS + "\nclick viewHeight\nclick switchUnits"));
    assertTrue(metric, metric.contains("\"170\"") && metric.contains("\"cm\""));
    String params = lastScreen(drive("click btnSave\nclick viewCurrentWeight\nclick btnSave"));
    // The default 5 ft 7 in is 67 in, and 67 × 2.54 = 170.18, shown as 170.2 cm. The default 154.3
    // lbs × 0.4536 ≈ 69.99, shown as 70.0 kg.
    assertTrue(params, params.contains("\"170.2 cm\""));
    assertTrue(params, params.contains("\"70.0 kg\""));
    String distance = lastScreen(drive("click btnContinue"));
    // The unit choice made in the picker carries over to the distance step.
    assertTrue(distance, distance.contains("\"km\""));
  }

  @Test
  public void buyingEndsUnpaidAndTheOffersCloseToMain() throws Exception {
    // No buy result is registered, so continuing after choosing the first plan leaves the sale
    // screen open.
    String sale = lastScreen(drive(TO_SALE + "\nclick containerFirst\nclick btnContinue"));
    assertTrue(sale, sale.contains("Choose your plan"));
    // Closing the sale opens a gift offer, and claiming it also ends unpaid.
    String pushing = lastScreen(drive("click ivClose\nclick btnClaim"));
    assertTrue(pushing, pushing.contains("\"$19.99\""));
    String sent = AnalyticsServices.sent().toString();
    assertTrue(sent, sent.contains("sale_confirmation_refuse {screen_name=sale_screen, sale_type=onboarding, product_id=running_4.99_1w_no_trial}"));
    assertTrue(sent, sent.contains("sale_type=onboarding_gift, product_id=running_19.99_year_no_trial}"));

    String main = lastScreen(drive("click btnClose"));
    assertTrue(main, main.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
    // Neither path reached the backend with a purchase.
    assertTrue(backend.purchases().toString(), backend.purchases().isEmpty());
  }

  @Test
  public void backOnTheOffersActsAsTheirClose() throws Exception {
    // Back on the sale screen acts like its close and opens the gift offer.
    String pushing = lastScreen(drive(TO_SALE + "\nback"));
    assertTrue(pushing, pushing.contains("btnClaim"));
    String main = lastScreen(drive("back"));
    assertTrue(main, main.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
  }

  @Test
  public void aPurchaseShowsCongratsThenMain() throws Exception {
    drive(TO_SALE);
    // The buy result must be registered before continue starts the billing flow.
    RxBillingFlow.registerTestBuyResult(new Purchase("running_29.99_3m_no_trial", "order-1", "token-1"));
    drive("click btnContinue");
    Fragment sale = ((FragmentActivity) resumedActivity()).getSupportFragmentManager().findFragmentById(R.id.onboardingNavigationFragment);
    // Delivers an OK activity result straight to the fragment in the onboarding navigation
    // container, finishing the purchase. The "screen" command then reads the congrats screen.
    sale.onActivityResult(101, Activity.RESULT_OK, null);
    String congrats = lastScreen(drive("screen"));
    assertTrue(congrats, congrats.contains("btnGetStarted"));

    String main = lastScreen(drive("click btnGetStarted"));
    assertTrue(main, main.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
  }

  @Test
  public void finishGoesStraightToMainWhenAlreadySubscribed() throws Exception {
    // Registering a subscription before the flow starts makes the finish skip the sale and
    // congrats screens.
    RxBilling.registerTestPurchase("subs", new Purchase("running_29.99_3m_no_trial", "order-2", "token-2"));
    String main = lastScreen(drive(TO_SALE));
    assertTrue(main, main.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
  }
}
