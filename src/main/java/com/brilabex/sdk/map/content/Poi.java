/*
 * Holds one place as seven final fields that are set once, either by the private field-by-field
 * constructor or by reading a Parcel through CREATOR. equals and hashCode cover the same seven
 * fields, so equal instances also hash alike. writeToParcel must write the fields in exactly the
 * order the Parcel constructor reads them.
 */
package com.brilabex.sdk.map.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Holder class for place from offline maps.
 */
public class Poi implements android.os.Parcelable
{
	@NonNull
	private final GeoCoordinates mPosition;

	@NonNull
	private final GeoCoordinates mEntryPoint;

	@PoiInfo.PoiCategory
	private final int mCategory;

	@PoiInfo.PoiGroup
	private final int mGroup;

	@NonNull
	private final String mName;

	@NonNull
	private final String mBrand;

	@NonNull
	private final PoiDetail mDetail;

	private Poi(@NonNull GeoCoordinates position, @NonNull GeoCoordinates entryPoint, int category, int group, @NonNull String name, @NonNull String brand, @NonNull PoiDetail detail)
	{
		mPosition = position;
		mEntryPoint = entryPoint;
		mCategory = category;
		mGroup = group;
		mName = name;
		mBrand = brand;
		mDetail = detail;
	}

	@NonNull
	public GeoCoordinates getPosition()
	{
		return mPosition;
	}

	@NonNull
	public GeoCoordinates getEntryPoint()
	{
		return mEntryPoint;
	}

	public int getCategory()
	{
		return mCategory;
	}

	public int getGroup()
	{
		return mGroup;
	}

	@NonNull
	public String getName()
	{
		return mName;
	}

	@NonNull
	public String getBrand()
	{
		return mBrand;
	}

	@NonNull
	public PoiDetail getDetail()
	{
		return mDetail;
	}

	/**
	 * The cheap int fields are checked before the object fields. Because classes are compared with
	 * getClass, a subclass instance never equals a Poi.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Poi poi = (Poi) o;

		if (mCategory != poi.mCategory) return false;
		if (mGroup != poi.mGroup) return false;
		if (!mPosition.equals(poi.mPosition)) return false;
		if (!mEntryPoint.equals(poi.mEntryPoint)) return false;
		if (!mName.equals(poi.mName)) return false;
		if (!mBrand.equals(poi.mBrand)) return false;
		return mDetail.equals(poi.mDetail);
	}

	@Override
	public int hashCode()
	{
		// Each field is folded in with the usual 31 multiplier, in the same order equals checks
		// them. For example, with a running result r, category 2 and group 1, the result becomes
		// (31*r+2)*31+1.
		int result = mPosition.hashCode();
		result = 31 * result + mEntryPoint.hashCode();
		result = 31 * result + mCategory;
		result = 31 * result + mGroup;
		result = 31 * result + mName.hashCode();
		result = 31 * result + mBrand.hashCode();
		result = 31 * result + mDetail.hashCode();
		return result;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order is position, entry point, category, group, name, brand, detail. Changing it
		// here without changing the Parcel constructor shifts every later read.
		dest.writeParcelable(mPosition, flags);
		dest.writeParcelable(mEntryPoint, flags);
		dest.writeInt(mCategory);
		dest.writeInt(mGroup);
		dest.writeString(mName);
		dest.writeString(mBrand);
		dest.writeParcelable(mDetail, flags);
	}

	/**
	 * Fields are read back in the order writeToParcel wrote them. Each nested Parcelable is read
	 * with its own class's loader so the Parcel can create that class.
	 */
	private Poi(Parcel in)
	{
		mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
		mEntryPoint = in.readParcelable(GeoCoordinates.class.getClassLoader());
		mCategory = in.readInt();
		mGroup = in.readInt();
		mName = in.readString();
		mBrand = in.readString();
		mDetail = in.readParcelable(PoiDetail.class.getClassLoader());
	}

	public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>()
	{
		@Override
		public Poi createFromParcel(Parcel source)
		{
			return new Poi(source);
		}

		@Override
		public Poi[] newArray(int size)
		{
			return new Poi[size];
		}
	};
}
