/*
 * Carries the details of one chosen search result between Android components as a Parcel: a
 * position, a LongRect, place info, whether the match was exact and the name that matched.
 * writeToParcel and readFromParcel must keep the same field order. CREATOR sends unparcelling
 * through readFromParcel, which builds the object with the five-argument constructor.
 */
package com.brilabex.aura.search.fts;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.data.PlaceInfo;

public class SearchDetail implements Parcelable {
	private final LongPosition mPosition;
	private final LongRect mLongRect;
	private final PlaceInfo mPlaceInfo;
	private final boolean mIsExactMatch;
	private final String mMatchedName;

	/**
	 * Treats the result as an exact match with no matched name.
	 */
	public SearchDetail(LongPosition position, LongRect longRect, PlaceInfo placeInfo) {
		this(position, longRect, placeInfo, true, null);
	}

	public SearchDetail(LongPosition position, LongRect longRect, PlaceInfo placeInfo,
			boolean isExactMatch, String matchedName) {
		this.mPosition = position;
		this.mLongRect = longRect;
		this.mPlaceInfo = placeInfo;
		this.mIsExactMatch = isExactMatch;
		this.mMatchedName = matchedName;
	}

	public LongPosition getPosition() {
		return mPosition;
	}

	public PlaceInfo getPlaceInfo() {
		return mPlaceInfo;
	}

	public boolean isExactMatch() {
		return mIsExactMatch;
	}

	public String getMatchedName() {
		return mMatchedName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(mPosition, flags);
		dest.writeParcelable(mLongRect, flags);
		dest.writeParcelable(mPlaceInfo, flags);
		// Writes the flag as byte 1 or 0; readFromParcel treats any nonzero byte as true.
		dest.writeByte((byte) (mIsExactMatch ? 1 : 0));
		dest.writeString(mMatchedName);
	}

	private static SearchDetail readFromParcel(Parcel in) {
		// Reads each nested Parcelable with its own class's loader, in the order written. The rect
		// has no getter but is still read and written, so a parcelled copy keeps it.
		LongPosition position = in.readParcelable(LongPosition.class.getClassLoader());
		LongRect rect = in.readParcelable(LongRect.class.getClassLoader());
		PlaceInfo placeInfo = in.readParcelable(PlaceInfo.class.getClassLoader());
		boolean isExactMatch = in.readByte() != 0;
		String matchedName = in.readString();

		return new SearchDetail(position, rect, placeInfo, isExactMatch, matchedName);
	}

	public static final Parcelable.Creator<SearchDetail> CREATOR = new Parcelable.Creator<SearchDetail>() {
		@Override
		public SearchDetail createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		@Override
		public SearchDetail[] newArray(int size) {
			return new SearchDetail[size];
		}
	};
}
