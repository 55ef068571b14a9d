/*
 * Defines the three running levels as singleton subclasses, each holding an id, a title string
 * resource and a description string resource. The selected flag is the only mutable field and
 * lives on the shared INSTANCE, so every list from IntensityOptions sees the same selection.
 * IntensityAdapter clears the previously selected level when another one is tapped.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import com.jalvivo.betterrunning.R;

public abstract class Intensity {

    /**
     * Key that IntensityDiffCallback uses to pair items; 1 to 3, unique per level.
     */
    private final int id;
    private final int titleRes;
    private final int descriptionRes;
    /**
     * Starts false; IntensityAdapter toggles it on a tap and clears it on the other levels through
     * deselectOthers.
     */
    private boolean selected;

    /**
     * Private, so only the nested levels can extend this class.
     */
    private Intensity(int id, int titleRes, int descriptionRes, boolean selected) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.selected = selected;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getId() {
        return id;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class BeginnerIntensity extends Intensity {

        public static final BeginnerIntensity INSTANCE = new BeginnerIntensity();

        private BeginnerIntensity() {
            super(
                    1,
                    R.string.running_level_beginner,
                    R.string.running_level_beginner_description,
                    false
            );
        }
    }

    public static final class IntermediateIntensity extends Intensity {

        public static  final IntermediateIntensity INSTANCE = new IntermediateIntensity();

        private IntermediateIntensity() {
            super(
                    2,
                    R.string.running_level_intermediate,
                    R.string.running_level_intermediate_description,
                    false
            );
        }
    }

    public static final class  ExperiencedIntensity extends Intensity {

        public static final ExperiencedIntensity INSTANCE = new ExperiencedIntensity();

        private ExperiencedIntensity() {
            super(
                    3,
                    R.string.running_level_experienced,
                    R.string.running_level_experienced_description,
                    false
            );
        }
    }

}
