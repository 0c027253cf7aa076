/*
 * Bottom sheet container that drives a SaferBottomSheetBehavior and stacks a head view with a
 * button above a content view. Subclasses call initInternal to create the behavior, inflate their
 * layout and insert the head at child index 0. After the first layout, the head's measured peek
 * heights go into the behavior and the content height is derived from the screen height. A
 * BaseBottomSheetCallback, once set, animates the head on each slide and grows the content by the
 * padding the head gives up. Orientation changes and regained window focus re-run the same
 * refresh.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brilabex.aura.views.behavior.SaferBottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseButtonBottomSheetView extends LinearLayout implements View.OnClickListener {
    /**
     * Listeners are notified in the order they were added. A listener added twice is notified
     * twice.
     */
    private final Collection<BottomSheetOnStateChangedCallback> mBottomSheetOnStateChangedCallbacks = new ArrayList<>();
    private SaferBottomSheetBehavior<BaseButtonBottomSheetView> mBehavior;
    private BaseHeadWithButtonView mHeadContainerWithButton;
    private BaseBottomSheetCallback mBaseBottomSheetCallback;
    /**
     * -1 means the content height has not been computed yet. onLayout repeats the first-time setup
     * until refreshContentContainerHeight replaces it.
     */
    private int mContentContainerHeight = -1;
    /**
     * Holds the last slide offset, clamped to 0..1, so that refreshLayoutParams can replay it
     * after a configuration change.
     */
    private float mCurrentSlideOffsetNorm;
    protected View mContentContainer;
    protected int mOrientation;
    /**
     * Configuration changes that arrive before the first layout skip the refresh, because the
     * head's peek heights are still zero until updatePeekValues runs in onLayout.
     */
    private boolean mOnLayoutCalled;
    private LayoutInflater mInflater;
    protected float mDensity;

    public BaseButtonBottomSheetView(Context context) {
        super(context);
    }

    public BaseButtonBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior must exist before the view gets CoordinatorLayout params, and the layout must
     * be inflated before the content view can be looked up.
     */
    protected void initInternal(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);
        mBehavior = createBehavior();
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(getInternalLayout(), this, true);
        mHeadContainerWithButton = createHeadView(context);
        // Index 0 matters because getCurrentHeadView casts child 0 to BottomSheetHeadView.
        addView(mHeadContainerWithButton, 0);

        final Resources resources = getResources();
        mDensity = resources.getDisplayMetrics().density;
        mOrientation = resources.getConfiguration().orientation;
        mContentContainer = findViewById(getBottomSheetContentLayoutId());
    }

    protected SaferBottomSheetBehavior<BaseButtonBottomSheetView> createBehavior() {
        return new SaferBottomSheetBehavior<>();
    }

    protected abstract BaseHeadWithButtonView createHeadView(Context context);

    protected abstract int getInternalLayout();

    protected LayoutInflater getInflater() {
        return mInflater;
    }

    protected BottomSheetHeadView getCurrentHeadView() {
        // Child 0 must be a BottomSheetHeadView, otherwise the cast throws ClassCastException.
        return (BottomSheetHeadView) getChildAt(0);
    }

    protected BaseHeadWithButtonView getHeadContainerWithButton() {
        return mHeadContainerWithButton;
    }

    protected SaferBottomSheetBehavior<BaseButtonBottomSheetView> getBehavior() {
        return mBehavior;
    }

    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return mBaseBottomSheetCallback;
    }

    /**
     * This only stores the callback. refreshLayoutParams replays onSlide on it and skips that step
     * while it is null.
     */
    protected void setBottomSheetCallback(BaseBottomSheetCallback bottomSheetCallback) {
        mBaseBottomSheetCallback = bottomSheetCallback;
    }

    protected float getCurrentSlideOffsetNorm() {
        return mCurrentSlideOffsetNorm;
    }

    protected void setCurrentSlideOffsetNorm(float currentSlideOffsetNorm) {
        mCurrentSlideOffsetNorm = currentSlideOffsetNorm;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The behavior attached is whatever mBehavior holds at this moment, so initInternal should
        // have run before the view is added to a CoordinatorLayout.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).setBehavior(mBehavior);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mOnLayoutCalled = true;
        // Peek heights can only be read once the head has been measured. This setup therefore
        // waits for a layout and stops once a content height exists; preview editors skip it.
        if (mContentContainerHeight == -1 && !isInEditMode()) {
            mHeadContainerWithButton.updatePeekValues();
            refreshLayoutParams(getResources().getConfiguration());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Regaining focus re-applies the current configuration, which picks up any orientation
            // change missed while unfocused.
            onConfigurationChanged(getResources().getConfiguration());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mOrientation = newConfig.orientation;
        if (mOnLayoutCalled) {
            refreshLayoutParams(newConfig);
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    protected void refreshLayoutParams(Configuration configuration) {
        // The head is refreshed first so that its orientation, text widths and remainder are
        // current before onSlide uses them.
        mHeadContainerWithButton.refreshLayoutParams(configuration);

        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mBaseBottomSheetCallback != null) {
                // In portrait, replaying the stored offset restores the head padding and content
                // height for the sheet's current position.
                mBaseBottomSheetCallback.onSlide(this, mCurrentSlideOffsetNorm);
            }
            setPeekHeight(getCurrentHeadView().getPeekHeightPortrait());
        } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setPeekHeight(getCurrentHeadView().getPeekHeightLandscape());
            if (mBaseBottomSheetCallback != null) {
                mBaseBottomSheetCallback.onSlide(this, mCurrentSlideOffsetNorm);
            }
            // In landscape the head's slide handler does not animate padding, so the compact
            // padding of a fully expanded sheet is forced here.
            mHeadContainerWithButton.calculatePadding(1.0f);
        }
        refreshContentContainerHeight(configuration);
    }

    protected void refreshContentContainerHeight(Configuration configuration) {
        // Example: screenHeightDp 640, density 2 and a percent of 0.8 give 1024. With a landscape
        // peek of 100, a max remainder of 40 and a button 56 tall (integer half 28), the result is
        // 1024 - 100 - 40 + 28 = 912.
        mContentContainerHeight = (int) (configuration.screenHeightDp * mDensity * getExpandedHeightInPercent())
                - getCurrentHeadView().getPeekHeightLandscape()
                - getCurrentHeadView().getMaxRemainder()
                + mHeadContainerWithButton.getButtonHeight() / 2;
        // An expanded sheet already gave up all head padding, so the content adds the full
        // remainder (912 + 40 = 952 in the example above).
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mContentContainer.getLayoutParams().height = mContentContainerHeight + getCurrentHeadView().getMaxRemainder();
        } else {
            mContentContainer.getLayoutParams().height = mContentContainerHeight;
        }
        mContentContainer.requestLayout();
    }

    protected abstract float getExpandedHeightInPercent();

    /**
     * Without a behavior the peek height is ignored, and getPeekHeight then reports 0.
     */
    protected void setPeekHeight(int height) {
        if (mBehavior != null) {
            mBehavior.setPeekHeight(height);
        }
    }

    public int getPeekHeight() {
        return (mBehavior != null) ? mBehavior.getPeekHeight() : 0;
    }

    protected abstract int getBottomSheetContentLayoutId();

    public void addOnStateChangedCallback(BottomSheetOnStateChangedCallback callback) {
        mBottomSheetOnStateChangedCallbacks.add(callback);
    }

    protected void toggle() {
        // Expanded collapses and hidden does nothing. Collapsed, dragging and settling states all
        // expand.
        int state = getBehavior().getState();

        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            collapse();
        } else if (state != BottomSheetBehavior.STATE_HIDDEN) {
            expand();
        }
    }

    public void expand() {
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void collapse() {
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Any state other than hidden counts as visible, including dragging and settling.
     */
    public boolean isVisible() {
        return mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN;
    }

    class BaseBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Every state change from the behavior is forwarded unchanged to each registered
            // listener.
            for (BottomSheetOnStateChangedCallback callback : mBottomSheetOnStateChangedCallbacks) {
                callback.onBottomSheetStateChanged(newState);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffsetNorm) {
            // The behavior reports negative offsets between collapsed and hidden, so clamping
            // keeps the head and content animation within its collapsed and expanded range.
            mCurrentSlideOffsetNorm = Math.min(Math.max(slideOffsetNorm, 0f), 1f);

            getCurrentHeadView().onBottomSheetSlide(mCurrentSlideOffsetNorm);

            // the content grows by the space the head view gives up while sliding
            final int removeHeight = getCurrentHeadView().getRemainder();
            mContentContainer.getLayoutParams().height = mContentContainerHeight + removeHeight;
            mContentContainer.requestLayout();
        }
    }

    public interface BottomSheetOnStateChangedCallback {
        void onBottomSheetStateChanged(int bottomSheetState);
    }
}
