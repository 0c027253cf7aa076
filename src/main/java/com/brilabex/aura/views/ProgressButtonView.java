/*
 * Shows a button made of a title, an icon, a determinate progress bar and an indeterminate
 * spinner, all inflated from one layout into this frame when the view is built from XML
 * attributes. The spinner's drawable is tinted white with SRC_IN, so it keeps its own shape and
 * alpha but takes that colour. Subclasses switch between the spinner and the icon: showing one
 * sets the other to GONE.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

public class ProgressButtonView extends FrameLayout {
    protected ProgressBar mProgressBar;
    protected ProgressBar mInfiniteProgressIndicator;

    protected STextView mTitle;
    protected ImageView mIcon;

    public ProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_progress_button, this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.progressButtonBar);
        mTitle = (STextView) findViewById(R.id.progressButtonTitle);
        mIcon = (ImageView) findViewById(R.id.progressButtonIcon);
        mInfiniteProgressIndicator = (ProgressBar) findViewById(R.id.progressButtonInfiniteIndicator);
        mInfiniteProgressIndicator.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public void setProgress(int progress) {
        // ProgressBar clamps the value to its own range, so values outside it show as an empty or
        // a full bar.
        mProgressBar.setProgress(progress);
    }

    public void setTitle(@StringRes int title) {
        mTitle.setText(title);
    }

    public void setIcon(@DrawableRes int iconId) {
        mIcon.setImageResource(iconId);
    }

    /**
     * Setting the icon to GONE also frees its space in the layout; hideInfiniteProgressIndicator
     * reverses both visibilities.
     */
    protected void showInfiniteProgressIndicator() {
        mInfiniteProgressIndicator.setVisibility(VISIBLE);
        mIcon.setVisibility(GONE);
    }

    protected void hideInfiniteProgressIndicator() {
        mInfiniteProgressIndicator.setVisibility(GONE);
        mIcon.setVisibility(VISIBLE);
    }
}
