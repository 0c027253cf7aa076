/*
 * Collects free-text feedback and sends it as an email through a chooser, with a block of app,
 * device and license details added below the user's text. The toolbar's send action builds the
 * body with generateEmailBody, which calls small getters that each return one property string.
 * sendFeedback then wraps that body in an ACTION_SEND intent, optionally with a file attachment.
 * The fragment registers itself as a back-press listener in onCreateView and unregisters in
 * onDestroyView. Leaving by back or home logs an exit event to analytics.
 */
package com.brilabex.aura.settings.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SettingsInfinarioProviderByName;
import com.brilabex.aura.fragments.AbstractFragment;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.helper.interfaces.BackPressedListener;
import com.brilabex.aura.license.LicenseManager;
import com.brilabex.aura.network.AccountManager;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.data.AboutEntry;
import com.brilabex.aura.settings.data.SettingsManager;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.MissingResourceException;

public class GiveUsFeedbackFragment extends AbstractScreenFragment implements BackPressedListener {

    /**
     * Placeholder for a missing language or email. It is non-empty, so setProperty still prints
     * its line, whereas null or empty values are dropped.
     */
    private static final String NOT_AVAILABLE = "N/A";

    /**
     * Bound in onCreateView; read when building the body and when moving focus and the keyboard.
     */
    private EditText mFeedbackEditText;

    @Override
    protected void onSetupToolbar(SToolbar sToolbar) {
        super.onSetupToolbar(sToolbar);
        sToolbar.setTitle(R.string.anui_settings_info_your_feedback);
        sToolbar.inflateMenu(R.menu.settings_menu_send);
        sToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.actionSendFeedback) {
                FragmentActivity activity = getActivity();
                // The body is built at click time, so it holds whatever text has been typed so
                // far.
                sendFeedback(activity, generateEmailBody());
                // Runs after sendFeedback returns, so it happens whether the chooser opened or the
                // no-mail-client toast was shown.
                Fragments.clearBackStack(activity, true);
                return true;
            }
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_us_feedback, container, false);
        mFeedbackEditText = view.findViewById(R.id.feedbackEditText);
        // The cast requires the host to be a NaviNativeActivity; any other host throws
        // ClassCastException here.
        NaviNativeActivity activity = (NaviNativeActivity) getActivity();
        // Paired with the unregister in onDestroyView, so onBackPressed is only called while this
        // view exists.
        activity.registerBackPressedListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waits for the first layout pass so the field is attached before it takes focus and the
        // keyboard opens.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so this runs once; otherwise every later layout pass would refocus
                // the field and reopen the keyboard.
                AbstractFragment.removeOnGlobalLayoutListener(view, this);
                mFeedbackEditText.requestFocus();
                NaviNativeActivity.showKeyboard(mFeedbackEditText);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NaviNativeActivity activity = (NaviNativeActivity) getActivity();
        activity.unregisterBackPressedListener(this);
        // Closes the keyboard that onViewCreated opened.
        NaviNativeActivity.hideKeyboard(mFeedbackEditText);
    }

    /**
     * Layout: the user's text trimmed of surrounding whitespace, a blank line, a dashed separator,
     * a localized intro line, then one "Key: value" line per property. For example, "  Map freezes
     * " becomes "Map freezes".
     */
    private String generateEmailBody() {
        StringBuilder result = new StringBuilder();
        AboutEntry about = SettingsManager.nativeGetAboutInfo();

        result.append(mFeedbackEditText.getText().toString().trim());
        result.append("\n\n");
        result.append("------------------------------------------------");
        result.append("\n");
        result.append(ResourceManager.getCoreString(requireContext(), R.string.anui_settings_info_your_feedback_message));
        result.append("\n");

        // The call order fixes the line order; null or empty values are skipped, so some keys can
        // be absent.
        setProperty(result, "Product", ResourceManager.getCoreString("%product%"));
        setProperty(result, "License", getLicenceType());
        setProperty(result, "Version", about.getSwVersion());
        setProperty(result, "Build", about.getBuildName());
        setProperty(result, "Device", about.getDeviceName());
        setProperty(result, "Device code", about.getDeviceID());
        setProperty(result, "Android", getAndroidVersionAndName());
        setProperty(result, "Android build number", getAndroidBuildNumber());
        // This may start a process; it runs on the thread that handles the menu click.
        setProperty(result, "Rooted", isRooted());
        setProperty(result, "Map version", about.getMapVersion());
        setProperty(result, "Git branch", about.getBranchName());
        setProperty(result, "GL Vendor", about.getGLVendor());
        setProperty(result, "GL Rendered", about.getGLRenderer());
        setProperty(result, "GL Version", about.getGLVersion());
        setProperty(result, "Resolution", about.getResolution());
        setProperty(result, "SpeedCam Update", about.getSpeedcamsVersion());
        setProperty(result, "App Language", getAppLanguage());
        setProperty(result, "System Language", getSystemLanguage());
        setProperty(result, "User email", getUserEmail());

        return result.toString();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either drops the whole line. Key "Build" with
     * value "abc" appends "Build: abc\n".
     */
    private void setProperty(StringBuilder result, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            result.append(key).append(": ").append(value).append("\n");
        }
    }

    /**
     * Returns the release string followed by every VERSION_CODES constant whose value equals
     * SDK_INT. For example, release "9" on API 28 gives "9 (P), API 28". If nothing matches, only
     * the release string is returned.
     */
    private String getAndroidVersionAndName() {
        StringBuilder result = new StringBuilder();

        result.append(android.os.Build.VERSION.RELEASE);

        Field[] fields = android.os.Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so the instance argument is ignored. On failure
                // fieldValue stays -1 and that field is skipped.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
            }

            // Each matching constant appends its own segment, so constants that share a value
            // would all be listed.
            if (fieldValue == android.os.Build.VERSION.SDK_INT) {
                result.append(" (");
                result.append(fieldName);
                result.append("), ");
                result.append("API ");
                result.append(fieldValue);
            }
        }

        return result.toString();
    }

    /**
     * Uses the full build fingerprint; "unknown" when it is null or empty.
     */
    private String getAndroidBuildNumber() {
        String fingerprint = Build.FINGERPRINT;
        if (!TextUtils.isEmpty(fingerprint)) {
            return fingerprint;
        }
        return "unknown";
    }

    /**
     * Returns "Yes" or "No" as text to fit setProperty. The checks run in order and the first hit
     * returns: a "test-keys" build tag, then a list of known su paths, then running "which su".
     */
    private String isRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return "Yes";
        }
        String[] possibleLocations = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String location : possibleLocations) {
            if (new File(location).exists()) {
                return "Yes";
            }
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{ "/system/xbin/which", "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line counts as found; only the first line is read.
            return (in.readLine() == null) ? "No" : "Yes";
        } catch (Throwable t) {
            return "No";
        } finally {
            // Destroys the child process on every path once exec has returned one.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * A null native code gives "N/A"; an empty code is returned as-is and then skipped by
     * setProperty.
     */
    private String getAppLanguage() {
        String language = SettingsManager.nativeGetSelectedLanguageIso();
        return (language != null) ? language.toLowerCase() : NOT_AVAILABLE;
    }

    private String getSystemLanguage() {
        Locale currentLocale = Locale.getDefault();
        String language;
        try {
            // Prefers the three-letter code (for example "en" becomes "eng"). A locale without one
            // throws MissingResourceException, and the code then falls back to the two-letter code
            // or "N/A".
            language = currentLocale.getISO3Language().toLowerCase();
        } catch (MissingResourceException e) {
            language = currentLocale.getLanguage();
            if (TextUtils.isEmpty(language)) {
                language = NOT_AVAILABLE;
            }
        }
        return language;
    }

    /**
     * Never returns null or empty, so the "User email" line is always present.
     */
    public String getUserEmail() {
        String email = AccountManager.nativeGetUserName();
        return TextUtils.isEmpty(email) ? NOT_AVAILABLE : email;
    }

    /**
     * The trial check comes first: a running trial is "Premium7days" and an expired one is
     * "Basic", whatever the premium state. A non-trial without premium is "Unknown".
     */
    public String getLicenceType() {
        if (LicenseManager.isTrial()) {
            return LicenseManager.isTrialExpired() ? "Basic" : "Premium7days";
        } else if (LicenseManager.hasPremiumLicense()) {
            return "Premium";
        } else {
            return "Unknown";
        }
    }
    
    /**
     * The subject is "<version> - <title>", and the single recipient comes from app resources. The
     * rfc822 type limits the chooser to apps that handle mail.
     */
    private void sendFeedback(Context context, String message) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("message/rfc822");

        String version = SettingsManager.nativeGetAboutInfo().getSwVersion();
        String title = ResourceManager.getCoreString(context, R.string.anui_settings_info_feedback);

        intent.putExtra(Intent.EXTRA_SUBJECT, version + " - " + title);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ context.getResources().getString(R.string.feedback_mail) });
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With the body from generateEmailBody this always passes, because the separator is always
        // appended.
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }

        // A read-permission grant is added only with an attachment, so the receiving app can open
        // the content URI.
        Uri uri = getAttachmentFileUri(context);
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivity(Intent.createChooser(intent, ResourceManager.getCoreString(context, R.string.anui_settings_info_sendMail_chooser)));
        } catch (ActivityNotFoundException ex) {
            SToast.makeText(context, R.string.anui_settings_info_noMailClient, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks for "content.info" under the native map path. Returns null when the file is absent or
     * when FileProvider cannot map it, so the mail is sent without an attachment.
     */
    private Uri getAttachmentFileUri(Context context) {
        Uri uri = null;
        File logFile = new File(ResourceManager.nativeGetMapPath(), "content.info");
        if (logFile.exists()) {
            try {
                uri = FileProvider.getUriForFile(context, "cz.talriria.bor3.fileprovider", logFile);
            } catch (Exception e) {
                // ignore
            }
        }
        return uri;
    }

    @Override
    public void performHomeAction() {
        logExitingToInfinario();

        // Logs first, then lets the base class perform the home navigation.
        super.performHomeAction();
    }

    @Override
    public boolean onBackPressed() {
        logExitingToInfinario();

        // Returns false after logging, so this listener does not claim the back press.
        return false;
    }

    private void logExitingToInfinario() {
        // Records a "settings_browsing" event tagged with this class name and "exited".
        InfinarioAnalyticsLogger.getInstance(getContext())
                .track("settings_browsing",
                    new SettingsInfinarioProviderByName(this.getClass().getName(), "exited"));
    }
}
