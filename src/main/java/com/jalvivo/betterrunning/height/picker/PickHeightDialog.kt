/*
 * Lets the person pick a height on two number pickers, a whole part and a second part, and returns
 * it in centimetres. show fills both pickers from a value in cm for the unit held in
 * preferences.isEnabled, and pickedCm reads them back into cm; imperial values go through
 * UnitConverter both ways. The switch and save both read the pickers with the unit stored at that
 * moment, so the preference may change only after the current value has been read.
 */
package com.jalvivo.betterrunning.height.picker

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
 * Height picker: cm and tenths, or feet and inches when the preference is imperial (true). The
 * unit switch converts the shown value and stores the new unit. Save hands the height in cm to
 * the callback.
 */
class PickHeightDialog : BaseDialogFragment() {

    companion object {
        // No height yet starts the picker here.
        private const val DEFAULT_HEIGHT_CM = 170.0

        fun newInstance(height: Double?, onPicked: (Double) -> Unit): PickHeightDialog =
            PickHeightDialog().also {
                it.height = height
                it.onPicked = onPicked
                // Kept over a configuration change, so the callback and the values stay.
                it.retainInstance = true
            }
    }

    /**
     * Injected in onCreateDialog, before onViewCreated reads it; isEnabled is the imperial flag
     * and is written back when the switch moves.
     */
    @Inject
    lateinit var preferences: PreferenceStore

    private var height: Double? = null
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
        tvDialogTitle.setText(R.string.picker_height_title)

        fun show(imperial: Boolean, cm: Double) {
            val range = if (imperial) MeasureRange.IMPERIAL_HEIGHT else MeasureRange.METRIC_HEIGHT
            // The tenths are capped at 9: 170.96 cm gives 9.6, which rounds to 10 and is kept as
            // 9, so the pickers show 170 and 9 rather than a second part of 10.
            val tenths = ((cm - cm.toInt()) * 10).roundToInt().coerceAtMost(9)
            val parts = if (imperial) UnitConverter.instance.cmToFeetInchesParts(cm.toInt(), tenths) else Pair(cm.toInt(), tenths)
            // Ranges are set before the values, so each value is coerced into the range of the
            // unit now shown, and a height outside it lands on the nearest end.
            mainPicker.minValue = range.minMain
            mainPicker.maxValue = range.maxMain
            auxPicker.minValue = range.minAux
            auxPicker.maxValue = range.maxAux
            mainPicker.value = parts.first.coerceIn(range.minMain, range.maxMain)
            auxPicker.value = parts.second.coerceIn(range.minAux, range.maxAux)
            unit.text = getString(if (imperial) R.string.unit_feet_inches else R.string.unit_cm)
        }

        fun pickedCm(imperial: Boolean): Double {
            val parts = if (imperial) UnitConverter.instance.feetInchesToCmParts(mainPicker.value, auxPicker.value) else Pair(mainPicker.value, auxPicker.value)
            // In cm, pickers reading 170 and 5 give 170 + 5 / 10.0 = 170.5.
            return parts.first + parts.second / 10.0
        }

        // A null, zero or negative height opens the picker at 170 cm.
        show(preferences.isEnabled, height?.takeIf { it > 0.0 } ?: DEFAULT_HEIGHT_CM)
        unitSwitch.isOpen = preferences.isEnabled
        unitSwitch.setSlideListener(object : SlideListener {
            override fun onPositionChanged(position: SlidePosition) {
                // Read in the unit still shown, before the flag flips; flipping first would read
                // centimetre picker values as feet and inches.
                val cm = pickedCm(preferences.isEnabled)
                preferences.isEnabled = position == SlidePosition.SECOND
                show(preferences.isEnabled, cm)
            }
        })
        btnSave.setOnClickListener {
            // The callback gets cm whichever unit is shown.
            onPicked?.invoke(pickedCm(preferences.isEnabled))
            dismiss()
        }
    }
}
