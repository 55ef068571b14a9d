/*
 * Immutable state of a number picker: the unit mode, the main and auxiliary picker values, the
 * allowed MeasureRange, whether the value was saved, and a result number. Changes go through copy,
 * or copy$default, which builds a new state and keeps the current fields whose mask bits are set.
 * equals and hashCode cover all six fields.
 */
package com.jalvivo.betterrunning.picker.state;

import com.jalvivo.betterrunning.animation.MeasureRange;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerState {
   private final boolean imperialMode;
   private final int mainPickerValue;
   private final int auxPickerValue;
   private final MeasureRange pickerLimits;
   private final boolean saved;
   private final double result;

   public PickerState(boolean imperialMode, int mainPickerValue, int auxPickerValue, MeasureRange pickerLimits, boolean saved, double result) {
      // pickerLimits may not be null; the other fields are primitives.
      Intrinsics.checkParameterIsNotNull(pickerLimits, "pickerLimits");
      this.imperialMode = imperialMode;
      this.mainPickerValue = mainPickerValue;
      this.auxPickerValue = auxPickerValue;
      this.pickerLimits = pickerLimits;
      this.saved = saved;
      this.result = result;
   }

   // Uses the defaults for saved (bit 0x10) and result (bit 0x20) when their bits are set in mask.
   public PickerState(boolean imperialMode, int mainPickerValue, int auxPickerValue, MeasureRange pickerLimits, boolean saved, double result, int mask, DefaultConstructorMarker marker) {
      // Example: mask 0x30 gives saved false and result 0.0 whatever was passed; bits 1 to 8 are
      // ignored here, so the first four arguments are always used as given.
      this(imperialMode, mainPickerValue, auxPickerValue, pickerLimits, (mask & 0x10) != 0 ? false : saved, (mask & 0x20) != 0 ? 0.0 : result);
   }

   // Copies the state, keeping the current value of every argument whose bit is set in mask.
   public static PickerState copy$default(PickerState state, boolean imperialMode, int mainPickerValue, int auxPickerValue, MeasureRange pickerLimits, boolean saved, double result, int mask, Object marker) {
      // Bits follow argument order: 1 imperialMode, 2 mainPickerValue, 4 auxPickerValue, 8
      // pickerLimits, 0x10 saved, 0x20 result. Example: mask 0x3D with mainPickerValue 12 keeps
      // every field but the main value, which becomes 12.
      return state.copy((mask & 1) != 0 ? state.imperialMode : imperialMode, (mask & 2) != 0 ? state.mainPickerValue : mainPickerValue, (mask & 4) != 0 ? state.auxPickerValue : auxPickerValue,
            (mask & 8) != 0 ? state.pickerLimits : pickerLimits, (mask & 0x10) != 0 ? state.saved : saved, (mask & 0x20) != 0 ? state.result : result);
   }

   public final PickerState copy(boolean imperialMode, int mainPickerValue, int auxPickerValue, MeasureRange pickerLimits, boolean saved, double result) {
      // Rechecks pickerLimits because copy can be called directly with any value.
      Intrinsics.checkParameterIsNotNull(pickerLimits, "pickerLimits");
      return new PickerState(imperialMode, mainPickerValue, auxPickerValue, pickerLimits, saved, result);
   }

   public final int getAuxPickerValue() {
      return this.auxPickerValue;
   }
   
   public final boolean isImperialMode() {
      return this.imperialMode;
   }

   
   public final int getMainPickerValue() {
      return this.mainPickerValue;
   }

   
   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PickerState) {
            PickerState state = (PickerState)other;
            // result is compared with Double.compare, matching Double.hashCode in hashCode, so NaN
            // results still equal each other.
            if(this.imperialMode == state.imperialMode && this.mainPickerValue == state.mainPickerValue && this.auxPickerValue == state.auxPickerValue && Intrinsics.areEqual(this.pickerLimits, state.pickerLimits) && this.saved == state.saved && Double.compare(this.result, state.result) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   
   public final MeasureRange getPickerLimits() {
      return this.pickerLimits;
   }

   
   public final double getResult() {
      return this.result;
   }

   
   public final boolean isSaved() {
      return this.saved;
   }

   
   @Override
   public int hashCode() {
      int imperialHash = this.imperialMode ? 1 : 0;
      // Each field is folded in with multiplier 31 in declaration order, the same fields equals
      // compares.
      int hash = ((imperialHash * 31 + this.mainPickerValue) * 31 + this.auxPickerValue) * 31;
      MeasureRange limits = this.pickerLimits;
      int limitsHash;
      if(limits != null) {
         limitsHash = limits.hashCode();
      } else {
         limitsHash = 0;
      }

      hash = (hash + limitsHash) * 31;
      int savedHash = this.saved ? 1 : 0;

      return (hash + savedHash) * 31 + Double.hashCode(this.result);
   }

   
   @Override
   public String toString() {
      return "PickerState(imperialMode=" + this.imperialMode + ", mainPickerValue=" + this.mainPickerValue + ", auxPickerValue=" + this.auxPickerValue + ", pickerLimits=" + this.pickerLimits + ", saved=" + this.saved + ", result=" + this.result + ")";
   }
}
