/*
 * Fills a teaser layout with an image, a title, a description and up to three buttons, all taken
 * from resource ids that subclasses return. A title, description or neutral button id of 0 hides
 * that view. One click listener serves every button, calls the matching subclass hook by view id
 * and then dismisses the dialog. Buttons missing from a subclass's layout are skipped, so any
 * layout passed through getLayoutId can leave them out.
 */
package com.brilabex.aura.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.views.font_specials.SButton;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

public abstract class TeasingDialogFragment extends ModernDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_teasing;
    }

    @Override
    protected void onViewCreated(FrameLayout frame, @Nullable Bundle savedState) {
        ((ImageView)frame.findViewById(R.id.image)).setImageResource(getImage());

        final STextView titleView = frame.findViewById(R.id.title);
        // A string id of 0 means "no text", so the view is removed from layout instead of showing
        // an empty line.
        if (getTitle() != 0) {
            titleView.setCoreText(getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        final STextView descriptionView = frame.findViewById(R.id.description);
        if (getDescription() != 0) {
            descriptionView.setCoreText(getDescription());
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        final TeasingDialogFragment fragment = this;
        // A click on any view carrying this listener dismisses the dialog, even for an id that
        // matches no case.
        final View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.button:
                    fragment.onMainButtonClicked();
                    break;
                case R.id.dismiss_button:
                    fragment.onDismissButtonClicked();
                    break;
                case R.id.neutral_button:
                    fragment.onNeutralButtonClicked();
                    break;
                default:
                    break;
            }
            //otherwise state exception
            fragment.dismissAllowingStateLoss();
        };

        // findViewById returns null when the layout has no view with this id, so each button is
        // wired only if present.
        final SButton mainButton = frame.findViewById(R.id.button);
        if (mainButton != null) {
            setMainButton(mainButton, listener);
        }

        final SButton dismissButton = frame.findViewById(R.id.dismiss_button);
        if (dismissButton != null) {
            setDismissButton(dismissButton, listener);
        }

        final SButton teasingButton = frame.findViewById(R.id.neutral_button);
        if (teasingButton != null) {
            setNeutralButton(teasingButton, listener);
        }
    }

    /**
     * Shown only for a nonzero text id; the listener is attached in both cases.
     */
    protected void setNeutralButton(SButton button, View.OnClickListener listener) {
        @StringRes int text = getNeutralButtonText();
        if (text != 0) {
            button.setVisibility(View.VISIBLE);
            button.setText(ResourceManager.getCoreString(getString(text)));
        } else {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(listener);
    }

    /**
     * Only attaches the listener and keeps the layout's own text; subclasses may override to
     * change it.
     */
    protected void setDismissButton(SButton button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    protected void setMainButton(SButton button, View.OnClickListener listener) {
        // getMainButtonImage returns -1 unless a subclass overrides it.
        button.setDrawableRight(getMainButtonImage());
        button.setText(ResourceManager.getCoreString(getString(getMainButtonText())));
        button.setOnClickListener(listener);
    }

    protected void onNeutralButtonClicked() {}

    /**
     * Stores true under the string that key resolves to in the default shared preferences; apply
     * writes asynchronously.
     */
    protected void saveDialogAsSeenToPrefs(@StringRes int key) {
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .edit().putBoolean(getString(key), true).apply();
    }

    protected @StringRes int getNeutralButtonText() {
        return 0;
    }

    protected @DrawableRes int getMainButtonImage() {
        return -1;
    }

    protected abstract @StringRes int getTitle();
    protected abstract @StringRes int getDescription();
    protected abstract @DrawableRes int getImage();
    protected abstract @StringRes int getMainButtonText();
    protected abstract void onMainButtonClicked();
    protected abstract void onDismissButtonClicked();
}
