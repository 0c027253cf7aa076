/*
 * Holds one category search hit as a search result. The constructor stores a ready-made
 * SearchDetail together with the title, address and distance text. It converts the incoming color
 * from ABGR to ARGB once, so getColor can return it unchanged. The map selection and the item id
 * are derived again from the detail's position on every call. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.search.fts.SearchDetail;
import com.brilabex.aura.utils.CategoryIcons;

public class CategoryItemResult extends SearchResult {

    private final SearchDetail mDetail;
    private final int mCategoryId;
    private final int mCategoryColor;
    private final String mTitle;
    private final String mAddress;
    private final String mDistanceString;

    public CategoryItemResult(SearchDetail detail, int categoryId, int color, String title, String address, String distanceString) {
        mDetail = detail;
        mCategoryId = categoryId;
        // The conversion happens only here, so the stored value is already ARGB; the Parcel path
        // copies this converted value and must not convert it a second time.
        mCategoryColor = UiUtils.ABGRtoARGB(color);
        mTitle = title;
        mAddress = address;
        mDistanceString = distanceString;
    }

    @Override
    public int getSelType() {
        return 3;
    }

    @Override
    public CharSequence getTitle(int highlightColor) {
        String title = getTitle();
        // The highlight range runs from 0 to the title's length, so the whole title is drawn in
        // the highlight color. A null title would throw at length().
        return addHighlights(new HighlightedText(title, new int[]{0, title.length()}), highlightColor);
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getTrackingType() {
        return "POI";
    }

    @Override
    public String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public SearchDetail getDetail() {
        return mDetail;
    }

    @Override
    public MapSelection getSelection() {
        final LongPosition position = mDetail.getPosition();
        // A new MapSelection is built from the detail's position on each call, so mDetail must not
        // be null. Its kind and id arguments are fixed at 0 and 0L.
        return new MapSelection(position.toNativeLong(), 0, 0L);
    }

    @Override
    public int getIcon() {
        return CategoryIcons.getCategoryIcon(mCategoryId);
    }

    @Override
    public long getItemId() {
        // Mixes the selection's hash with the category id. For example, a selection hash of 2 and
        // category 5 give (248 + 2) * 31 + 5 = 7755, so the same place under two categories gets
        // two different ids.
        return (248L + getSelection().hashCode()) * 31L + mCategoryId;
    }

    @Override
    public int getColor() {
        return mCategoryColor;
    }

    @Override
    public int getCategoryId() {
        return mCategoryId;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mDetail, flags);
        dest.writeInt(this.mCategoryId);
        dest.writeInt(this.mCategoryColor);
        dest.writeString(this.mTitle);
        dest.writeString(this.mAddress);
        dest.writeString(this.mDistanceString);
    }

    /**
     * Reads must match the write order above field for field. The color is read back as stored,
     * which is already ARGB.
     */
    private CategoryItemResult(Parcel in) {
        mDetail = in.readParcelable(SearchDetail.class.getClassLoader());
        mCategoryId = in.readInt();
        mCategoryColor = in.readInt();
        mTitle = in.readString();
        mAddress = in.readString();
        mDistanceString = in.readString();
    }

    public static final Parcelable.Creator<CategoryItemResult> CREATOR = new Parcelable.Creator<CategoryItemResult>() {
        public CategoryItemResult createFromParcel(Parcel source) {
            return new CategoryItemResult(source);
        }

        public CategoryItemResult[] newArray(int size) {
            return new CategoryItemResult[size];
        }
    };
}
