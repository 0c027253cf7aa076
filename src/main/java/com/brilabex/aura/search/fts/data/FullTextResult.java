/*
 * Turns one full-text search hit into a displayable result. The hit has nine highlighted text
 * parts (country, postal code, city, street, address point, postal address, category group,
 * category and POI) plus ids, a color and a show-country flag. The title comes from the most
 * specific non-empty part, and the address line is built from the remaining parts. The
 * SearchDetail is fetched lazily from FullTextSearch by ResultId and cached, and its address is
 * then replaced by this result's getAddress. The ResultId type picks the icon, color, tracking
 * label and selection type.
 */
package com.brilabex.aura.search.fts.data;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.search.fts.FullTextSearch;
import com.brilabex.aura.search.fts.ResultId;
import com.brilabex.aura.search.fts.SearchDetail;
import com.brilabex.aura.utils.CategoryIcons;

import cz.talriria.bor3.R;

public class FullTextResult extends SearchResult {

    private final ResultId mId;
    private final HighlightedText mCountry;
    private final HighlightedText mPostal;
    private final HighlightedText mCity;
    private final HighlightedText mStreet;
    private final HighlightedText mAddressPoint;
    private final HighlightedText mPostalAddress;
    private final HighlightedText mPoiCategoryGroup;
    private final HighlightedText mPoiCategory;
    private final HighlightedText mPoi;
    private final int mPoiCategoryId;
    private final int mPoiGroupId;
    private final int mPoiCategoryColor;
    private final boolean mShowCountry;
    private final String mDistanceString;
    /**
     * Not final: stays null until getDetail succeeds or a parcel restores it.
     */
    private SearchDetail mDetail;
    /**
     * Derived from the id type. It is not written to the parcel, so the Parcel constructor
     * recomputes it.
     */
    private int mSelType;

    FullTextResult(FullTextSearch ftsReceiver, ResultId id, HighlightedText[] texts, int categoryId,
                   int categoryGroupId, int poiCategoryColor, boolean showCountry, String distanceString) {
        mId = id;
        mShowCountry = showCountry;

        // Each of the nine slots is assigned by fixed position below. Any other length throws, so
        // parts can never end up shifted.
        if (texts.length != 9) {
            throw new IllegalStateException("FTS result has more or less parts than expected, check if SearchData::Type in SearchDetail.h matches DataTypes");
        }

        mCountry = texts[0];
        mPostal = texts[1];
        mCity = texts[2];
        mStreet = texts[3];
        mAddressPoint = texts[4];
        mPostalAddress = texts[5];
        mPoiCategoryGroup = texts[6];
        mPoiCategory = texts[7];
        mPoi = texts[8];

        mPoiCategoryId = categoryId;
        mPoiGroupId = categoryGroupId;
        // category group colors are used as they are, other colors come in ABGR
        if (mId.getType() == 6) {
            mPoiCategoryColor = poiCategoryColor;
        } else {
            mPoiCategoryColor = UiUtils.ABGRtoARGB(poiCategoryColor);
        }

        // Only ids of type 8 get selection type 3, the same value CategoryItemResult returns;
        // every other id gets 0.
        if (mId.getType() == 8) {
            mSelType = 3;
        } else {
            mSelType = 0;
        }

        mDistanceString = distanceString;
    }

    @Override
    public int getSelType() {
        return mSelType;
    }

    @Override
    public SearchDetail getDetail() {
        // Lazy fetch. If FullTextSearch returns null, nothing is cached, and the next call asks
        // again.
        if (mDetail == null) {
            mDetail = FullTextSearch.getDetail(mId);
            if (mDetail != null) {
                // The fetched place info's address is replaced by the address composed here, so
                // the detail shows the same text as the list row.
                mDetail.getPlaceInfo().setAddress(getAddress());
            }
        }
        return mDetail;
    }

    @Override
    public MapSelection getSelection() {
        SearchDetail detail = getDetail();
        if (detail == null) {
            // Without a detail, a selection at LongPosition.Invalid is returned rather than null.
            return MapSelection.createSelectionFromPosition(LongPosition.Invalid);
        }
        final LongPosition position = detail.getPosition();
        return new MapSelection(position.toNativeLong(), 0, 0L);
    }

    @Override
    public int getIcon() {
        switch (mId.getType()) {
            case 6:
                return CategoryIcons.getCategoryGroupIcon(mPoiGroupId);
            case 7:
            case 8:
                return CategoryIcons.getCategoryIcon(mPoiCategoryId);
            default:
                return R.drawable.ic_category_place_general;
        }
    }

    @Override
    public int getColor() {
        switch (mId.getType()) {
            case 6:
            case 7:
            case 8:
                return mPoiCategoryColor;
            default:
                return super.getColor();
        }
    }

    @Override
    public long getItemId() {
        return getId().longHashCode();
    }

    @Override
    public CharSequence getTitle(int highlightColor) {
        return createTitle(highlightColor, false);
    }

    /**
     * Priority order: the POI name, then the street with its house number, then the city with the
     * number. If all three are empty, the full comma-joined text from toCharSequence is used. For
     * example, an empty POI with street "Main St" and address point "12" gives "Main St 12", or
     * "12 Main St" when the country code matches isHouseNumberBeforeStreet.
     */
    private CharSequence createTitle(int highlightColor, boolean addHouseNumToMatched) {
        final boolean noStreet = TextUtils.isEmpty(mStreet.getText());
        final boolean noCity = TextUtils.isEmpty(mCity.getText());

        if (!TextUtils.isEmpty(mPoi.getText())) {
            return addHighlights(mPoi, highlightColor);
        }

        if (!noStreet) {
            return appendNumber(mStreet, highlightColor, addHouseNumToMatched);
        }

        if (!noCity) {
            return appendNumber(mCity, highlightColor, addHouseNumToMatched);
        }

        return toCharSequence();
    }

    @Override
    public String getExactTitle() {
        // Uses a transparent highlight and asks for the matched house number. That only takes
        // effect if mDetail was already loaded, because this path never calls getDetail.
        final CharSequence title = createTitle(Color.TRANSPARENT, true);
        return title.toString();
    }

    /**
     * With a POI, the line is the street plus number, then the city. Without a POI, it is the city
     * when a street exists. Example: POI "Cafe", street "Main St", number "5", city "Brno",
     * country hidden gives "Main St 5, Brno".
     */
    @Override
    public String getAddress() {
        final boolean noStreet = TextUtils.isEmpty(mStreet.getText());
        final boolean noCity = TextUtils.isEmpty(mCity.getText());

        StringBuilder result = new StringBuilder();

        if (!TextUtils.isEmpty(mPoi.getText())) {
            if (!noStreet) {
                result.append(appendNumber(mStreet, Color.TRANSPARENT));
                result.append(", ");
            }
            if (!noCity) {
                result.append(mCity.getText());
            }
        } else {
            // With no POI and no street, the result is either postal code plus country for a lone
            // city or null. This path returns before the mShowCountry check.
            if (noStreet) {
                if (!noCity) {
                    // Floating place
                    if (!TextUtils.isEmpty(mPostal.getText())) {
                        result.append(mPostal.getText()).append(", ");
                    }
                    return result.append(mCountry.getText()).toString();
                } else {
                    return null;
                }
            } else {
                result.append(mCity.getText());
            }
        }

        // Reached only by the paths that did not return above. The country is appended even when
        // result is empty, giving just the country.
        if (mShowCountry) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(mCountry.getText());
        }

        return result.toString();
    }


    @Override
    public String getTrackingType() {
        switch (getId().getType()) {
            case 6:
            case 7:
            case 8:
                return "POI";
            default:
                return "address";
        }
    }

    @Override
    public String getTrackingTitle() {
        // The order here is POI, street, address point, city, postal code, country, which differs
        // from the country-first order of toCharSequence.
        StringBuilder builder = new StringBuilder(mPoi.getText());
        appendWithCommaIfNeeded(builder, mStreet.getText());
        appendWithCommaIfNeeded(builder, mAddressPoint.getText());
        appendWithCommaIfNeeded(builder, mCity.getText());
        appendWithCommaIfNeeded(builder, mPostal.getText());
        appendWithCommaIfNeeded(builder, mCountry.getText());

        return builder.toString();
    }

    @Override
    public String getIso() {
        return getId().getIsoString();
    }

    public ResultId getId() {
        return mId;
    }

    public String getCategory() {
        return mPoiCategory.getText();
    }

    @Override
    public int getCategoryId() {
        return mPoiCategoryId;
    }

    public String getCategoryGroup() {
        return mPoiCategoryGroup.getText();
    }

    public int getCategoryGroupId() {
        return mPoiGroupId;
    }

    public boolean isPoiCategoryGroup() {
        return mId.getType() == 6;
    }

    public boolean isPoiCategory() {
        return mId.getType() == 7;
    }

    public boolean isCategory() {
        return isPoiCategory() || isPoiCategoryGroup();
    }

    @Override
    public String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public String toString() {
        return toCharSequence().toString();
    }

    /**
     * Joins every non-empty part from country down to POI. The category is used if present,
     * otherwise the category group, and that part is then styled black and bold. indexOf finds its
     * first occurrence anywhere in the joined text. When both category texts are empty,
     * indexOf("") gives 0, so the span is empty at the start.
     */
    private CharSequence toCharSequence() {
        final String category = mPoiCategory.getText();
        final String categoryGroup = mPoiCategoryGroup.getText();

        int start;
        int end;

        final boolean hasCategory = !TextUtils.isEmpty(category);

        StringBuilder resultText = new StringBuilder(mCountry.getText());
        appendWithCommaIfNeeded(resultText, mPostal.getText());
        appendWithCommaIfNeeded(resultText, mCity.getText());
        appendWithCommaIfNeeded(resultText, mStreet.getText());
        appendWithCommaIfNeeded(resultText, mAddressPoint.getText());
        appendWithCommaIfNeeded(resultText, mPostalAddress.getText());

        if (hasCategory) {
            appendWithCommaIfNeeded(resultText, category);
        } else {
            appendWithCommaIfNeeded(resultText, categoryGroup);
        }

        appendWithCommaIfNeeded(resultText, mPoi.getText());

        String fullText = resultText.toString();

        if (hasCategory) {
            start = fullText.indexOf(category);
            end = start + category.length();
        } else {
            start = fullText.indexOf(categoryGroup);
            end = start + categoryGroup.length();
        }

        SpannableString result = new SpannableString(fullText);
        result.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return result;
    }

    /**
     * Skips null or empty text. The ", " separator is added only once the builder already holds
     * something, so no leading comma appears.
     */
    private void appendWithCommaIfNeeded(StringBuilder builder, String text) {
        if (!TextUtils.isEmpty(text)) {
            builder.append(builder.length() > 0 ? ", " : "");
            builder.append(text);
        }
    }

    private CharSequence appendNumber(HighlightedText part, int highlightColor) {
        return appendNumber(part, highlightColor, false);
    }

    /**
     * Joins the part and the address point with one space. Without an address point, only the
     * highlighted part is returned.
     */
    private CharSequence appendNumber(HighlightedText text, int highlightColor, boolean addHouseNumberToMatched) {
        HighlightedText addressPoint;
        if (!TextUtils.isEmpty(mAddressPoint.getText())) {
            addressPoint = mAddressPoint;

            // use the name actually matched when the detail is not an exact match
            if (addHouseNumberToMatched && mDetail != null
                    && !mDetail.isExactMatch() && !TextUtils.isEmpty(mDetail.getMatchedName())) {
                addressPoint = new HighlightedText(mDetail.getMatchedName(), new int[0]);
            }

            // The house number goes first only for country codes accepted by
            // isHouseNumberBeforeStreet; everything else gets part then number.
            if (isHouseNumberBeforeStreet(mId.getIsoString())) {
                return TextUtils.concat(addHighlights(addressPoint, highlightColor), " ", addHighlights(text, highlightColor));
            }
            return TextUtils.concat(addHighlights(text, highlightColor), " ", addHighlights(addressPoint, highlightColor));
        } else {
            return addHighlights(text, highlightColor);
        }
    }

    /**
     * Upper-cases the code and tests it against each listed entry as a prefix, so a longer code
     * that begins with a listed entry also matches. A null or empty code returns false.
     */
    private boolean isHouseNumberBeforeStreet(String isoCountryCode) {
        if (TextUtils.isEmpty(isoCountryCode)) {
            return false;
        }

        isoCountryCode = isoCountryCode.toUpperCase();

        final String[] codes = {
            // US/CA/AU/NZ
            "AUS", "NZL", "CAN", "UAK", "UAL", "UAR", "UAZ", "UCA", "UCO", "UCT",
            "UDC", "UDE", "UFL", "UGA", "UHI", "UIA", "UID", "UIL", "UIN", "UKS",
            "UKY", "ULA", "UMA", "UMD", "UME", "UMI", "UMN", "UMO", "UMS", "UMT",
            "UNC", "UND", "UNE", "UNH", "UNJ", "UNM", "UNV", "UNY", "UOH", "UOK",
            "UOR", "UPA", "UPR", "URI", "USC", "USD", "UTN", "UTX", "UUT", "UVA",
            "UVT", "UWA", "UWI", "UWV", "UWY", "UVI"
        };

        boolean match = false;
        for (String code : codes) {
            if (isoCountryCode.startsWith(code)) {
                match = true;
                break;
            }
        }
        return match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mId, flags);
        dest.writeParcelable(this.mCountry, flags);
        dest.writeParcelable(this.mPostal, flags);
        dest.writeParcelable(this.mCity, flags);
        dest.writeParcelable(this.mStreet, flags);
        dest.writeParcelable(this.mAddressPoint, flags);
        dest.writeParcelable(this.mPostalAddress, flags);
        dest.writeParcelable(this.mPoiCategoryGroup, flags);
        dest.writeParcelable(this.mPoiCategory, flags);
        dest.writeParcelable(this.mPoi, flags);
        dest.writeInt(this.mPoiCategoryId);
        dest.writeInt(this.mPoiGroupId);
        dest.writeInt(this.mPoiCategoryColor);
        // The cached detail is written as well and may be null, so a restored result can skip the
        // native lookup.
        dest.writeParcelable(this.mDetail, flags);
        dest.writeInt(this.mShowCountry ? 1 : 0);
        dest.writeString(this.mDistanceString);
    }

    protected FullTextResult(Parcel in) {
        this.mId = in.readParcelable(ResultId.class.getClassLoader());
        this.mCountry = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPostal = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mCity = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mStreet = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mAddressPoint = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPostalAddress = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPoiCategoryGroup = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPoiCategory = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPoi = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mPoiCategoryId = in.readInt();
        this.mPoiGroupId = in.readInt();
        this.mPoiCategoryColor = in.readInt();
        this.mDetail = in.readParcelable(SearchDetail.class.getClassLoader());
        // The boolean travels as an int, 1 or 0, and any positive value reads back as true.
        this.mShowCountry = in.readInt() > 0;
        this.mDistanceString = in.readString();
        // Recomputed with the same rule as the main constructor, because mSelType is not part of
        // the parcel.
        this.mSelType = mId.getType() == 8 ? 3 : 0;
    }

    public static final Parcelable.Creator<FullTextResult> CREATOR = new Parcelable.Creator<FullTextResult>() {
        public FullTextResult createFromParcel(Parcel source) {
            return new FullTextResult(source);
        }

        public FullTextResult[] newArray(int size) {
            return new FullTextResult[size];
        }
    };
}
