/*
 * A memo result for a recently used place that also carries a creation-time string.
 * FtsResultsViewHolder shows that string in place of a distance. The icon is chosen by selection
 * type, and types 3 and 13 use their category's icon. The parcel holds the MemoResult fields
 * first, then the creation string, and reads them back in that order.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;

import com.brilabex.aura.utils.CategoryIcons;

import cz.talriria.bor3.R;

public class RecentResult extends MemoResult {
	private final String mCreatedString;

	public RecentResult(long memoId, HighlightedText displayName, String address, long position, int selType, int categoryId, int color, String createdString) {
		super(position, displayName, address, memoId, selType, categoryId, color);
		mCreatedString = createdString;
	}

	@Override
	public int getIcon() {
		// Types not listed here, such as 4 or 7, get the general place icon.
		switch (getSelType()) {
			case 3:
			case 13:
				return CategoryIcons.getCategoryIcon(getCategoryId());
			case 10:
				return R.drawable.ic_home;
			case 14:
				return R.drawable.ic_work;
			case 9:
				return R.drawable.ic_favorite;
			default:
				return R.drawable.ic_category_place_general;
		}
	}

	@Override
	public String getCreatedString() {
		return mCreatedString;
	}

	/*
	Parcelable
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mCreatedString);
	}

	protected RecentResult(Parcel in) {
		super(in);
		mCreatedString = in.readString();
	}

	public static final Creator<RecentResult> CREATOR = new Creator<RecentResult>() {
		@Override
		public RecentResult createFromParcel(Parcel source) {
			return new RecentResult(source);
		}

		@Override
		public RecentResult[] newArray(int size) {
			return new RecentResult[size];
		}
	};
}
