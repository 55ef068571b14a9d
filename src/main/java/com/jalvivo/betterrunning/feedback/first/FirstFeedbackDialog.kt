/*
 * Shows a yes/no feedback dialog and forwards close, yes and no taps to FeedbackViewModel.
 * onCreateDialog inflates the custom layout and runs injection before onViewCreated first reads
 * the lazy view model. That first read builds the view model and attaches its coordinator to the
 * host's feedbackNavigator. onDialogShown is reported each time the view is created.
 */
package com.jalvivo.betterrunning.feedback.first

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

class FirstFeedbackDialog : BaseDialogFragment() {

    companion object {
        fun create(): FirstFeedbackDialog = FirstFeedbackDialog()
    }

    /**
     * Set by activitiesComponent().inject in onCreateDialog and read only when the lazy view model
     * is first built.
     */
    @Inject
    lateinit var viewModelProvider: Provider<FeedbackViewModel>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is given, so the layout is not attached here; createDialog receives it as the
        // dialog's content.
        customView = LayoutInflater.from(activity).inflate(R.layout.feedback_first_dialog, null, false)
        // Must run before viewModel is touched, or the lateinit provider is still unset.
        appComponent().activitiesComponent().inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first read of viewModel, so the view model is built and its coordinator
        // attached at this point.
        viewModel.onDialogShown()
        requireView().findViewById<AppCompatImageView>(ViewIds.ivCloseIcon)!!.setOnClickListener { viewModel.onClosed() }
        requireView().findViewById<Button>(ViewIds.btnYes)!!.setOnClickListener { viewModel.onPositiveAnswer() }
        requireView().findViewById<Button>(ViewIds.btnNo)!!.setOnClickListener { viewModel.onNegativeAnswer() }
    }

    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))
            .get(FeedbackViewModel::class.java)
            .apply {
                // Assumes the host activity is a NavigatingActivity; any other host fails with
                // ClassCastException on first access.
                coordinator.attach((activity as NavigatingActivity).feedbackNavigator)
            }
    }
}
