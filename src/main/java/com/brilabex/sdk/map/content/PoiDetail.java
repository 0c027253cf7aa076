package com.brilabex.sdk.map.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

/**
 * Maps attribute keys to lists of strings; which keys are present depends on the place.
 */
public class PoiDetail implements android.os.Parcelable
{
	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { Attribute.Name, Attribute.AltName, Attribute.Address, Attribute.Phone, Attribute.Mail,
			Attribute.Fax, Attribute.Url, Attribute.Image, Attribute.ShortDesc, Attribute.LongDesc,
			Attribute.SubType, Attribute.OpenHours, Attribute.Costs, Attribute.BookAdvis, Attribute.CreditCards,
			Attribute.BrandNames, Attribute.NearTrain, Attribute.RoomCount, Attribute.Decor,
			Attribute.Breakfast, Attribute.Takeaways, Attribute.DisabledAccess, Attribute.HomeDelivery,
			Attribute.Conferences, Attribute.CheckInOut, Attribute.AccommodationType,
			Attribute.HotelServices, Attribute.SpecialFeatures, Attribute.SeasonDate, Attribute.RelevantPOIS,
			Attribute.Comments, Attribute.Rating, Attribute.NonhotelCosts,
			Attribute.Postal, Attribute.HouseNum, Attribute.City, Attribute.WikiDescription, Attribute.GPS })
	public @interface Attribute
	{
		// Values are not sequential in declaration order: Url is 5 and Fax is 6, and Street,
		// Postal, HouseNum, City run 33 to 36. Match by constant, never by position.
		int Name = 0;           // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int AltName = 1;        // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Address = 2;        // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Phone = 3;          // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Mail = 4;           // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Fax = 6;            // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Url = 5;            // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int Image = 7;          // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int ShortDesc = 8;      // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int LongDesc = 9;       // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int SubType = 10;       //                   restaurant [enum] |
		int OpenHours = 11;     // hotels   [enum] | restaurant [enum] | astronomical [enum] | areas [enum] | other [enum]
		int Costs = 12;         //                   restaurant [enum] |
		int BookAdvis = 13;     //                   restaurant [enum] |
		int CreditCards = 14;   // hotels   [enum] | restaurant [enum] |
		int BrandNames = 15;    // hotels   [enum] | restaurant [enum] | astronomical [enum] | areas [enum] | other [enum]
		int NearTrain = 16;     // hotels   [enum] | restaurant [enum] | astronomical [enum] | areas [enum] | other [enum]
		int RoomCount = 17;     // hotels [string] |
		int Decor = 18;         //                   restaurant [enum] |
		int Breakfast = 19;     // hotels   [enum] |
		int Takeaways = 20;     // hotels   [enum] | restaurant [enum] | astronomical [enum] | areas [enum] | other [enum]
		int DisabledAccess = 21;// hotels   [enum] |                   | astronomical [enum] | areas [enum] | other [enum]
		int HomeDelivery = 22;  // hotels   [enum] | restaurant [enum] | astronomical [enum] | areas [enum] | other [enum]
		int Conferences = 23;   // hotels   [enum] |
		int CheckInOut = 24;    // hotels   [enum] |
		int AccommodationType = 25; //      [enum] |                   |                     |            |
		int HotelServices = 26; // hotels   [enum] |
		int SpecialFeatures = 27; //     [enum] |                   | astronomical [string]  |            |
		int SeasonDate = 28;    // hotels [string] |
		int RelevantPOIS = 29;  // hotels [string] |
		int Comments = 30;      // hotels   [enum] |
		int Rating = 31;        // hotels [string] |
		int NonhotelCosts = 32; // hotels   [enum] |
		int Postal = 34;        // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		// Street is not listed in the IntDef, so lint flags it when passed where an Attribute is
		// expected.
		int Street = 33;        // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int City = 36;          // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int WikiDescription = 37; // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int GPS = 38;           // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
		int HouseNum = 35;      // hotels [string] | restaurant [string] | astronomical [string] | areas [string] | other [string]
	}

	private final HashMap<Integer, List<String>> mAttributes;

	/**
	 * Assumes values has at least keys.length entries; a shorter array throws. Duplicate keys keep
	 * the last value.
	 */
	private PoiDetail(int[] keys, List<String>[] values)
	{
		// Sized by key count to limit rehashing while filling.
		mAttributes = new HashMap<>(keys.length);
		for (int i = 0; i < keys.length; i++)
		{
			mAttributes.put(keys[i], values[i]);
		}
	}

	/**
	 * Returns null when the key is absent, not an empty list.
	 */
	public List<String> getAttributeValues(@Attribute int key)
	{
		return mAttributes.get(key);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PoiDetail that = (PoiDetail) o;

		// Null-tolerant comparison; a Parcel read can yield null for the map.
		return mAttributes != null ? mAttributes.equals(that.mAttributes) : that.mAttributes == null;
	}

	@Override
	public int hashCode()
	{
		return mAttributes != null ? mAttributes.hashCode() : 0;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The whole map goes through Java serialization, so its lists must be serializable.
		dest.writeSerializable(mAttributes);
	}

	/**
	 * Must read exactly what writeToParcel wrote: a single serialized HashMap.
	 */
	private PoiDetail(Parcel in)
	{
		//noinspection unchecked
		mAttributes = (HashMap<Integer, List<String>>) in.readSerializable();
	}

	public static final Parcelable.Creator<PoiDetail> CREATOR = new Parcelable.Creator<PoiDetail>()
	{
		@Override
		public PoiDetail createFromParcel(Parcel source)
		{
			return new PoiDetail(source);
		}

		@Override
		public PoiDetail[] newArray(int size)
		{
			return new PoiDetail[size];
		}
	};
}
