package com.brilabex.aura.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.views.behavior.SaferBottomSheetBehavior;

import cz.talriria.bor3.R;

/**
 * Bottom sheet offering download of a country map.
 * Head is {@link MapDownloadHeadView} which is initialized in initInternal().
 *
 * View is shown via open() which receives {@link MapDownloadBottomSheetView.Data}.
 */
public class MapDownloadBottomSheetView
        extends FrameLayout {

    /**
     * Held only while shouldReopen is set; the hidden-state callback opens it once the closing
     * sheet reaches STATE_HIDDEN.
     */
    private Data mNextData;
    private String mSelectedIso;
    private boolean shouldReopen = false;
    private int mButtonState;

    private BottomSheetBehavior<MapDownloadBottomSheetView> mBottomSheetBehavior;

    private MapDownloadHeadView mHead;

    public MapDownloadBottomSheetView(Context context) {
        super(context);
        // Empty means no country is shown; open() compares against it, so an iso equal to "" would
        // be ignored.
        mSelectedIso = "";
        initInternal(context);
    }

    /**
     * Creates the head view and initializes the {@link BottomSheetBehavior} in hidden state.
     * @param context
     */
    private void initInternal(final Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        mHead = new MapDownloadHeadView(context);
        addView(mHead, 0);

        mBottomSheetBehavior = new SaferBottomSheetBehavior<>();
        mBottomSheetBehavior.setHideable(true);     // allow the sheet to be hidden
        mBottomSheetBehavior.setSkipCollapsed(true);    // always going into HIDDEN state bypassing collapsed state
        // Starts hidden, so isOpen() is false until the first open() expands it.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The swap to new data happens only after the old sheet has fully hidden, so the
                // two never overlap on screen; the flag is cleared after open(), which now sees a
                // hidden sheet and expands directly.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && shouldReopen) {
                    open(mNextData);
                    shouldReopen = false;
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hidden without a pending reopen (for example swiped down): no country is shown.
                    mSelectedIso = "";
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // on slide not needed
            }
        });
    }

    /**
     * Attaches the {@link BottomSheetBehavior} when the view is placed inside a {@link CoordinatorLayout}.
     * @param params
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Only a CoordinatorLayout runs a Behavior; in any other parent the sheet never changes
        // state and the reopen callback never fires.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).setBehavior(mBottomSheetBehavior);
        }
    }

    /**
     * Sets {@link MapDownloadBottomSheetView} visible and opens it with assigned {@link Data} object.
     * If the sheet is already open, it is closed first and reopened with the new data once hidden.
     * @param nextData {@link Data} to be shown on the sheet
     */
    public void open(final Data nextData) {
        // ignore opening if already opened
        if (mSelectedIso.equals(nextData.iso)) {
            // Reopening the same country is a no-op, so its button state and listener are not
            // reset; nextData must not be null.
            return;
        }

        setVisible(true);

        // While the sheet is still sliding closed its state is not HIDDEN, so a new request also
        // queues here instead of expanding over it.
        if (isOpen()) {
            mNextData = nextData;
            shouldReopen = true;
            // close() clears mSelectedIso, so the iso check cannot block the deferred open() from
            // the callback.
            close();
        } else {
            mSelectedIso = nextData.iso;

            setTitle(nextData.countryName);
            setSubtitle(nextData.mapSize, nextData.cities);
            setButtonState(nextData.buttonState);

            // Head content is filled before expanding so the sheet never slides up with stale
            // text.
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            setButtonOnClickListener(nextData.listener);
        }
    }

    public void close() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Clearing the iso lets the same country be opened again after a close.
        mSelectedIso = "";
    }

    /**
     * Sets {@link MapDownloadBottomSheetView} visible or gone for good not intended for Bottom Sheet
     * but rather when planning to permanently hide the sheet with its head
     * @param visible whether the view is visible or not
     */
    public void setVisible(boolean visible) {
        UiUtils.makeViewVisible(this, visible);
    }

    public void setButtonOnClickListener(final MapDownloadButtonClickListener listener) {
        mHead.getProgressBar().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the state current at click time, not the one set when the listener was
                // attached.
                listener.onClick(mButtonState);
            }
        });
    }

    public void setProgress(int progress) {
        // Progress is applied only in state 1; in states 0 and 2 the bar keeps its fixed 100 or 0.
        if (mButtonState == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mHead.getProgressBar().setProgress(progress, true);
            } else {
                mHead.getProgressBar().setProgress(progress);
            }
        }
    }

    public void setButtonState(int buttonState) {
        mButtonState = buttonState;
        Resources resources = getResources();
        switch (mButtonState) {
            // 0 shows a full bar with the download action, 1 is downloading with cancel, 2 is
            // queued with cancel; other values leave the head unchanged apart from storing the
            // state.
            case 0:
                mHead.getProgressBar().setProgress(100);
                mHead.setButtonIcon(R.drawable.ic_download_install);
                mHead.setButtonTitle(ResourceManager.getCoreString(resources, R.string.anui_mapDownload_download_map));
                break;
            case 1:
                mHead.getProgressBar().setProgress(0);
                mHead.setButtonIcon(R.drawable.ic_cancel);
                mHead.setButtonTitle(ResourceManager.getCoreString(resources, R.string.anui_mapDownload_downloading));
                // Starts from the progress just reset to 0, so the bar fills from 0 to 100 over
                // 2.5 s and overwrites any setProgress() values arriving meanwhile.
                ObjectAnimator animator = ObjectAnimator
                        .ofInt(mHead.getProgressBar(), "progress",
                                mHead.getProgressBar().getProgress(), 100)
                        .setDuration(2500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                Integer i = (Integer) animation.getAnimatedValue();
                                mHead.getProgressBar().setProgress(i);
                            }
                        });
                animator.start();
                break;
            case 2:
                mHead.getProgressBar().setProgress(0);
                mHead.setButtonIcon(R.drawable.ic_cancel);
                mHead.setButtonTitle(ResourceManager.getCoreString(resources, R.string.anui_mapDownload_in_queue));
                break;
            default:
                break;
        }
    }

    private boolean isOpen() {
        return mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN;
    }

    public void setTitle(String title) {
        mHead.setTitle(title);
    }

    public void setSubtitle(String size, String cities) {
        // Size and cities are joined with a "・" separator, for example "120 MB・45".
        mHead.setSubtitle(size + "・" + cities);
    }

    public static class Data {
        final String iso;
        final String countryName;
        final String mapSize;
        final String cities;
        final int buttonState;
        final MapDownloadButtonClickListener listener;

        public Data(String iso, String countryName, String mapSize, String cities, int buttonState, MapDownloadButtonClickListener listener) {
            this.iso = iso;
            this.countryName = countryName;
            this.mapSize = mapSize;
            this.cities = cities;
            this.buttonState = buttonState;
            this.listener = listener;
        }
    }

    public interface MapDownloadButtonClickListener {
        void onClick(int state);
    }
}
