/*
 * Search result item for a history match, pairing a HistorySearchResult with the stored Recent.
 * The icon comes from the recent's POI category and the background from its POI group, so the two
 * can differ. The subtitle combines the result's timestamp with its subtitle text and carries a
 * time icon. The item opts out of showing a distance. Parceling writes the base state, then the
 * recent.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.HistorySearchResult;

public class HistorySearchResultItem extends SearchResultItem<HistorySearchResult> {

    @NonNull
    private final Recent recent;

    HistorySearchResultItem(HistorySearchResult searchResult, @NonNull Recent recent) {
        super(searchResult);
        this.recent = recent;
    }

    @DrawableRes
    @Override
    public int getIcon() {
        // Uses the category, while the background color below uses the group.
        return PoiGroupUtilsKt.toCategoryIconDrawableRes(recent.getPoiCategory());
    }

    @ColorRes
    @Override
    public int getIconBackgroundColor() {
        return PoiGroupUtilsKt.toColorRes(recent.getPoiGroup());
    }

    @NonNull
    @Override
    public HighlightedText getTitle() {
        return getSearchResult().getTitle();
    }

    @NonNull
    @Override
    public HighlightedText getSubTitle() {
        // Only the subtitle's text is used, so any highlighting on the original subtitle is
        // dropped when it is combined with the timestamp.
        return new NonHighlightedText(AddressFormatUtils.createTimestampWithText(getSearchResult().getTimestamp(), getSearchResult().getSubTitle().getText()));
    }

    @DrawableRes
    @Override
    public int getSubtitleIcon() {
        return R.drawable.ic_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(recent, flags);
    }

    public static final Parcelable.Creator<HistorySearchResultItem> CREATOR = new Parcelable.Creator<HistorySearchResultItem>() {
        @Override
        public HistorySearchResultItem createFromParcel(Parcel source) {
            return new HistorySearchResultItem(source);
        }

        @Override
        public HistorySearchResultItem[] newArray(int size) {
            return new HistorySearchResultItem[size];
        }
    };

    private HistorySearchResultItem(Parcel in) {
        super(in);
        // Restores the recent after the base state, mirroring writeToParcel.
        this.recent = in.readParcelable(Recent.class.getClassLoader());
    }

    @Override
    public boolean showDistance() {
        return false;
    }
}
