/*
 * Adds flags on top of PoiData that mark a point of interest as home, work, a waypoint or a saved
 * Favorite, and keeps them when the object passes through an Android Parcel. Favorite status is
 * not a separate flag: it is derived from whether a Favorite object is attached. The protected
 * Parcel constructor must read back exactly what writeToParcel wrote, in the same order: the
 * parent's fields first, then home, work, favorite and waypoint, with each boolean stored as one
 * byte.
 */
package com.brilabex.navi.poidetail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Class containing data about POI.
 */
public final class ExtendedPoiData extends PoiData {

	/**
	 * Shared blank instance copied from PoiData.EMPTY, so it has invalid coordinates and every
	 * flag false; its setters still work, and any change would be seen by every user of this
	 * instance.
	 */
	public static final ExtendedPoiData EMPTY = new ExtendedPoiData(PoiData.EMPTY);

	private boolean home = false;

	private boolean work = false;

	@Nullable
	private Favorite favorite = null;

	private boolean waypoint = false;

	public ExtendedPoiData(@NonNull GeoCoordinates position) {
		super(position);
	}

	public ExtendedPoiData(@NonNull PoiData poiData) {
		super(poiData);
	}

	public boolean isHome() {
		return home;
	}

	public void setHome(boolean home) {
		this.home = home;
	}

	public boolean isWork() {
		return work;
	}

	public void setWork(boolean work) {
		this.work = work;
	}

	/**
	 * True only while a Favorite object is held; calling setFavorite(null) is how the favorite
	 * mark is cleared.
	 */
	public boolean isFavorite() {
		return favorite != null;
	}

	public void setFavorite(@Nullable Favorite favorite) {
		this.favorite = favorite;
	}

	public boolean isWaypoint() {
		return waypoint;
	}

	public void setWaypoint(boolean waypoint) {
		this.waypoint = waypoint;
	}

	@Nullable
	public Favorite getFavorite() {
		return favorite;
	}

	protected ExtendedPoiData(Parcel in) {
		super(in);
		// A byte of 0 reads as false and anything else as true; these reads must stay in step with
		// writeToParcel, because a swapped order shifts every later value.
		this.home = in.readByte() != 0;
		this.work = in.readByte() != 0;
		// The favorite may have been written as null, in which case it is read back as null and
		// isFavorite returns false.
		this.favorite = in.readParcelable(Favorite.class.getClassLoader());
		this.waypoint = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeByte((byte) (home ? 1 : 0));
		dest.writeByte((byte) (work ? 1 : 0));
		dest.writeParcelable(favorite, flags);
		dest.writeByte((byte) (waypoint ? 1 : 0));
	}

	public static final Parcelable.Creator<ExtendedPoiData> CREATOR = new Parcelable.Creator<ExtendedPoiData>() {
		@Override
		public ExtendedPoiData createFromParcel(Parcel source) {
			return new ExtendedPoiData(source);
		}

		@Override
		public ExtendedPoiData[] newArray(int size) {
			return new ExtendedPoiData[size];
		}
	};
}
