/*
 * Runs the onboarding step where the user sets height, current weight and target weight.
 * onViewCreated subscribes to the view model's state, and each emitted state goes through
 * updateParams to renderParams, which writes formatted values into the three ParameterViews. A tap
 * on a parameter view reports the opening through onDialogOpened, reads that value from the latest
 * state and opens a picker seeded with it. The picker's callback hands the picked value to a
 * view-model setter, and any state change that follows reaches the screen through the same
 * observer. Views are fetched through the viewCache5 map, which onDestroyView clears.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.params;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.height.picker.PickHeightDialog;
import com.jalvivo.betterrunning.pickers.weight.PickWeightDialog;
import com.jalvivo.betterrunning.animation.StringFormatter;
import com.jalvivo.betterrunning.presentation.custom.ParameterView;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingState;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingParams;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserParamsFragment extends BaseOnboardingFragment {
   /**
    * Maps a view id, boxed as Integer, to the View found for it; stays null until the first
    * findCachedView call.
    */
   private HashMap viewCache5;

   /**
    * These static entry points let the local and anonymous classes below reach the view model and
    * the private picker and render methods.
    */
   public static final OnboardingViewModel viewModelOf(UserParamsFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void openCurrentWeightPicker(UserParamsFragment fragment, Double weight) {
      fragment.showCurrentWeightDialog(weight);
   }

   public static final void openHeightPicker(UserParamsFragment fragment, Double height) {
      fragment.showHeightDialog(height);
   }

   public static final void openTargetWeightPicker(UserParamsFragment fragment, Double weight) {
      fragment.showTargetWeightDialog(weight);
   }

   public static final void updateParams(UserParamsFragment fragment, OnboardingParams params) {
      fragment.renderParams(params);
   }

   /**
    * A null height or weight leaves the matching field as it was, so fields are filled only once a
    * value exists; formatting follows the imperial preference each time.
    */
   private final void renderParams(OnboardingParams params) {
      // One Number variable is reused for all three fields, and each field is unboxed only after
      // its own null check.
      Number value = params.getHeight();
      if(value != null) {
         double height = value.doubleValue();
         ((ParameterView)this.findCachedView(ViewIds.viewHeight)).setParameterValue(StringFormatter.instance.formatHeight(height, this.getPreferences().isEnabled(), this.getString(R.string.unit_cm), this.getString(R.string.unit_feet), this.getString(R.string.unit_inches)));
      }

      value = params.getCurrentWeight();
      if(value != null) {
         double currentWeight = value.doubleValue();
         ((ParameterView)this.findCachedView(ViewIds.viewCurrentWeight)).setParameterValue(StringFormatter.instance.formatWeight(currentWeight, this.getPreferences().isEnabled(), this.getString(R.string.unit_kg), this.getString(R.string.unit_lbs)));
      }

      value = params.getTargetWeight();
      if(value != null) {
         double targetWeight = value.doubleValue();
         ((ParameterView)this.findCachedView(ViewIds.viewTargetWeight)).setParameterValue(StringFormatter.instance.formatWeight(targetWeight, this.getPreferences().isEnabled(), this.getString(R.string.unit_kg), this.getString(R.string.unit_lbs)));
      }

   }

   private final void showCurrentWeightDialog(Double weight) {
      // Adapts the picker's one-argument result function to setCurrentWeight; a new instance is
      // built for each dialog opening.
      final class CurrentWeightCallback extends Lambda<Unit> implements Function1<Double, Unit> {
         CurrentWeightCallback() {
            // The 1 passed to Lambda is the function's arity, matching invoke's single Double
            // argument.
            super(1);
         }

         /**
          * A picked current weight is passed to setCurrentWeight.
          */
         public final void setValue(double value) {
            UserParamsFragment.viewModelOf(UserParamsFragment.this).setCurrentWeight(value);
         }

         @Override
         public Unit invoke(Double value) {
            // Unboxing means the picker must deliver a non-null Double, or this call throws
            // NullPointerException.
            setValue(value.doubleValue());
            return Unit.INSTANCE;
         }
      }
      // The false flag opens the weight picker for current weight, and the target picker passes
      // true; both dialogs are shown under the same fragment tag.
      PickWeightDialog.Companion.newInstance(false, weight, new CurrentWeightCallback()).show(this.requireFragmentManager(), "WeightPickerDialogFragment");
   }

   private final void showHeightDialog(Double height) {
      final class HeightCallback extends Lambda<Unit> implements Function1<Double, Unit> {
         HeightCallback() {
            super(1);
         }

         public final void setValue(double value) {
            // A picked height is passed to setHeight.
            UserParamsFragment.viewModelOf(UserParamsFragment.this).setHeight(value);
         }

         @Override
         public Unit invoke(Double value) {
            setValue(value.doubleValue());
            return Unit.INSTANCE;
         }
      }
      // requireFragmentManager throws IllegalStateException if the fragment is not attached, so
      // pickers can only open while it is.
      PickHeightDialog.Companion.newInstance(height, new HeightCallback()).show(this.requireFragmentManager(), "HeightPickerDialogFragment");
   }

   private final void showTargetWeightDialog(Double weight) {
      final class TargetWeightCallback extends Lambda<Unit> implements Function1<Double, Unit> {
         TargetWeightCallback() {
            super(1);
         }

         public final void setValue(double value) {
            // A picked target weight is passed to setTargetWeight.
            UserParamsFragment.viewModelOf(UserParamsFragment.this).setTargetWeight(value);
         }

         @Override
         public Unit invoke(Double value) {
            setValue(value.doubleValue());
            return Unit.INSTANCE;
         }
      }
      // Same dialog class as the current-weight picker, but the true flag and TargetWeightCallback
      // send the result to setTargetWeight.
      PickWeightDialog.Companion.newInstance(true, weight, new TargetWeightCallback()).show(this.requireFragmentManager(), "WeightPickerDialogFragment");
   }

   @Override
   public void clearCachedViews() {
      // The map is created lazily, so it may still be null if no view was ever looked up.
      if(this.viewCache5 != null) {
         this.viewCache5.clear();
      }

   }

   @Override
   protected OnboardingScreen getScreenType() {
      return OnboardingScreen.DistanceGoal.INSTANCE;
   }

   // Looks up a view of the fragment's root by id and caches it
   public View findCachedView(int id) {
      // Created on first use instead of at construction.
      if(this.viewCache5 == null) {
         this.viewCache5 = new HashMap();
      }

      View cached = (View)this.viewCache5.get(Integer.valueOf(id));
      View result = cached;
      // A miss occurs both for an id never looked up and for one stored with a null result, so a
      // null lookup is retried on the next call.
      if(cached == null) {
         cached = this.getView();
         // getView returns null before onCreateView or after the view is destroyed; null is then
         // returned and nothing is cached, so a later call looks the view up again.
         if(cached == null) {
            result = null;
         } else {
            result = cached.findViewById(id);
            this.viewCache5.put(Integer.valueOf(id), result);
         }
      }

      return result;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Throws at once if the framework passes a null view, instead of failing later inside the
      // method.
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The fragment is the lifecycle owner, so the observer receives states only while the
      // fragment is at least started, and the latest state is delivered when it becomes active.
      this.getViewModel().getState().observe(this, new Observer<OnboardingState>() {
         @Override
         public final void onChanged(OnboardingState state) {
            UserParamsFragment.updateParams(UserParamsFragment.this, state.getOnboardingParams());
         }
      });
      ((Button)this.findCachedView(ViewIds.btnContinue)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // The continue button calls onContinueClicked.
            UserParamsFragment.viewModelOf(UserParamsFragment.this).onContinueClicked();
         }
      });
      ((ParameterView)this.findCachedView(ViewIds.viewCurrentWeight)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            UserParamsFragment.viewModelOf(UserParamsFragment.this).onDialogOpened("current_weight");
            UserParamsFragment fragment = UserParamsFragment.this;
            // The state value is null until the view model first emits, and the params inside it
            // may be null; both cases fall through to a null weight, so the picker opens without a
            // preset value.
            OnboardingState state = (OnboardingState)UserParamsFragment.viewModelOf(fragment).getState().getValue();
            Double weight;
            if(state != null) {
               OnboardingParams params = state.getOnboardingParams();
               if(params != null) {
                  weight = params.getCurrentWeight();
               } else {
                  weight = null;
               }
            } else {
               weight = null;
            }

            UserParamsFragment.openCurrentWeightPicker(fragment, weight);
         }
      });
      ((ParameterView)this.findCachedView(ViewIds.viewTargetWeight)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Same pattern as the current-weight listener, with the "target_weight" key and the
            // target weight taken from the params.
            UserParamsFragment.viewModelOf(UserParamsFragment.this).onDialogOpened("target_weight");
            UserParamsFragment fragment = UserParamsFragment.this;
            OnboardingState state = (OnboardingState)UserParamsFragment.viewModelOf(fragment).getState().getValue();
            Double weight;
            if(state != null) {
               OnboardingParams params = state.getOnboardingParams();
               if(params != null) {
                  weight = params.getTargetWeight();
               } else {
                  weight = null;
               }
            } else {
               weight = null;
            }

            UserParamsFragment.openTargetWeightPicker(fragment, weight);
         }
      });
      ((ParameterView)this.findCachedView(ViewIds.viewHeight)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // The "height" key and the stored height seed the height picker the same way.
            UserParamsFragment.viewModelOf(UserParamsFragment.this).onDialogOpened("height");
            UserParamsFragment fragment = UserParamsFragment.this;
            OnboardingState state = (OnboardingState)UserParamsFragment.viewModelOf(fragment).getState().getValue();
            Double height;
            if(state != null) {
               OnboardingParams params = state.getOnboardingParams();
               if(params != null) {
                  height = params.getHeight();
               } else {
                  height = null;
               }
            } else {
               height = null;
            }

            UserParamsFragment.openHeightPicker(fragment, height);
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_onboarding_user_params, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the hierarchy is destroyed stops views from the old layout from being
      // returned once onCreateView builds a new one.
      this.clearCachedViews();
   }
}
