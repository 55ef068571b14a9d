/*
 * Carries out the feedback flow's screen changes on a NavigatingActivity passed in through inject.
 * Every dialog is added by one helper that also pushes a back stack entry. As a result, goBack,
 * which calls onBackPressed, closes the top dialog, and switching dialogs goes back first. Email
 * and Play Store requests become Android intents. Until inject is called, no dialog is shown and
 * no activity is started.
 */
package com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;
import com.jalvivo.betterrunning.feedback.first.FirstFeedbackDialog;
import com.jalvivo.betterrunning.feedback.FeedbackDialogFragment;
import com.jalvivo.betterrunning.feedback.thanks.ThankYouDialog;
import com.jalvivo.betterrunning.animation.StringFormatter;

import java.util.Arrays;

public final class FeedbackNavigatorImpl implements FeedbackNavigator {

    /**
     * Set only by inject and null until then. Every method checks it before use.
     */
    private NavigatingActivity activity;

    /**
     * Adds the dialog and a back stack entry under the same tag, so a later onBackPressed pops the
     * entry and dismisses the dialog. This must run before the activity saves its state, because
     * commit then throws IllegalStateException.
     */
    private final void showDialog(androidx.fragment.app.DialogFragment dialogFragment, String tag) {
        timber.log.Timber.e("Activity is " + this.activity);

        NavigatingActivity activity = this.activity;
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction ft = manager.beginTransaction();
                if (ft != null) {
                    ft.add(dialogFragment, tag);
                    ft.addToBackStack(tag);
                    ft.commit();
                }
            }
        }
    }

    @Override
    public void showThankYouDialog() {
        // Goes back first, so the dialog currently on top of the back stack is popped before the
        // thank-you dialog's entry is pushed.
        goBack();

        ThankYouDialog dialog = ThankYouDialog.Companion.create();
        String tag = "ThankYouDialogFragment";

        showDialog(dialog, tag);
    }

    @Override
    public void showMakeAppBetterDialog() {
        // Same order as showThankYouDialog: the current dialog is closed by going back, then the
        // make-app-better dialog is added under its own tag.
        goBack();

        FeedbackDialogFragment dialog = FeedbackDialogFragment.Companion.newInstance();
        String tag = "MakeAppBetterDialogFragment";

        showDialog(dialog, tag);
    }

    /**
     * Must be called before any navigation. A later call replaces the activity used by every
     * method.
     */
    @Override
    public void inject(NavigatingActivity injectable) {
        this.activity = injectable;
    }

    /**
     * Uses the activity's own back handling. It pops the top back stack entry when there is one,
     * and otherwise leaves the activity.
     */
    @Override
    public void goBack() {
        ComponentActivity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void sendEmail(String text) {
        Activity activity = this.activity;
        if (activity != null) {
            String emailSubject = activity.getString(R.string.contact_us_email_title);
            // The support address is given both in EXTRA_EMAIL and in the mailto URI set as the
            // intent data below.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
            StringBuilder sb = new StringBuilder();
            // The body is the caller's text with device information added by StringFormatter,
            // followed by the warning text resource.
            sb.append(StringFormatter.instance.withDeviceInfo(text));
            sb.append(activity.getString(R.string.contact_us_warning_info));
            String body = sb.toString();
            intent.putExtra("android.intent.extra.TEXT", body);
            intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.support_email)});
            // Subject and body are percent-encoded so that characters like '&' or '#' do not break the mailto URI
            Object[] formatArgs = {activity.getString(R.string.support_email), Uri.encode(emailSubject), Uri.encode(body)};
            // For example, a subject of "Pace & time" becomes "Pace%20%26%20time", so it stays a
            // single query value.
            String format = String.format("mailto:%s?subject=%s&body=%s", Arrays.copyOf(formatArgs, formatArgs.length));

            Uri parse = Uri.parse(format);
            intent.setData(parse);
            // FLAG_ACTIVITY_NEW_TASK starts the email app's activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws ActivityNotFoundException when no app handles the intent. In
            // that case a long toast is shown and the activity keeps running.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(activity, activity.getString(R.string.error_no_email_client), 1).show();
            }
        }
    }

    @Override
    public void openPlayStore() {
        NavigatingActivity activity = this.activity;
        if (activity != null) {
            // Opens the link read from a string resource with ACTION_VIEW, and the system picks
            // the app that handles it.
            String string = activity.getResources().getString(R.string.app_google_play_link);
            Uri uri = Uri.parse(string);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    @Override
    public void showLeaveFeedbackDialog() {
        timber.log.Timber.e("navigateToLeaveFeedbackDialog");

        // Starts the flow. Unlike the other two dialogs, this one is added without going back
        // first, so it stacks on top of whatever is showing.
        FirstFeedbackDialog dialog = FirstFeedbackDialog.Companion.create();
        String tag = "LeaveFeedbackDialogFragment";

        showDialog(dialog, tag);
    }
}
