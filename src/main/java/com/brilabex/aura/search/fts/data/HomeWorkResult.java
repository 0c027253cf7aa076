/*
 * A search result for a home or work entry. It is built either from a stored MemoItem, whose data
 * and original text become the title and address, or from a bare title and address when there is
 * no item. The set flag records which branch the constructor took. HomeAndWorkViewHolder reads
 * that flag to choose icon tints and to decide whether to compute a route duration. writeToParcel
 * and the Parcel constructor must keep the same field order: title, address, flag byte, item,
 * tracking type.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;

import com.brilabex.aura.map.data.MemoItem;

public class HomeWorkResult extends SearchResult {
	private final String mTitle;
	private final String mAddress;
	private final boolean mIsItemSet;
	private final MemoItem mItem;
	private final String mTrackingType;

	public HomeWorkResult(MemoItem item, String title, String address, String trackingType) {
		mItem = item;
		// The flag is worked out once from whether an item is present, and the item's own fields
		// then override the passed title and address.
		mIsItemSet = mItem != null;
		mTitle = mIsItemSet ? mItem.getStrData() : title;
		mAddress = mIsItemSet ? mItem.getStrOrigText() : address;
		mTrackingType = trackingType;
	}

	@Override
	public CharSequence getTitle(int color) {
		return mTitle;
	}

	@Override
	public String getAddress() {
		return mAddress;
	}

	@Override
	public String getTrackingType() {
		return mTrackingType;
	}

	public boolean isItemSet() {
		return mIsItemSet;
	}

	public MemoItem getItem() {
		return mItem;
	}

	/*
	Parcelable methods
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		dest.writeString(mAddress);
		// The flag is written as byte 1 or 0, and any nonzero byte reads back as set.
		dest.writeByte(mIsItemSet ? (byte) 1 : (byte) 0);
		dest.writeParcelable(mItem, flags);
		dest.writeString(mTrackingType);
	}

	protected HomeWorkResult(Parcel in) {
		mTitle = in.readString();
		mAddress = in.readString();
		mIsItemSet = in.readByte() != 0;
		mItem = in.readParcelable(MemoItem.class.getClassLoader());
		mTrackingType = in.readString();
	}

	public static final Creator<HomeWorkResult> CREATOR = new Creator<HomeWorkResult>() {
		@Override
		public HomeWorkResult createFromParcel(Parcel source) {
			return new HomeWorkResult(source);
		}

		@Override
		public HomeWorkResult[] newArray(int size) {
			return new HomeWorkResult[size];
		}
	};
}
