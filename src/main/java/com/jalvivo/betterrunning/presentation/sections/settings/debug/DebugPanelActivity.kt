/*
 * Shows a debug screen that loads diagnostic values through an injected DebugViewModel and renders
 * them when its state LiveData emits Content, or shows a snackbar on Error. onCreate must inject
 * before anything touches the lazy viewModel, because its factory reads viewModelProvider; it then
 * wires the click handlers and asks the model to load. Tapping a value copies it to the clipboard,
 * labelled with its matching name. A key-guarded dialog lets the user ask the model to remove the
 * current user.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ViewIds
import com.jalvivo.betterrunning.base.ui.BaseActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider

class DebugPanelActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: Provider<DebugViewModel>

    /**
     * Built on first access, so it must not be read before inject() in onCreate assigns
     * viewModelProvider, or the lateinit read throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))
            .get(DebugViewModel::class.java)
    }
    /**
     * Cached after the first showConsumeUserDialog call, so later taps reuse the same dialog and
     * keep whatever text was typed into its key field.
     */
    private var alertDialog: AlertDialog? = null

    companion object {
        /**
         * Callers start this screen with the returned intent, which carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, DebugPanelActivity::class.java)
    }

    private fun showConsumeUserDialog() {
        if (alertDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.consume_user_dialog, null)
            alertDialogBuilder.setView(dialogView)

            // Captured once here; the positive button reads its current text at click time, not
            // when the dialog is built.
            val etKey = dialogView.findViewById<EditText>(R.id.etKey)!!

            alertDialog = alertDialogBuilder.create()
            alertDialog!!.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.consume_user_dialog_cancel)
            ) { _, _ -> alertDialog!!.dismiss() }
            alertDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.consume_user_dialog_ok)
            ) { _, _ ->
                // Only the matching key removes the current user
                if (etKey.text.toString() == "CONSUME_USER_KEY_PLACEHOLDER") {
                    // The comparison is exact and case-sensitive; any other text, including an
                    // empty field, shows no message and the dialog simply closes.
                    Toast.makeText(
                        this,
                        getString(R.string.consume_user_dialog_key_confirmed),
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.removeUser()
                }
            }
        }
        alertDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_panel_activity)

        // Injection has to come before any viewModel use below, because the lazy viewModel needs
        // viewModelProvider.
        appComponent()
            .activitiesComponent()
            .inject(this)

        findViewById<Toolbar>(ViewIds.toolbar)!!
            .setNavigationOnClickListener {
                onBackPressed()
            }

        findViewById<TextView>(ViewIds.tvConsumeProducts)!!
            .setOnClickListener {
                viewModel.consumeProducts()
            }

        // Starts the load whose result arrives later through getState(), which is observed from
        // onStart.
        viewModel.loadDebugInfo()

        // Order matters: the view at position i here names the value view at position i in the
        // next list, and CopyValueListener uses that shared index to pick the clip label.
        val nameViews = listOf(
            findViewById<TextView>(ViewIds.tvUserId)!!,
            findViewById<TextView>(ViewIds.tvDeviceId)!!,
            findViewById<TextView>(ViewIds.tvPushToken)!!,
            findViewById<TextView>(ViewIds.tvPurchases)!!
        )
        // For example, tapping the second value view (index 1) copies the device id text, labelled
        // with the current text of the tvDeviceId view.
        listOf(
            findViewById<TextView>(ViewIds.tvUserIdValue)!!,
            findViewById<TextView>(ViewIds.tvDeviceIdValue)!!,
            findViewById<TextView>(ViewIds.tvPushTokenValue)!!,
            findViewById<TextView>(ViewIds.tvPurchasesValue)!!
        ).forEachIndexed { index, view ->
            view.setOnClickListener(
                CopyValueListener(
                    index,
                    view,
                    this,
                    nameViews
                )
            )
        }
        ViewExtensionsKt.gone(findViewById<TextView>(ViewIds.tvConsumeProducts))
        findViewById<TextView>(ViewIds.tvConsumeUser)!!
            .setOnClickListener {
                showConsumeUserDialog()
            }
    }

    override fun onStart() {
        super.onStart()
        // Observation is bound to this activity's lifecycle, so updates only reach the views while
        // it is at least started.
        viewModel.getState().observe(this, Observer {
            when (it) {
                is DebugState.Content -> {
                    findViewById<TextView>(ViewIds.tvUserIdValue)!!.text =
                        it.debugInfo.userId.toString()
                    findViewById<TextView>(ViewIds.tvDeviceIdValue)!!.text =
                        it.debugInfo.deviceId.toString()
                    findViewById<TextView>(ViewIds.tvPushTokenValue)!!.text = it.debugInfo.pushToken
                    findViewById<TextView>(ViewIds.tvPurchasesValue)!!.text = it.debugInfo.subscriptionResult
                    // The app info format receives two fixed literal arguments rather than values
                    // from the debug state.
                    findViewById<TextView>(ViewIds.tvAppInfo)!!.text =
                        String.format(
                            getString(R.string.debug_panel_app_info),
                            "1.0.12",
                            34.toString()
                        )
                }
                is DebugState.Error ->
                    Snackbar.make(
                        findViewById<ConstraintLayout>(ViewIds.debugPanelRootLayout)!!,
                        getString(R.string.debug_panel_error), Snackbar.LENGTH_SHORT
                    ).show()
            }
        }
        )
    }

    /**
     * Keeps the activity only for clipboard access and the toast; index must be valid for
     * nameViews, or the label lookup throws.
     */
    private class CopyValueListener(
        private val index: Int,
        private val textView: TextView,
        private val activity: DebugPanelActivity,
        private val nameViews: List<TextView>
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData =
                ClipData.newPlainText(
                    nameViews[index].text,
                    textView.text
                )
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(activity, R.string.debug_panel_copied_to_clipboard, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
