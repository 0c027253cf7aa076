/*
 * A progress button driven by an integer state from 0 to 4, where each state sets the visibility,
 * icon, title and progress. setState stores the value and applies it at once. mState starts at 1,
 * but nothing is applied until setState is first called.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cz.talriria.bor3.R;

public class DownloadMissingMapsView extends ProgressButtonView {
    private int mState = 1;

    public DownloadMissingMapsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTitle.setAllCaps(true);
    }

    /**
     * A value outside 0–4 is stored and returned by getState, but it changes nothing on screen.
     */
    public void setState(int state) {
        mState = state;
        updateState();
    }

    public int getState() {
        return mState;
    }

    /**
     * Each case sets only the properties it lists. Anything a case leaves alone keeps its value
     * from the previous state; for example, cases 2 to 4 do not touch the view's own visibility.
     */
    private void updateState() {
        switch (mState) {
            case 0:
                setVisibility(View.GONE);
                break;
            case 1: {
                hideInfiniteProgressIndicator();
                setVisibility(View.VISIBLE);
                mIcon.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.drawable.ic_download_install);
                mTitle.setCoreText(R.string.anui_travel_sync_download_missing_maps);
                // The bar is full only in the idle "download missing maps" state; the other states
                // reset it to 0.
                mProgressBar.setProgress(100);
                break;
            }
            case 2: {
                showInfiniteProgressIndicator();
                mIcon.setVisibility(View.GONE);
                mTitle.setCoreText(R.string.anui_travel_sync_downloading_maps);
                mProgressBar.setProgress(0);
                break;
            }
            case 3: {
                hideInfiniteProgressIndicator();
                mIcon.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.drawable.ic_cancel);
                mTitle.setCoreText(R.string.anui_travel_sync_downloading_maps);
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(0);
                break;
            }
            // Unlike cases 1 and 3, this case does not hide the infinite progress indicator.
            case 4:
                mIcon.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.drawable.ic_check);
                mTitle.setCoreText(R.string.anui_travel_sync_all_maps_downloaded);
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(0);
                break;
        }
    }
}
