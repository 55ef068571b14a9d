/*
 * Defines a closed set of immutable event objects for the onboarding flow, each one a nested
 * subclass of a single abstract base. Events without data are singletons reached through INSTANCE,
 * and their private constructors keep them unique. Events with data keep it in final fields set
 * once by the constructor and supply value-based equals, hashCode and toString, so two events
 * built from the same values compare equal and hash alike. Constructors that take an object or
 * string reject null up front; SelectPhysicalActivityAction is the only one that accepts it.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.purchase.model.ProductSku;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;

/**
 * The private constructor lets only the nested classes below extend this type, so the set of
 * action kinds is fixed in this file and code that branches on the subclass can cover all of them.
 */
public abstract class OnboardingAction {
    private OnboardingAction() {
    }

    /**
     * No payload: the private constructor leaves INSTANCE as the only object, so the identity
     * equals inherited from Object is enough and callers can compare with == or instanceof.
     */
    public static final class LoadedAction extends OnboardingAction {
        public static final LoadedAction INSTANCE = new LoadedAction();

        private LoadedAction() {
        }
    }

    /**
     * Another payload-free singleton; it defines no toString, so logging it prints Object's
     * default class name and hash code rather than a readable form.
     */
    public static final class RestoreAction extends OnboardingAction {
        public static final RestoreAction INSTANCE = new RestoreAction();

        private RestoreAction() {
        }
    }

    public static final class SkipAction extends OnboardingAction {
        public static final SkipAction INSTANCE = new SkipAction();

        private SkipAction() {
        }
    }

    public static final class StartOnboardingAction extends OnboardingAction {
        public static final StartOnboardingAction INSTANCE = new StartOnboardingAction();

        private StartOnboardingAction() {
        }
    }

    /**
     * Carries which screen was opened; OnboardingScreen's own equals and hashCode decide how two
     * of these actions compare.
     */
    public static final class ScreenOpenedAction extends OnboardingAction {
        private final OnboardingScreen screen;

        public ScreenOpenedAction(final OnboardingScreen screen) {
            // Throws at once on a null screen, so every instance holds a non-null screen and the
            // getter never returns null.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(screen, "screen");
            this.screen = screen;
        }

        public final OnboardingScreen getScreen() {
            return screen;
        }

        @Override
        public boolean equals(final Object other) {
            // Identity short-circuits to true; instanceof then rejects null and every other action
            // class, so only another ScreenOpenedAction reaches the field check. Every
            // data-carrying action below uses the same three-step shape.
            if (this != other) {
                if (other instanceof ScreenOpenedAction) {
                    final ScreenOpenedAction that = ((ScreenOpenedAction) other);
                    // areEqual treats two nulls as equal and one null as unequal, and otherwise
                    // calls screen.equals on the other screen.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.screen, that.screen)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final OnboardingScreen screen2 = this.screen;
            // The null guard mirrors areEqual's null handling so that equal objects hash alike;
            // with the constructor check in place the result is just the screen's own hash.
            return ((screen2 != null) ? screen2.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Produces ScreenOpenedAction(screen=...) with the screen's own toString inside the
            // parentheses.
            return "ScreenOpenedAction(screen=" + this.screen + ')';
        }
    }

    /**
     * Holds a weight value and the isImperial flag sent with it; no unit conversion or range check
     * happens here, so zero, negative or NaN values are stored as given.
     */
    public static final class UpdateWeightAction extends OnboardingAction {
        private final double weight;
        private final boolean isImperial;

        public UpdateWeightAction(final double weight, final boolean isImperial) {
            this.weight = weight;
            this.isImperial = isImperial;
        }

        public final double getWeight() {
            return weight;
        }

        public final boolean isImperial() {
            return isImperial;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof UpdateWeightAction) {
                    final UpdateWeightAction that = ((UpdateWeightAction) other);
                    // Double.compare is used instead of ==, so two NaN weights count as equal
                    // while 0.0 and -0.0 do not: UpdateWeightAction(0.0, false) differs from
                    // UpdateWeightAction(-0.0, false). This matches how Double.hashCode treats
                    // those values, so equals and hashCode stay consistent.
                    if (Double.compare(this.weight, that.weight) == 0 && this.isImperial == that.isImperial) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination: the weight's hash times 31, plus 1 when isImperial is
            // true or 0 when false. The same weight with opposite flags therefore hashes exactly
            // one apart; an int overflow in the multiplication just wraps, which is acceptable for
            // a hash.
            int weight2 = Double.hashCode(this.weight) * 31;
            int isImperial2 = this.isImperial ? 1 : 0;
            return (weight2 + (isImperial2 != 0 ? 1 : isImperial2));
        }

        @Override
        public String toString() {
            // For weight 70.5 and isImperial false this yields UpdateWeightAction(weight=70.5,
            // isImperial=false).
            return "UpdateWeightAction(weight=" + this.weight + ", isImperial=" + this.isImperial + ')';
        }
    }

    /**
     * Same fields and rules as UpdateWeightAction under other names; because each equals checks
     * its own class, an UpdateTargetWeightAction never equals an UpdateWeightAction holding the
     * same numbers.
     */
    public static final class UpdateTargetWeightAction extends OnboardingAction {
        private final double targetWeight;
        private final boolean isImperial;

        public UpdateTargetWeightAction(final double targetWeight, final boolean isImperial) {
            this.targetWeight = targetWeight;
            this.isImperial = isImperial;
        }

        public final double getTargetWeight() {
            return targetWeight;
        }

        public final boolean isImperial() {
            return isImperial;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof UpdateTargetWeightAction) {
                    final UpdateTargetWeightAction that = ((UpdateTargetWeightAction) other);
                    if (Double.compare(this.targetWeight, that.targetWeight) == 0
                            && this.isImperial == that.isImperial) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int targetWeight2 = Double.hashCode(this.targetWeight) * 31;
            int isImperial2 = this.isImperial ? 1 : 0;
            return (targetWeight2 + (isImperial2 != 0 ? 1 : isImperial2));
        }

        @Override
        public String toString() {
            return "UpdateTargetWeightAction(targetWeight=" + this.targetWeight + ", isImperial=" + this.isImperial + ')';
        }
    }

    /**
     * Same layout again for height: the number is stored as given, with Double.compare equality
     * and the weight-style 31-based hash.
     */
    public static final class UpdateHeightAction extends OnboardingAction {
        private final double height;
        private final boolean isImperial;

        public UpdateHeightAction(final double height, final boolean isImperial) {
            this.height = height;
            this.isImperial = isImperial;
        }

        public final double getHeight() {
            return height;
        }

        public final boolean isImperial() {
            return isImperial;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof UpdateHeightAction) {
                    final UpdateHeightAction that = ((UpdateHeightAction) other);
                    if (Double.compare(this.height, that.height) == 0 && this.isImperial == that.isImperial) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int height2 = Double.hashCode(this.height) * 31;
            int isImperial2 = this.isImperial ? 1 : 0;
            return (height2 + (isImperial2 != 0 ? 1 : isImperial2));
        }

        @Override
        public String toString() {
            return "UpdateHeightAction(height=" + this.height + ", isImperial=" + this.isImperial + ')';
        }
    }

    /**
     * Names one Goal to add; the constructor rejects null, and equality goes through Goal.equals
     * via areEqual.
     */
    public static final class SelectGoalAction extends OnboardingAction {
        private final Goal goal;

        public SelectGoalAction(final Goal goal) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(goal, "goal");
            this.goal = goal;
        }

        public final Goal getGoal() {
            return goal;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof SelectGoalAction) {
                    final SelectGoalAction that = ((SelectGoalAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.goal, that.goal)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final Goal goal2 = this.goal;
            return ((goal2 != null) ? goal2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SelectGoalAction(goal=" + this.goal + ')';
        }
    }

    /**
     * Shares SelectGoalAction's field and rules but is its own class, so selecting and deselecting
     * the same goal produce actions that never compare equal.
     */
    public static final class DeselectGoalAction extends OnboardingAction {
        private final Goal goal;

        public DeselectGoalAction(final Goal goal) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(goal, "goal");
            this.goal = goal;
        }

        public final Goal getGoal() {
            return goal;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof DeselectGoalAction) {
                    final DeselectGoalAction that = ((DeselectGoalAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.goal, that.goal)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final Goal goal2 = this.goal;
            return ((goal2 != null) ? goal2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DeselectGoalAction(goal=" + this.goal + ')';
        }
    }

    public static final class SelectPhysicalActivityAction extends OnboardingAction {
        private final Intensity physicalActivity;

        /**
         * Unlike every other action that takes an object, this constructor does not reject null,
         * so physicalActivity may be null; equals then matches any other instance that also holds
         * null.
         */
        public SelectPhysicalActivityAction(final Intensity physicalActivity) {
            this.physicalActivity = physicalActivity;
        }

        public final Intensity getPhysicalActivity() {
            return physicalActivity;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof SelectPhysicalActivityAction) {
                    final SelectPhysicalActivityAction that = ((SelectPhysicalActivityAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.physicalActivity, that.physicalActivity)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Here the null branch can actually run: a null intensity hashes to 0.
            final Intensity physicalActivity2 = this.physicalActivity;
            return ((physicalActivity2 != null) ? physicalActivity2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SelectPhysicalActivityAction(physicalActivity=" + this.physicalActivity + ')';
        }
    }

    /**
     * Payload-free singleton like LoadedAction; it carries no target, so the action itself does
     * not say which step comes next.
     */
    public static final class NextStepAction extends OnboardingAction {
        public static final NextStepAction INSTANCE = new NextStepAction();

        private NextStepAction() {
        }
    }

    public static final class OpenDialogAction extends OnboardingAction {
        /**
         * A free-form string picks the dialog; equality is by string content, so two actions built
         * from equal text are equal even when they hold separate String objects.
         */
        private final String type;

        public OpenDialogAction(final String type) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(type, "type");
            this.type = type;
        }

        public final String getType() {
            return type;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof OpenDialogAction) {
                    final OpenDialogAction that = ((OpenDialogAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final String type2 = this.type;
            return ((type2 != null) ? type2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OpenDialogAction(type=" + this.type + ')';
        }
    }

    public static final class BackAction extends OnboardingAction {
        public static final BackAction INSTANCE = new BackAction();

        private BackAction() {
        }
    }

    public static final class CloseAction extends OnboardingAction {
        public static final CloseAction INSTANCE = new CloseAction();

        private CloseAction() {
        }
    }

    public static final class FinishOnboardingAction extends OnboardingAction {
        /**
         * Holds the distance goal as a DistanceValue; the constructor rejects null and equality
         * relies on DistanceValue.equals.
         */
        private final DistanceValue distanceGoal;

        public FinishOnboardingAction(final DistanceValue distanceGoal) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(distanceGoal, "distanceGoal");
            this.distanceGoal = distanceGoal;
        }

        public final DistanceValue getDistanceGoal() {
            return distanceGoal;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof FinishOnboardingAction) {
                    final FinishOnboardingAction that = ((FinishOnboardingAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.distanceGoal, that.distanceGoal)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final DistanceValue distanceGoal2 = this.distanceGoal;
            return ((distanceGoal2 != null) ? distanceGoal2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "FinishOnboardingAction(distanceGoal=" + this.distanceGoal + ')';
        }
    }

    public static final class DisplayAction extends OnboardingAction {
        public static final DisplayAction INSTANCE = new DisplayAction();

        private DisplayAction() {
        }
    }

    public static final class AcceptedAgreementAction extends OnboardingAction {
        /**
         * Stored exactly as passed; no unit or range is checked, and equality requires the exact
         * same long value.
         */
        private final long acceptanceTime;

        public AcceptedAgreementAction(final long acceptanceTime) {
            this.acceptanceTime = acceptanceTime;
        }

        public final long getAcceptanceTime() {
            return acceptanceTime;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof AcceptedAgreementAction) {
                    final AcceptedAgreementAction that = ((AcceptedAgreementAction) other);
                    if (this.acceptanceTime == that.acceptanceTime) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high 32 bits into the low 32 and keeps the low half: 5 hashes
            // to 5, and 4294967296 (two to the 32nd) hashes to 1.
            return Long.hashCode(this.acceptanceTime);
        }

        @Override
        public String toString() {
            return "AcceptedAgreementAction(acceptanceTime=" + this.acceptanceTime + ')';
        }
    }

    public static final class SubscriptionShownAction extends OnboardingAction {
        public static final SubscriptionShownAction INSTANCE = new SubscriptionShownAction();

        private SubscriptionShownAction() {
        }
    }

    public static final class UserSubscribedAction extends OnboardingAction {
        /**
         * Holds the item id as a string; the constructor rejects null and equality is by string
         * content.
         */
        private final String skuItemId;

        public UserSubscribedAction(final String skuItemId) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skuItemId, "skuItemId");
            this.skuItemId = skuItemId;
        }

        public final String getSkuItemId() {
            return skuItemId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof UserSubscribedAction) {
                    final UserSubscribedAction that = ((UserSubscribedAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.skuItemId, that.skuItemId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final String skuItemId2 = this.skuItemId;
            return ((skuItemId2 != null) ? skuItemId2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "UserSubscribedAction(skuItemId=" + this.skuItemId + ')';
        }
    }

    public static final class PurchaseError extends OnboardingAction {
        private final Throwable error;

        public PurchaseError(final Throwable error) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof PurchaseError) {
                    final PurchaseError that = ((PurchaseError) other);
                    // Delegates to the wrapped Throwable's equals; for an exception class that
                    // keeps Object's identity equals, two PurchaseError actions match only when
                    // they wrap the same exception object, even if type and message are identical.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final Throwable error2 = this.error;
            return ((error2 != null) ? error2.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Embeds the Throwable's toString, which for a standard Throwable is its class name
            // followed by a colon and the message when one is set, with no stack trace.
            return "PurchaseError(error=" + this.error + ')';
        }
    }

    public static final class SubscriptionPlanSelectedAction extends OnboardingAction {
        private final ProductSku skuItem;

        public SubscriptionPlanSelectedAction(final ProductSku skuItem) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skuItem, "skuItem");
            // Rejects a null item; equality and hashing then rely entirely on ProductSku's own
            // equals and hashCode.
            this.skuItem = skuItem;
        }

        public final ProductSku getSkuItem() {
            return skuItem;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof SubscriptionPlanSelectedAction) {
                    final SubscriptionPlanSelectedAction that = ((SubscriptionPlanSelectedAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.skuItem, that.skuItem)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final ProductSku skuItem2 = this.skuItem;
            return ((skuItem2 != null) ? skuItem2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SubscriptionPlanSelectedAction(skuItem=" + this.skuItem + ')';
        }
    }

    public static final class ChangeMeasurementSystem extends OnboardingAction {
        private final boolean isImperial;

        public ChangeMeasurementSystem(final boolean isImperial) {
            this.isImperial = isImperial;
        }

        public final boolean isImperial() {
            return isImperial;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof ChangeMeasurementSystem) {
                    final ChangeMeasurementSystem that = ((ChangeMeasurementSystem) other);
                    if (this.isImperial == that.isImperial) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes true to 1 and false to 0, so the two possible values give the two possible
            // hashes.
            boolean isImperial2 = this.isImperial;
            if (isImperial2) {
                isImperial2 = true;
            }
            return ((isImperial2) ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ChangeMeasurementSystem(isImperial=" + this.isImperial + ')';
        }
    }

    /**
     * Carries a DistanceValue just like FinishOnboardingAction but is a distinct class, so a
     * selected distance goal and a finished onboarding with the same distance never compare equal.
     */
    public static final class SelectDistanceGoalAction extends OnboardingAction {
        private final DistanceValue distanceGoal;

        public SelectDistanceGoalAction(final DistanceValue distanceGoal) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(distanceGoal, "distanceGoal");
            this.distanceGoal = distanceGoal;
        }

        public final DistanceValue getDistanceGoal() {
            return distanceGoal;
        }

        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof SelectDistanceGoalAction) {
                    final SelectDistanceGoalAction that = ((SelectDistanceGoalAction) other);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.distanceGoal, that.distanceGoal)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final DistanceValue distanceGoal2 = this.distanceGoal;
            return ((distanceGoal2 != null) ? distanceGoal2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SelectDistanceGoalAction(distanceGoal=" + this.distanceGoal + ')';
        }
    }

    /**
     * Payload-free singleton; the private constructor means INSTANCE is the only way callers can
     * obtain one.
     */
    public static final class ResumeAction extends OnboardingAction {
        public static final ResumeAction INSTANCE = new ResumeAction();

        private ResumeAction() {
        }
    }
}
