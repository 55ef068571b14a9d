/*
 * Binds an EditText, a send button and a close icon to FeedbackViewModel. Each text change is
 * reported to the view model, whose sendEnabled LiveData switches the button. Send passes the
 * whole text, and close is also handled by the view model. The view model is built lazily through
 * ViewModelProviders, with a factory over the injected provider.
 */
package com.jalvivo.betterrunning.feedback

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.base.ui.NavigatingActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.feedback_make_app_better_dialog.*

/**
 * Dialog where the user writes what to improve; send goes to FeedbackViewModel, which saves the
 * feedback status and opens an e-mail with the text.
 */
class FeedbackDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): FeedbackDialogFragment = FeedbackDialogFragment()
    }

    @Inject
    lateinit var viewModelProvider: Provider<FeedbackViewModel>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = LayoutInflater.from(activity).inflate(R.layout.feedback_make_app_better_dialog, null, false)
        // Must run before onViewCreated, because the lazy viewModel reads viewModelProvider on
        // first access there.
        appComponent().activitiesComponent().inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First access to viewModel: it is created or fetched here, and the host activity has to
        // be a NavigatingActivity or the cast throws.
        viewModel.trackScreenShown()
        // The button stays off until sendEnabled delivers its first value.
        btnSend.isEnabled = false
        viewModel.sendEnabled.observe(viewLifecycleOwner, Observer { btnSend.isEnabled = it })
        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable reaches the view model as the text "null", since Kotlin's
                // toString on a null receiver returns that.
                viewModel.onMessageChanged(s.toString())
            }
        })
        btnSend.setOnClickListener { viewModel.sendFeedback(etFeedback.text.toString()) }
        ivCloseIcon.setOnClickListener { viewModel.closeFeedback() }
    }

    // ViewModelProviders keeps one view model per fragment scope, so a re-created fragment can get
    // the same instance back. apply runs on every lazy initialisation, so the current activity's
    // feedbackNavigator is attached again after re-creation.
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))
            .get(FeedbackViewModel::class.java)
            .apply { feedbackCoordinator.attach((activity as NavigatingActivity).feedbackNavigator) }
    }
}
