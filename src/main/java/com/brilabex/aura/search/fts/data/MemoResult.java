/*
 * The base for search results backed by a stored memo. It keeps the packed position, memo id,
 * selection type, category and color, plus a highlighted display name and an address. For
 * selection types 9, 4 and 3 the constructor separates a title and address that contain each other
 * by splitting at the first comma. Results are equal when their title and position match. They
 * produce a MapSelection or a SearchDetail for the map and map selection types to tracking labels.
 * Subclasses write their own fields after these in the parcel.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;
import android.text.TextUtils;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.search.fts.SearchDetail;

public abstract class MemoResult extends SearchResult {
	protected final long mPosition;
	protected String mAddress;
	private final long mMemoId;
	private final int mSelType;
	private final int mCategoryId;
	private final int mColor;
	private final HighlightedText mDisplayName;

	MemoResult(long position, HighlightedText displayName, String address, long memoId, int selType, int categoryId, int color) {
		mPosition = position;
		mDisplayName = displayName;
		mAddress = address;
		mMemoId = memoId;
		mSelType = selType;
		mCategoryId = categoryId;
		// The color arrives in ABGR order and is converted once here, so getColor can hand ARGB
		// straight to views.
		mColor = UiUtils.ABGRtoARGB(color);

		// This runs last because it reads mSelType, mAddress and mDisplayName and may overwrite
		// the address and the display text.
		shortenAddressAndTitle();
	}

	//when title and address overlap, split the longer text at its first comma into title and address
	private void shortenAddressAndTitle() {
		if (mSelType == 9 || mSelType == 4 || mSelType == 3) {
			String title = mDisplayName.getText();

			// mAddress must be non-null here, since contains(null) throws. Example: title "Main St
			// 5, Springfield" contains address "Main St 5", so the title is split into title "Main
			// St 5" and address "Springfield".
			if (title.contains(mAddress)) {
				setTextAndAddressByComma(title);
			}
			else if (mAddress.contains(title)) {
				setTextAndAddressByComma(mAddress);
			}
		}
	}

	private void setTextAndAddressByComma(String text) {
		int index = text.indexOf(',');

		// Without a comma nothing changes, so an overlapping title and address are kept as they
		// are.
		if (index != -1) {
			mAddress = text.substring(index + 1).trim();
			String title = text.substring(0, index);

			mDisplayName.setText(title);
		}
	}

	@Override
	public long getItemId() {
		return mMemoId;
	}

	@Override
	public CharSequence getTitle(int color) {
		return addHighlights(mDisplayName, color);
	}

	@Override
	public String getTrackingTitle() {
		final StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(mDisplayName.getText()))
			sb.append(mDisplayName.getText());
		// The address is appended only when it differs from the title. "Cafe" with address "Cafe"
		// gives "Cafe", and with "Main St" gives "Cafe, Main St".
		if (!TextUtils.isEmpty(mAddress) && !mAddress.equals(mDisplayName.getText())) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append(mAddress);
		}
		return sb.toString();
	}

	@Override
	public String getAddress() {
		switch (getSelType()) {
			case 10:
			case 14:
				break;
			default:
				break;
		}
		return mAddress;
	}

	@Override
	public int getSelType() {
		return mSelType;
	}

	@Override
	public int getCategoryId() {
		return mCategoryId;
	}

	@Override
	public MapSelection getSelection() {
		return new MapSelection(mPosition, 5, mMemoId);
	}

	public long getPosition() {
		return mPosition;
	}

	@Override
	public int getColor() {
		// Memos with category 0 report 0, and FtsResultsViewHolder then falls back to its default
		// tint.
		return mCategoryId != 0 ? mColor : 0;
	}

	@Override
	public SearchDetail getDetail() {
		// The detail uses the plain title and address, without highlight spans.
		PlaceInfo info = new PlaceInfo(null, mCategoryId, getTitle(), getAddress(), null, null, null);

		return new SearchDetail(new LongPosition(mPosition), null, info);
	}

	@Override
	public String toString() {
		return mDisplayName.getText();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;

		} else if (!(o instanceof MemoResult)) {
			return false;
		}

		MemoResult result = (MemoResult) o;
		// Two results with the same plain title and position are equal even if their memo ids or
		// selection types differ.
		return getTitle().equals(result.getTitle()) && getPosition() == result.getPosition();
	}

	@Override
	public int hashCode() {
		// This sums 31, the title hash and the position hash, and uses the same two values that
		// equals compares.
		return 31 + getTitle().hashCode() + Long.valueOf(getPosition()).hashCode();
	}

	@Override
	public String getTrackingType() {
		final String type;
		// Types 2, 3, 8 and 13 all count as POI. Any type not listed, including 4, falls through
		// to "address".
		switch (getSelType()) {
			case 9:
				type = "favorite";
				break;
			case 14:
				type = "work";
				break;
			case 10:
				type = "home";
				break;
			case 7:
				type = "contact";
				break;
			case 2:
			case 3:
			case 8:
			case 13:
				type = "POI";
				break;
			default:
				type = "address";
				break;
		}
		return type;
	}

	/*
	Parcelable
	 */

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the Parcel constructor below, and subclasses append their fields
		// after mDisplayName.
		dest.writeLong(mPosition);
		dest.writeString(mAddress);
		dest.writeLong(mMemoId);
		dest.writeInt(mSelType);
		dest.writeInt(mCategoryId);
		dest.writeInt(mColor);
		dest.writeParcelable(mDisplayName, flags);
	}

	MemoResult(Parcel in) {
		mPosition = in.readLong();
		mAddress = in.readString();
		mMemoId = in.readLong();
		mSelType = in.readInt();
		mCategoryId = in.readInt();
		// The color is already ARGB in the parcel, so it is not converted again.
		// shortenAddressAndTitle is not rerun, because the stored title and address were already
		// split.
		mColor = in.readInt();
		mDisplayName = in.readParcelable(HighlightedText.class.getClassLoader());
	}
}
