/*
 * Wraps an ExtendedPoiData as a map ViewObject placed at that data's coordinates, so the detailed
 * POI travels with the map object and can be read back through getExtendedPoiData. Parcel support
 * writes the ViewObject fields first and the POI data after them, and the Parcel constructor reads
 * them back in the same order, which any added field must also follow.
 */
package com.brilabex.navi.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.sdk.map.object.ViewObject;

public class ExtendedPoiDataViewObject extends ViewObject {

	@NonNull
	private final ExtendedPoiData poiData;

	public ExtendedPoiDataViewObject(@NonNull ExtendedPoiData poiData) {
		super(poiData.getCoordinates(), 0);
		this.poiData = poiData;
	}

	protected ExtendedPoiDataViewObject(Parcel in) {
		super(in);
		poiData = in.readParcelable(ExtendedPoiDataViewObject.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(poiData, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ExtendedPoiDataViewObject> CREATOR = new Parcelable.Creator<ExtendedPoiDataViewObject>() {
		@Override
		public ExtendedPoiDataViewObject createFromParcel(Parcel in) {
			return new ExtendedPoiDataViewObject(in);
		}

		@Override
		public ExtendedPoiDataViewObject[] newArray(int size) {
			return new ExtendedPoiDataViewObject[size];
		}
	};

	@NonNull
	public ExtendedPoiData getExtendedPoiData() {
		return poiData;
	}
}
