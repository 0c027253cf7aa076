/*
 * A transient bottom bar that counts traffic incidents. Each addIncident puts the new count into
 * the title. When the incident-level feature is on, it also totals the delays of incidents whose
 * bounds overlap a square around the last valid position and shows a traffic level from the
 * average delay. Instances come from make().
 */
package com.brilabex.aura.views;

import android.support.design.widget.BaseTransientBottomBar;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.generated.features.BrilabexFeatures;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.data.TrafficOverview;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.helper.BasePresentationViewContentLayout;

import cz.talriria.bor3.R;

public class IncidentsView extends BasePresentationView {
    private int mCounter = 0;
    private int mNonEmptyCounter = 0;
    private int mTotalTime = 0;

    private final boolean mValid;
    private int mX1, mY1, mX2, mY2;

    private String mFreeTraffic;
    private String mMediumTraffic;
    private String mSlowTraffic;
    private IncidentsView(ViewGroup parent, View content, BaseTransientBottomBar.ContentViewCallback callback,
                          BasePresentationViewContentLayout.ButtonClickCallback buttonClickCallback) {
        super(parent, content, callback);

        BasePresentationViewContentLayout realContent = getContent();
        realContent.getButton().setVisibility(View.VISIBLE);

        STextView extra = realContent.getSubtitle();
        extra.setVisibility(View.VISIBLE);
        extra.setCoreText(R.string.anui_trafficTeasing_subtitle);

        realContent.setClickOnWholeView();

        realContent.setButtonClickCallback(buttonClickCallback);

        // The square spans ±5000 position units around the last valid position. If no valid
        // position exists, doOverlap is always false.
        LongPosition lp = PositionInfo.nativeGetLastValidPosition();
        mValid = lp.isValid();
        if (mValid) {
            mX1 = lp.getX()-5000;
            mY1 = lp.getY()-5000;
            mX2 = lp.getX()+5000;
            mY2 = lp.getY()+5000;
        }

        // The level strings are loaded only under the same flag that guards their use in
        // addIncident.
        if (BrilabexFeatures.FEATURE_INCIDENTS_LEVEL) {
            mFreeTraffic = ResourceManager.getCoreString("bmp.TrafficFree");
            mMediumTraffic = ResourceManager.getCoreString("bmp.TrafficMedium1");
            mSlowTraffic = ResourceManager.getCoreString("bmp.TrafficSlow");
        }
    }

    public static IncidentsView make(View view, BasePresentationViewContentLayout.ButtonClickCallback buttonClickCallback) {
        ViewGroup parent = findSuitableParent(view);

        BasePresentationViewContentLayout content = makeContentLayout(parent);
        IncidentsView customView = new IncidentsView(parent, content, content, buttonClickCallback);

        // 3500 × 3 = 10500.
        final int duration = 3500 * 3;
        customView.setDuration(duration);

        return customView;
    }

    public void addIncident(TrafficOverview trafficOverview) {
        ++mCounter;
        // The title count includes every incident, whether it overlaps the square or not.
        setText(String.format(ResourceManager.getCoreString(getContext(), R.string.anui_trafficTeasing_title), mCounter));
        if (BrilabexFeatures.FEATURE_INCIDENTS_LEVEL) {
            int[] arr = trafficOverview.mBounds;
            // The bounds array is passed as minX = arr[0], minY = arr[3], maxX = arr[2], maxY =
            // arr[1].
            if (doOverlap(arr[0], arr[3], arr[2], arr[1])) {
                int delaySec = trafficOverview.mDelay;
                // A zero-delay incident adds nothing to the total and is not counted in the
                // divisor used for the average.
                mTotalTime += delaySec;
                if (delaySec > 0) {
                    ++mNonEmptyCounter;
                }
                // This guard keeps the divisor in getTrafficVal above zero.
                if (mNonEmptyCounter > 0) {
                    STextView extra = getContent().getExtra();
                    extra.setVisibility(View.VISIBLE);
                    extra.setText(getTrafficVal());
                }
            }
        }
    }

    private boolean doOverlap(int minX, int minY, int maxX, int maxY) {
        // An inclusive overlap test between two axis-aligned rectangles: touching edges count as
        // overlap.
        return mValid && minX <= mX2 && minY <= mY2 && mX1 <= maxX && mY1 <= maxY;
    }

    private CharSequence getTrafficVal() {
        // The average delay per delayed incident, in whole minutes. Example: 900s over 2 incidents
        // gives 450 / 60 = 7, which is medium. Up to 5 minutes is free, up to 10 is medium, and
        // anything above is slow.
        int val = mTotalTime / mNonEmptyCounter / 60;
        if (val <= 5) {
            return mFreeTraffic;
        }
        if (val > 5 && val <= 10) {
            return mMediumTraffic;
        }
        return mSlowTraffic;
    }
}
