package com.brilabex.navi.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.contacts.ContactData;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.HighlightedText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class AddressFormatUtils {

	public static final String KATAKANA_MIDDLE_DOT_SEPARATOR = "\u30FB"; //Used as separator in Katakana alphabet

	/**
	 * The pattern uses the default locale captured once at class load, so a later locale change is
	 * not reflected; SimpleDateFormat is not thread-safe, so calls must stay on one thread.
	 */
	private static final DateFormat dateFormat = new SimpleDateFormat("d MMM", Locale.getDefault());

	/**
	 * Creates text consisting of timestamp, separator and given text
	 * @param timeStamp timeStamp from which the date and month is taken
	 * @param textToAppend appended text to the date and month
	 * @return formatted timestamp with text
	 */
	public static String createTimestampWithText(long timeStamp, @Nullable String textToAppend) {
		// Only day and short month are kept, so the year and time of day are dropped from the
		// result.
		String formattedDate = dateFormat.format(new Date(timeStamp));
		// A null or empty text is expected to be skipped by the joiner, leaving just the date.
		return new BrilabexStringJoiner(KATAKANA_MIDDLE_DOT_SEPARATOR).append(formattedDate).append(textToAppend).toString();
	}

	/**
	 * Get formatted name of POI with full POI address
	 */
	@NonNull
	public static String createPoiNameWithFullAddress(@NonNull SettingsManager settingsManager, @Nullable String poiName,
	                                                  @Nullable String city, @Nullable String street,
	                                                  @Nullable String houseNumber, @Nullable String iso,
	                                                  @NonNull GeoCoordinates coordinates) {
		// Coordinates are used only when both the name and the address part come out empty.
		String fullName = new BrilabexStringJoiner(", ").append(poiName)
				.append(createStreetWithHouseNumberAndCity(city, street, houseNumber, iso))
				.toString();

		return !TextUtils.isEmpty(fullName) ? fullName : getGeoCoordinatesAsString(settingsManager, coordinates);
	}

	/**
	 * Get formatted name of POI with full POI address
	 */
	@NonNull
	public static String createPoiNameWithFullAddress(@NonNull PoiData poiData, @NonNull SettingsManager settingsManager) {
		return createPoiNameWithFullAddress(settingsManager, poiData.getPoiName(), poiData.getCity(),
				poiData.getStreet(), poiData.getHouseNumber(), poiData.getIso(), poiData.getCoordinates());
	}

	/**
	 * Get formatted part of POI address by city, street and house number. With join by comma when both
	 * values are defined, or without comma, when just one of them is, or empty, if both undefined.
	 */
	public static String createStreetWithHouseNumberAndCity(@Nullable String city, @Nullable String street, @Nullable String houseNumber, @Nullable String iso) {
		return createStreetWithHouseNumberAndCity(city, null, street, houseNumber, iso);
	}

	/**
	 * Get formatted part of POI address by city, region (state, province, etc.), street and house number. With join by comma when both
	 * values are defined, or without comma, when just one of them is, or empty, if both undefined.
	 */
	public static String createStreetWithHouseNumberAndCity(@Nullable String city, @Nullable String region, @Nullable String street, @Nullable String houseNumber, @Nullable String iso) {
		BrilabexStringJoiner joiner = new BrilabexStringJoiner(", ");
		joiner.append(createStreetWithHouseNumber(city, region, street, houseNumber, iso));
		// City is appended only after a street; without a street the city already heads the result
		// of createStreetWithHouseNumber, so appending it again would repeat it.
		return !TextUtils.isEmpty(street) ? joiner.append(city).toString() : joiner.toString();
	}

	/**
	 * Get formatted street with house number, joined by space. If street is undefined, city with house number
	 * and region (state, province, etc.) is returned instead.
	 */
	public static String createStreetWithHouseNumber(@Nullable String city, @Nullable String region, @Nullable String street, @Nullable String houseNumber, @Nullable String iso) {
		BrilabexStringJoiner joiner = new BrilabexStringJoiner(" ");
		if (!TextUtils.isEmpty(street)) {
			// For these countries the number precedes the street, as in "12 Main St"; elsewhere it
			// reads "Main St 12".
			if (isHouseNumberFirstCountry(iso)) {
				joiner.append(houseNumber).append(street);
			} else {
				joiner.append(street).append(houseNumber);
			}
		} else {
			// With no street, the result reads city, house number, then " - " and region, for
			// example "Springfield 12 - IL".
			return joiner.append(city).append(houseNumber).append(region, " - ").toString();
		}
		return joiner.toString();
	}

	/**
	 * Get highlighted formatted part of POI address by city, region (state, province, etc.), street and house number. With join
	 * by comma when both values are defined, or without comma, when just one of them is, or empty, if both undefined.
	 */
	public static HighlightedText createStreetWithHouseNumberAndCity(@Nullable HighlightedText city, @Nullable HighlightedText region, @Nullable HighlightedText street, @Nullable HighlightedText houseNumber, @Nullable String iso) {
		// This mirrors the String overload but keeps highlight ranges, which joinHighlightedTexts
		// shifts to their new offsets.
		if (!TextUtils.isEmpty(street)) {
			if (isHouseNumberFirstCountry(iso)) {
				street = joinHighlightedTexts(" ", houseNumber, street);
			} else {
				street = joinHighlightedTexts(" ", street, houseNumber);
			}
			// The city is joined here only when a street exists, matching the String version.
			street = joinHighlightedTexts(", ", street, city);
		} else {
			street = joinHighlightedTexts(" ", city, houseNumber);
			street = joinHighlightedTexts(" - ", street, region);
		}

		return street;
	}

	//***** Formatting of an address fields (POIs, places, waypoints, favorites and more) *****************************
	// -------------------------------
	//    Title - street or POI name
	// -------------------------------
	//    Subtitle - POI category or subpart of address
	// -------------------------------
	//***************************************************************************************************************

	/**
	 * Generate and return address title in format: street name / house number / POI name
	 * Available for POIs, places and waypoints
	 * @param name name of POI for waypoint
	 * @param city city for place, POI or waypoint
	 * @param region region for place, POI or waypoint
	 * @param street street for place, POI or waypoint
	 * @param houseNumber houseNumber for place, POI or waypoint
	 * @param iso iso code for create formatted address
	 * @param coordinates coordinates of position
	 * @return generated title for position
	 */
	@NonNull
	public static String generateAddressTitle(@NonNull SettingsManager settingsManager, @Nullable String name, @Nullable String city, @Nullable String region, @Nullable String street, @Nullable String houseNumber, @Nullable String iso, @Nullable GeoCoordinates coordinates) {
		if (!TextUtils.isEmpty(name)) {
			return name;
		} else if (!TextUtils.isEmpty(street)) {
			// City is passed as null so the title holds just street and number; the city goes to
			// the subtitle.
			return createStreetWithHouseNumberAndCity(null, street, houseNumber, iso);
		} else if (!TextUtils.isEmpty(city)) {
			// Reached only without street, so this gives "city number - region".
			return createStreetWithHouseNumberAndCity(city, region, null, houseNumber, iso);
		} else if (coordinates != null) {
			return getGeoCoordinatesAsString(settingsManager, coordinates);
		}
		return "";
	}

	/**
	 * Generate and return highlighted address title in format: street name / house number / POI name
	 * Available for POIs, places and waypoints
	 * @param name name of POI for waypoint
	 * @param city city for place, POI or waypoint
	 * @param region region for place, POI or waypoint
	 * @param street street for place, POI or waypoint
	 * @param houseNumber houseNumber for place, POI or waypoint
	 * @param iso iso code for create formatted address
	 * @param coordinates coordinates of position
	 * @return generated highlighted title for position
	 */
	@NonNull
	public static HighlightedText generateAddressTitle(@NonNull SettingsManager settingsManager, @Nullable HighlightedText name, @Nullable HighlightedText city, @Nullable HighlightedText region, @Nullable HighlightedText street, @Nullable HighlightedText houseNumber, @Nullable String iso, @Nullable GeoCoordinates coordinates) {
		if (!TextUtils.isEmpty(name)) {
			return name;
		} else if (!TextUtils.isEmpty(street)) {
			// Street present: city and region are left out of the title, as in the String
			// overload.
			return createStreetWithHouseNumberAndCity(null, null, street, houseNumber, iso);
		} else if (!TextUtils.isEmpty(city)) {
			return createStreetWithHouseNumberAndCity(city, region, null, houseNumber, iso);
		} else if (coordinates != null) {
			return new NonHighlightedText(getGeoCoordinatesAsString(settingsManager, coordinates));
		}
		return new NonHighlightedText();
	}

	/**
	 * Generate and return address subtitle in format: city / region / country
	 * First tries to return city and street. If not available, tries to return country name from ISO code
	 * Available for POIs, places and waypoints
	 * @return generated subtitle for position title
	 */
	@NonNull
	public static String generateAddressSubtitle(@NonNull CountryNameFormatter countryNameFormatter, @Nullable String name,
	                                             @Nullable String city, @Nullable String street,
	                                             @Nullable String houseNumber, @Nullable String iso) {

		// A named POI uses the address as subtitle, because the name already fills the title.
		if (!TextUtils.isEmpty(name)) {
			return createStreetWithHouseNumberAndCity(city, street, houseNumber, iso);
		} else if (!TextUtils.isEmpty(street) && !TextUtils.isEmpty(city)) {
			return city;
		} else if (!TextUtils.isEmpty(iso)) {
			String country = countryNameFormatter.createCountryNameFromIso(iso);
			if (country != null) {
				return country;
			}
		}
		return "";
	}

	/**
	 * Generate and return address subtitle in format: city / region / country
	 * Use POI category to identify whether position is POI or place, and return proper subtitle
	 * @param category POI category, for identify position is POI or place
	 * @param city position city
	 * @param street position street
	 * @param houseNumber position house number
	 * @param iso position ISO code
	 * @return generated subtitle for position or POI
	 */
	@NonNull
	public static String generateAddressSubtitle(@NonNull CountryNameFormatter countryNameFormatter,
	                                             @PoiInfo.PoiCategory int category, @Nullable String city,
	                                             @Nullable String street, @Nullable String houseNumber, @Nullable String iso) {
		// A non-zero category marks a POI, whose title is its name, so the full address goes here.
		if (category != 0) {
			return createStreetWithHouseNumberAndCity(city, street, houseNumber, iso);
		} else if (!TextUtils.isEmpty(street) && !TextUtils.isEmpty(city)) {
			return city;
		} else if (!TextUtils.isEmpty(iso)) {
			String countryName = countryNameFormatter.createCountryNameFromIso(iso);
			if (countryName != null) {
				return countryName;
			}
		}

		return "";
	}

	/**
	 * Method for create of contact address as string in format "*Street*, *City*", or "*City* - *PostCode*"
	 * when street is not defined
	 */
	@NonNull
	public static String createContactAddress(@NonNull ContactData contactData) {
		// The post code goes in the region slot, producing "City - PostCode" when there is no
		// street; house number and ISO are null, so street-first order is used.
		String result = createStreetWithHouseNumberAndCity(contactData.getCity(), contactData.getPostCode(),
				contactData.getStreet(), null, null);
		if (!TextUtils.isEmpty(result)) {
			return result;
		} else if (!TextUtils.isEmpty(contactData.getCountry())) {
			return contactData.getCountry();
		}
		return "";
	}

	@NonNull
	public static String getGeoCoordinatesAsString(@NonNull SettingsManager settingsManager, @NonNull GeoCoordinates coordinates) {
		return UnitFormatUtils.Location.getFormattedLocation(settingsManager.getGpsFormatType(),
				coordinates.getLatitude(), coordinates.getLongitude());
	}

	private static boolean isHouseNumberFirstCountry(@Nullable String iso) {
		if (!TextUtils.isEmpty(iso)) {
			// Matching is case-insensitive and takes both plain codes and subdivision codes such
			// as "us-ca" or "ca-on".
			String isoLc = iso.toLowerCase();
			return isoLc.equals("au") || isoLc.equals("nz") || isoLc.equals("ca")
					|| isoLc.startsWith("ca-") || isoLc.startsWith("us-") || isoLc.equals("us");
		} else {
			return false;
		}
	}

	/**
	 * Empty or null parts are skipped, so no doubled delimiters appear.
	 */
	private static HighlightedText joinHighlightedTexts(String delimeter, HighlightedText... inputTexts) {
		StringBuilder sb = new StringBuilder();
		LinkedList<HighlightedText.HighlightInfo> highlights = new LinkedList<>();

		for (HighlightedText inputText : inputTexts) {
			if (inputText == null || android.text.TextUtils.isEmpty(inputText.getText())) {
				continue;
			}

			// The delimiter goes in before each non-first part, so sb.length() below already
			// includes it when offsets are shifted.
			if (sb.length() != 0) {
				sb.append(delimeter);
			}

			for (HighlightedText.HighlightInfo highlight : inputText.getHighlights()) {
				// The second argument is a length (end minus start), not an end index; the start
				// is moved by the text already built. Example: "Main" after "12 " with highlight
				// 0-4 becomes start 3, length 4.
				highlights.addLast(new HighlightedText.HighlightInfo(
						highlight.getStart() + sb.length(),
						highlight.getEnd() - highlight.getStart()
				));
			}

			sb.append(inputText.getText());
		}

		return new HighlightedText(sb.toString(), highlights);
	}
}
