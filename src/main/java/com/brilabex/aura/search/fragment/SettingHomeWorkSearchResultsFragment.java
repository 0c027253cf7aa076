/*
 * Multiple-results screen for saving a place, whose main button always triggers the home/work
 * setting action. Its icon and text depend on the inherited mLocationType.
 */
package com.brilabex.aura.search.fragment;

import com.brilabex.aura.poi.detail.PoiDetailActions;

import cz.talriria.bor3.R;

public class SettingHomeWorkSearchResultsFragment extends AbstractMultipleResultsFragment {

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_full_text_search_results_drive;
    }

    @Override
    protected int getButtonIconRes() {
        // Home and work each get their own icon; any other location type falls back to the
        // favourite icon.
        switch (mLocationType) {
            case memoHome:
                return R.drawable.ic_home;
            case memoWork:
                return R.drawable.ic_work;
            default:
                return R.drawable.ic_favorite;
        }
    }

    @Override
    protected int getButtonTextRes() {
        // The text follows the same split: home, work, or favourite for every other type.
        switch (mLocationType) {
            case memoHome:
                return R.string.anui_home_work_setAsHomeTitle;
            case memoWork:
                return R.string.anui_home_work_setAsWorkTitle;
            default:
                return R.string.anui_home_work_setFavoriteTitle;
        }
    }

    @Override
    protected PoiDetailActions getButtonAction() {
        return PoiDetailActions.ACTION_SETTING_HOME_WORK;
    }
}
