/*
 * Holds one point of interest: its location, address parts with highlight information, group and
 * category codes, country code, and contact details. It can be passed between Android components
 * as a Parcelable. Instances are created through the public coordinate constructor, the copy
 * constructor, the Parcel constructor or the nested PoiDataBuilder. The builder fills a private
 * blank instance field by field and hands back that same instance from build. Address parts are
 * stored as HighlightedText: the plain String getters unwrap them, and the builder's String
 * setters wrap them in NonHighlightedText. The id is not written to the Parcel, so it is null
 * after unparcelling.
 */
package com.brilabex.navi.poidetail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

/**
 * Class containing data about POI.
 */
public class PoiData implements Parcelable {

	/**
	 * Blank shared instance with GeoCoordinates.Invalid and every nullable field null;
	 * ExtendedPoiData.EMPTY is copied from it.
	 */
	public static final PoiData EMPTY = new PoiData();

	@Nullable
	private String id;

	/**
	 * The private constructor defaults this to GeoCoordinates.Invalid, so a blank instance still
	 * has a coordinate object instead of null.
	 */
	@NonNull
	private GeoCoordinates coordinates;

	@Nullable
	private HighlightedText title;

	@Nullable
	private HighlightedText poiNameHighlighted;

	@Nullable
	private HighlightedText cityHighlighted;

	@Nullable
	private HighlightedText streetHighlighted;

	@Nullable
	private HighlightedText houseNumberHighlighted;

	@Nullable
	private HighlightedText postalHighlighted;

	@Nullable
	private String iso;

	/**
	 * Stays 0 unless a builder, copy or Parcel supplies a value; the same holds for poiCategory.
	 */
	@PoiInfo.PoiGroup
	private int poiGroup;

	@PoiInfo.PoiCategory
	private int poiCategory;

	@Nullable
	private String phone;

	@Nullable
	private String email;

	@Nullable
	private String url;

	/**
	 * Starts at 8 and keeps that value unless a builder, copy or Parcel sets a different one.
	 */
	@MapSearchResult.DataType
	private int dataType = 8;

	public PoiData(@NonNull GeoCoordinates position) {
		// Runs the private constructor first, then replaces its Invalid default with the given
		// position.
		this();
		this.coordinates = position;
	}

	private PoiData() {
		this.coordinates = GeoCoordinates.Invalid;
	}

	/**
	 * Copy constructor used by ExtendedPoiData; it copies references, so the coordinates and
	 * HighlightedText objects are shared with the source rather than duplicated.
	 */
	PoiData(PoiData poiData) {
		this.id = poiData.getId();

		this.coordinates = poiData.getCoordinates();

		this.title = poiData.getTitle();
		this.poiNameHighlighted = poiData.getPoiNameHighlighted();
		this.cityHighlighted = poiData.getCityHighlighted();
		this.streetHighlighted = poiData.getStreetHighlighted();
		this.houseNumberHighlighted = poiData.getHouseNumberHighlighted();
		this.postalHighlighted = poiData.getPostalHighlighted();

		this.iso = poiData.getIso();

		this.poiGroup = poiData.getPoiGroup();
		this.poiCategory = poiData.getPoiCategory();
		this.phone = poiData.getPhone();
		this.email = poiData.getEmail();
		this.url = poiData.getUrl();

		this.dataType = poiData.getDataType();
	}

	@Nullable
	public String getId() {
		return id;
	}

	@Nullable
	public HighlightedText getTitle() {
		return title;
	}

	@Nullable
	public String getPoiName() {
		// Returns null when no name was set, otherwise the text held by the highlighted value; the
		// city, street, house number and postal getters below follow the same rule.
		return (poiNameHighlighted != null) ? poiNameHighlighted.getText() : null;
	}

	@Nullable
	public HighlightedText getPoiNameHighlighted() {
		return poiNameHighlighted;
	}

	@Nullable
	public String getCity() {
		return (cityHighlighted != null) ? cityHighlighted.getText() : null;
	}

	@Nullable
	public HighlightedText getCityHighlighted() {
		return cityHighlighted;
	}

	@Nullable
	public String getStreet() {
		return (streetHighlighted != null) ? streetHighlighted.getText() : null;
	}

	@Nullable
	public HighlightedText getStreetHighlighted() {
		return streetHighlighted;
	}

	@Nullable
	public String getHouseNumber() {
		return (houseNumberHighlighted != null) ? houseNumberHighlighted.getText() : null;
	}

	@Nullable
	public HighlightedText getHouseNumberHighlighted() {
		return houseNumberHighlighted;
	}

	@Nullable
	public String getPostal() {
		return (postalHighlighted != null) ? postalHighlighted.getText() : null;
	}

	@Nullable
	public HighlightedText getPostalHighlighted() {
		return postalHighlighted;
	}

	@Nullable
	public String getIso() {
		return iso;
	}

	@PoiInfo.PoiGroup
	public int getPoiGroup() {
		return poiGroup;
	}

	@PoiInfo.PoiCategory
	public int getPoiCategory() {
		return poiCategory;
	}

	@Nullable
	public String getPhone() {
		return phone;
	}

	@Nullable
	public String getEmail() {
		return email;
	}

	@Nullable
	public String getUrl() {
		return url;
	}

	public void setCoordinates(@NonNull GeoCoordinates coordinates) {
		this.coordinates = coordinates;
	}

	@NonNull
	public GeoCoordinates getCoordinates() {
		return coordinates;
	}

	public int getDataType() {
		return dataType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order defines the Parcel layout and must match PoiData(Parcel) field for field;
	 * subclasses append their own values after these; id is left out.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.coordinates, flags);
		dest.writeParcelable(this.title, flags);
		dest.writeParcelable(this.poiNameHighlighted, flags);
		dest.writeParcelable(this.cityHighlighted, flags);
		dest.writeParcelable(this.streetHighlighted, flags);
		dest.writeParcelable(this.houseNumberHighlighted, flags);
		dest.writeParcelable(this.postalHighlighted, flags);
		dest.writeString(this.iso);
		dest.writeInt(this.poiGroup);
		dest.writeInt(this.poiCategory);
		dest.writeString(this.phone);
		dest.writeString(this.email);
		dest.writeString(this.url);
		dest.writeInt(this.dataType);
	}

	/**
	 * Reads in exactly the order writeToParcel writes, so id stays null on an unparcelled
	 * instance.
	 */
	protected PoiData(Parcel in) {
		this.coordinates = in.readParcelable(GeoCoordinates.class.getClassLoader());
		this.title = in.readParcelable(HighlightedText.class.getClassLoader());
		this.poiNameHighlighted = in.readParcelable(HighlightedText.class.getClassLoader());
		this.cityHighlighted = in.readParcelable(HighlightedText.class.getClassLoader());
		this.streetHighlighted = in.readParcelable(HighlightedText.class.getClassLoader());
		this.houseNumberHighlighted = in.readParcelable(HighlightedText.class.getClassLoader());
		this.postalHighlighted = in.readParcelable(HighlightedText.class.getClassLoader());
		this.iso = in.readString();
		this.poiGroup = in.readInt();
		this.poiCategory = in.readInt();
		this.phone = in.readString();
		this.email = in.readString();
		this.url = in.readString();
		this.dataType = in.readInt();
	}

	public static final Parcelable.Creator<PoiData> CREATOR = new Parcelable.Creator<PoiData>() {
		@Override
		public PoiData createFromParcel(Parcel source) {
			return new PoiData(source);
		}

		@Override
		public PoiData[] newArray(int size) {
			return new PoiData[size];
		}
	};

	/**
	 * Convenience builder for {@link PoiData}.
	 */
	public static class PoiDataBuilder {

		/**
		 * The instance being filled; build returns this object itself, so setters called after
		 * build still change the PoiData already handed out.
		 */
		private final PoiData poiData;

		/**
		 * Creates {@link PoiData.PoiDataBuilder} with empty {@link PoiData}.
		 */
		public PoiDataBuilder() {
			this.poiData = new PoiData();
		}

		/**
		 * Creates {@link PoiData.PoiDataBuilder} with initial {@link PoiData}.
		 *
		 * @param poiData Desired {@link PoiData}.
		 */
		public PoiDataBuilder(@NonNull PoiData poiData) {
			// Starts from a blank instance and copies every field, including id, so changes made
			// through the builder leave the passed PoiData untouched; nested objects such as
			// HighlightedText are still shared.
			this.poiData = new PoiData();

			this.poiData.id = poiData.getId();

			this.poiData.title = poiData.title;
			this.poiData.poiNameHighlighted = poiData.poiNameHighlighted;
			this.poiData.cityHighlighted = poiData.cityHighlighted;
			this.poiData.streetHighlighted = poiData.streetHighlighted;
			this.poiData.houseNumberHighlighted = poiData.houseNumberHighlighted;
			this.poiData.postalHighlighted = poiData.postalHighlighted;
			this.poiData.iso = poiData.iso;
			this.poiData.poiGroup = poiData.poiGroup;
			this.poiData.poiCategory = poiData.poiCategory;
			this.poiData.phone = poiData.phone;
			this.poiData.email = poiData.email;
			this.poiData.url = poiData.url;

			this.poiData.coordinates = poiData.coordinates;

			this.poiData.dataType = poiData.dataType;
		}

		public PoiDataBuilder setId(String id) {
			poiData.id = id;
			return this;
		}

		public PoiDataBuilder setCoordinates(GeoCoordinates geoCoordinates) {
			poiData.coordinates = geoCoordinates;
			return this;
		}

		public PoiDataBuilder setTitle(HighlightedText title) {
			poiData.title = title;
			return this;
		}

		public PoiDataBuilder setPoiName(String poiName) {
			// Null stays null; a non-null string is wrapped as NonHighlightedText so that
			// getPoiName returns it later. The other String address setters use the same rule.
			return setPoiName((poiName != null) ? new NonHighlightedText(poiName) : null);
		}

		public PoiDataBuilder setPoiName(HighlightedText poiNameHighlighted) {
			poiData.poiNameHighlighted = poiNameHighlighted;
			return this;
		}

		public PoiDataBuilder setCity(String city) {
			return setCity((city != null) ? new NonHighlightedText(city) : null);
		}

		public PoiDataBuilder setCity(HighlightedText cityHighlighted) {
			poiData.cityHighlighted = cityHighlighted;
			return this;
		}

		public PoiDataBuilder setStreet(String street) {
			return setStreet((street != null) ? new NonHighlightedText(street) : null);
		}

		public PoiDataBuilder setStreet(HighlightedText streetHighlighted) {
			poiData.streetHighlighted = streetHighlighted;
			return this;
		}

		public PoiDataBuilder setHouseNumber(String houseNumber) {
			return setHouseNumber((houseNumber != null) ? new NonHighlightedText(houseNumber) : null);
		}

		public PoiDataBuilder setHouseNumber(HighlightedText houseNumberHighlighted) {
			poiData.houseNumberHighlighted = houseNumberHighlighted;
			return this;
		}

		public PoiDataBuilder setPostal(String postal) {
			return setPostal((postal != null) ? new NonHighlightedText(postal) : null);
		}

		public PoiDataBuilder setPostal(HighlightedText postalHighlighted) {
			poiData.postalHighlighted = postalHighlighted;
			return this;
		}

		public PoiDataBuilder setIso(String iso) {
			poiData.iso = iso;
			return this;
		}

		public PoiDataBuilder setPoiGroup(@PoiInfo.PoiGroup int poiGroup) {
			poiData.poiGroup = poiGroup;
			return this;
		}

		public PoiDataBuilder setPoiCategory(@PoiInfo.PoiCategory int poiCategory) {
			poiData.poiCategory = poiCategory;
			return this;
		}

		public PoiDataBuilder setPhone(String phone) {
			poiData.phone = phone;
			return this;
		}

		public PoiDataBuilder setEmail(String email) {
			poiData.email = email;
			return this;
		}

		public PoiDataBuilder setUrl(String url) {
			poiData.url = url;
			return this;
		}

		public PoiDataBuilder setDataType(@MapSearchResult.DataType int dataType) {
			poiData.dataType = dataType;
			return this;
		}

		/**
		 * Returns the builder's own instance rather than a copy, so one builder should produce
		 * only one PoiData.
		 */
		public PoiData build() {
			return poiData;
		}
	}
}
