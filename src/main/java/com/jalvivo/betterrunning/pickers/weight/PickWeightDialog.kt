/*
 * Lets the person pick a current or target weight on two number pickers, a whole part and tenths,
 * and returns it in kg. show fills the pickers from a value in kg for the unit held in
 * preferences.isEnabled, converting to pounds through UnitConverter when imperial, and pickedKg
 * reads them back into kg. The switch and save read the pickers with the unit stored at that
 * moment, so the switch reads the value before it changes the preference.
 */
package com.jalvivo.betterrunning.pickers.weight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.MeasureRange
import com.jalvivo.betterrunning.animation.UnitConverter
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.domain.storage.PreferenceStore
import com.jalvivo.betterrunning.presentation.custom.slider.SlideListener
import com.jalvivo.betterrunning.presentation.custom.slider.SlidePosition
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_pick_measure.*
import kotlin.math.roundToInt

/**
 * Weight picker (current or target weight): kg and tenths, or lbs and tenths when the preference
 * is imperial (true). The unit switch converts the shown value and stores the new unit. Save hands
 * the weight in kg to the callback.
 */
class PickWeightDialog : BaseDialogFragment() {

    companion object {
        // No weight yet starts the picker here.
        private const val DEFAULT_WEIGHT_KG = 70.0

        fun newInstance(isTarget: Boolean, weight: Double?, onPicked: (Double) -> Unit): PickWeightDialog =
            PickWeightDialog().also {
                it.isTarget = isTarget
                it.weight = weight
                it.onPicked = onPicked
                // Kept over a configuration change, so the callback and the values stay.
                it.retainInstance = true
            }
    }

    /**
     * Injected in onCreateDialog before onViewCreated reads it; isEnabled is the imperial flag,
     * written when the switch moves.
     */
    @Inject
    lateinit var preferences: PreferenceStore

    /**
     * Only chooses the dialog title.
     */
    private var isTarget = false
    private var weight: Double? = null
    private var onPicked: ((Double) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick_measure, null, false)
        appComponent().statsComponent.inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainPicker = npMainPart
        val auxPicker = npDecimalPart
        val unit = tvUnit
        val unitSwitch = switchUnits
        tvDialogTitle.setText(if (isTarget) R.string.picker_target_weight_title else R.string.picker_weight_title)

        fun show(imperial: Boolean, kg: Double) {
            val range = if (imperial) MeasureRange.IMPERIAL_WEIGHT else MeasureRange.METRIC_WEIGHT
            // The value goes through roundTo with 1 before it is split, so 72.5 kg shows as main
            // part 72 and tenths 5.
            val shown = UnitConverter.instance.roundTo(if (imperial) UnitConverter.instance.kgToPounds(kg) else kg, 1)
            val parts = Pair(shown.toInt(), ((shown - shown.toInt()) * 10).roundToInt())
            // Ranges first, so the coerceIn calls below keep each part inside the range of the
            // unit now shown.
            mainPicker.minValue = range.minMain
            mainPicker.maxValue = range.maxMain
            auxPicker.minValue = range.minAux
            auxPicker.maxValue = range.maxAux
            mainPicker.value = parts.first.coerceIn(range.minMain, range.maxMain)
            auxPicker.value = parts.second.coerceIn(range.minAux, range.maxAux)
            unit.text = getString(if (imperial) R.string.unit_lbs else R.string.unit_kg)
        }

        fun pickedKg(imperial: Boolean): Double {
            // In kg, 72 and 5 give 72 + 5 / 10.0 = 72.5, returned as read; a pound value is
            // converted and passed through roundTo with 2.
            val picked = mainPicker.value + auxPicker.value / 10.0
            return if (imperial) UnitConverter.instance.roundTo(UnitConverter.instance.poundsToKg(picked), 2) else picked
        }

        // A null, zero or negative weight opens the picker at 70 kg.
        show(preferences.isEnabled, weight?.takeIf { it > 0.0 } ?: DEFAULT_WEIGHT_KG)
        unitSwitch.isOpen = preferences.isEnabled
        unitSwitch.setSlideListener(object : SlideListener {
            override fun onPositionChanged(position: SlidePosition) {
                // Read in the unit still shown, before the flag flips; reading afterwards would
                // take pound values as kg.
                val kg = pickedKg(preferences.isEnabled)
                preferences.isEnabled = position == SlidePosition.SECOND
                show(preferences.isEnabled, kg)
            }
        })
        btnSave.setOnClickListener {
            // The callback gets kg whatever unit is shown.
            onPicked?.invoke(pickedKg(preferences.isEnabled))
            dismiss()
        }
    }
}
