/*
 * A sheet head without an action button, with its peek heights and top padding taken from its own
 * dimension resources.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Resources;

import cz.talriria.bor3.R;

class PoiDetailHeadNoButtonView
        extends BottomSheetHeadView{

    public PoiDetailHeadNoButtonView(Context context) {
        super(context);
    }

    @Override
    public void updatePeekValues() {
        mPeekHeightPortrait = (int) getResources().getDimension(R.dimen.poiDetailViewHeadNoButtonHeight);
        // Landscape peek is the portrait peek minus both padding animation distances; for example,
        // 120 minus 16 and 8 gives 96.
        mPeekHeightLandscape = (int) (mPeekHeightPortrait - mHeaderTopPaddingAnimDistance - mHeaderBottomPaddingAnimDistance);
    }

    @Override
    protected int getHeaderTopPadding(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.poiDetailViewBottomPaddingNoButton);
    }
}
