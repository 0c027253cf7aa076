/*
 * Adds a download button to the sheet head. After the base head is built, a button layout is
 * inflated into the head's button container, and its progress bar, frame, title and icon are kept
 * for callers, along with the frame's original left margin. On a configuration change the frame is
 * moved according to orientation before the base class refreshes its own layout.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.talriria.bor3.R;

public class MapDownloadHeadView extends BottomSheetHeadView{

    private ProgressBar mProgressBar;
    private FrameLayout mButton;
    private TextView mButtonTitle;
    private ImageView mButtonIcon;
    private int mButtonDefaultMarginLeft;

    public MapDownloadHeadView(Context context) {
        super(context);
    }


    /**
     * Inflates the download button layout <code>layout_map_download_button</code> into the head buttons container
     * and looks up its child views.
     * @param context
     * @param attrs
     */
    @Override
    protected void initInternal(Context context, AttributeSet attrs) {
        // The base initialization runs before the lookup below, which searches this view for the
        // head buttons container.
        super.initInternal(context, attrs);
        RelativeLayout headButtons = (RelativeLayout) findViewById(R.id.bottomSheetHeadButtons);
        // With attachToRoot true, inflate returns the container rather than the inflated button
        // root, so the child lookups below search the whole container.
        View progressBar = mInflater.inflate(R.layout.layout_map_download_button, headButtons, true);
        mProgressBar = (ProgressBar) progressBar.findViewById(R.id.mapDownloadProgressBar);
        mButton = (FrameLayout) progressBar.findViewById(R.id.mapDownloadButton);
        mButtonTitle = (TextView)progressBar.findViewById(R.id.mapDownloadButtonTitle);
        mButtonIcon = (ImageView)progressBar.findViewById(R.id.mapDownloadButtonIcon);
        // Recorded once so that portrait mode can restore the margin after landscape has
        // overwritten leftMargin.
        mButtonDefaultMarginLeft = ((ViewGroup.MarginLayoutParams)mButton.getLayoutParams()).leftMargin;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setButtonTitle (String text) {
        mButtonTitle.setText(text);
    }

    public void setButtonIcon (int resource) {
        mButtonIcon.setImageResource(resource);
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        refreshLayoutParams(configuration);
    }

    /**
     * Moves the button to the right half of the head in landscape and back to its default margin in portrait.
     *
     * @param configuration object carrying orientation of device
     */
    @Override
    public void refreshLayoutParams(Configuration configuration) {
        // The params object is edited in place, and the requestLayout call below makes the change
        // take effect.
        ViewGroup.MarginLayoutParams mLayoutParamsButton =
                (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();
        // An orientation that is neither portrait nor landscape leaves the margin and padding as
        // they were.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLayoutParamsButton.leftMargin = mButtonDefaultMarginLeft;
            calculatePadding(0);
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Half the screen width in pixels. For example, screenWidthDp 640 with mDensity 2.0
            // gives 640 * 2.0 * 0.5 = 640 px.
            mLayoutParamsButton.leftMargin =
                    (int) (configuration.screenWidthDp * mDensity * 0.5f);
            calculatePadding(1);
        }

        // From API 17 the start margin is given the same value, so both margins describe the same
        // offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mLayoutParamsButton.setMarginStart(mLayoutParamsButton.leftMargin);
        }

        mButton.requestLayout();
        super.refreshLayoutParams(configuration);
    }
}
