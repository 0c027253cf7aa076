/*
 * Shows a dialog described by JSON: a title, a subtitle, an action button and an optional image.
 * The JSON can come in directly through newInstance, or be stored in preferences with
 * setDataForNextLaunch and shown once later by showDialogIfNeeded. Gson parses the JSON into
 * InfinarioDialogData when the view is built.
 */
package com.brilabex.aura.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import cz.talriria.bor3.R;

public final class InfinarioDialog extends ModernDialogFragment {

    /**
     * Used both as the argument key and as the preferences key for the stored JSON.
     */
    public static final String DIALOG_JSON_DATA = "DIALOG_JSON_DATA";
    /**
     * Preference flag that says stored JSON is waiting to be shown.
     */
    private static final String DIALOG_PRESENT = "DIALOG_PRESENT";

    public static InfinarioDialog newInstance(String data) {
        final InfinarioDialog fragment = new InfinarioDialog();
        final Bundle args = new Bundle();
        args.putString(DIALOG_JSON_DATA, data);
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.MaxSizeDialogStyle);
        return fragment;
    }

    public static void setDataForNextLaunch(Context context, String data) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(DIALOG_JSON_DATA, data);
        editor.putBoolean(DIALOG_PRESENT, true);
        editor.apply();
    }

    /**
     * The flag is cleared whether or not the dialog is shown, so stored data is offered at most
     * once.
     */
    public static void showDialogIfNeeded(SharedPreferences prefs, FragmentManager fm) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getBoolean(DIALOG_PRESENT, false)) {
            editor.putBoolean(DIALOG_PRESENT, false);
            String json = prefs.getString(DIALOG_JSON_DATA, null);
            // Empty or missing JSON clears the flag but shows nothing.
            if (!TextUtils.isEmpty(json)) {
                InfinarioDialog.newInstance(json).show(fm, "InfinarioDialog");
            }
        }
        editor.apply();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_infinario;
    }

    @Override
    protected void onViewCreated(FrameLayout view, Bundle savedInstanceState) {
        String json = getArguments().getString(DIALOG_JSON_DATA);
        Gson gson = new Gson();
        // Gson matches JSON keys to field names in InfinarioDialogData; keys that don't match are
        // ignored.
        InfinarioDialogData data = gson.fromJson(json, InfinarioDialogData.class);

        TextView infinarioDialogTitle = view.findViewById(R.id.infinarioDialogTitle);
        infinarioDialogTitle.setText(data.title);

        TextView infinarioDialogSubtitle = view.findViewById(R.id.infinarioDialogSubtitle);
        infinarioDialogSubtitle.setText(data.subtitle);

        TextView infinarioDialogButton = view.findViewById(R.id.infinarioDialogButton);
        final String buttonText = data.buttonText;
        infinarioDialogButton.setText(buttonText);
        infinarioDialogButton.setOnClickListener(v -> {
            // Action 1 copies the button text to the clipboard before dismissing; any other value
            // only dismisses.
            if (data.buttonAction == 1) {
                ClipboardManager clipboard = (ClipboardManager) InfinarioDialog.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, buttonText);
                clipboard.setPrimaryClip(clip);
            }
            dismiss();
        });

        ImageView infinarioDialogImage = view.findViewById(R.id.infinarioDialogImage);

        String imageUrl = data.imageUrl;
        // Without an image URL the image view keeps the visibility from the layout.
        if (!TextUtils.isEmpty(imageUrl)) {
            infinarioDialogImage.setVisibility(View.VISIBLE);
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .fit()
                    .centerCrop()
                    .into(infinarioDialogImage);
        }

        view.findViewById(R.id.infinarioDialogDismiss).setOnClickListener(v -> dismiss());
    }

    /**
     * Field names must equal the JSON keys. A missing key leaves null, or 0 for buttonAction,
     * which means the button only dismisses.
     */
    public static final class InfinarioDialogData {

        String title;
        String subtitle;
        String buttonText;
        int buttonAction;
        String imageUrl;
    }
}
