/*
 * Shows a thank-you dialog that offers to send feedback and reports close, send and skip taps to
 * SendFeedbackViewModel. Injection runs in onCreateDialog, before onViewCreated first reads the
 * lazy view model. That read attaches the view model's coordinator to the host's
 * feedbackNavigator. Only the send button dismisses the dialog from here; close and skip are left
 * to the view model.
 */
package com.jalvivo.betterrunning.feedback.thanks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ViewIds
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.base.ui.NavigatingActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ThankYouDialog : BaseDialogFragment() {

    companion object {
        fun create(): ThankYouDialog = ThankYouDialog()
    }

    /**
     * Filled by the inject call in onCreateDialog; ViewModelFactory uses it when the view model is
     * first built.
     */
    @Inject
    lateinit var viewModelProvider: Provider<SendFeedbackViewModel>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView =
            LayoutInflater.from(activity).inflate(R.layout.feedback_thank_you_dialog, null, false)
        // Must run before the lazy viewModel is first read in onViewCreated.
        appComponent().activitiesComponent().inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first viewModel read happens here, which builds it and attaches the coordinator.
        viewModel.onDialogShown()
        requireView().findViewById<AppCompatImageView>(ViewIds.ivCloseIcon)!!.setOnClickListener { viewModel.onCloseClicked() }
        // dismiss() is called only after sendFeedback() returns, through also, so the send is
        // started first.
        requireView().findViewById<Button>(ViewIds.btnYes)!!.setOnClickListener { viewModel.sendFeedback().also { dismiss() } }
        // Unlike the yes button, skipping calls no dismiss here.
        requireView().findViewById<Button>(ViewIds.btnNo)!!.setOnClickListener { viewModel.onSkipped() }
    }

    private val viewModel: SendFeedbackViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))
            .get(SendFeedbackViewModel::class.java)
            .apply {
                // Assumes the host activity is a NavigatingActivity; any other host throws
                // ClassCastException.
                coordinator.attach((activity as NavigatingActivity).feedbackNavigator)
            }
    }
}
