/*
 * Pairs a string with a MapTextStyle that sets its size, border width and colours, as used for the
 * text of MapSmartLabel. Both parts are mutable and held by reference, so changing a style object
 * later also changes every StyledText that holds it. Equality, hashing and parceling cover exactly
 * the string and the style, and the nested style parcels its four fields in a fixed order.
 */
package com.brilabex.sdk.map.object;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * This class is container for a text with styling attributes.
 */
public class StyledText implements Parcelable {

    @NonNull private String mText;
    @NonNull private MapTextStyle mMapTextStyle;

    /**
     * Chains to the one-argument constructor with an empty string, which in turn supplies a fresh
     * default MapTextStyle, so each new instance gets its own style object.
     */
    public StyledText() {
        this("");
    }

    public StyledText(@NonNull String text) {
        this(text, new MapTextStyle());
    }

    public StyledText(@NonNull String text, @NonNull MapTextStyle mapTextStyle) {
        mText = text;
        mMapTextStyle = mapTextStyle;
    }

    @NonNull
    public String getText() {
        return mText;
    }

    /**
     * Replaces only the string; the style stays as it was.
     */
    public void setText(@NonNull String text) {
        mText = text;
    }

    @NonNull
    public MapTextStyle getMapTextStyle() {
        return mMapTextStyle;
    }

    /**
     * Stores the given object itself, not a copy.
     */
    public void setMapTextStyle(@NonNull MapTextStyle mapTextStyle) {
        mMapTextStyle = mapTextStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a plain StyledText.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StyledText that = (StyledText) o;

        if (mText != null ? !mText.equals(that.mText) : that.mText != null) {
            return false;
        }
        return mMapTextStyle != null ? mMapTextStyle.equals(that.mMapTextStyle) : that.mMapTextStyle == null;
    }

    @Override
    public int hashCode() {
        int result = mText != null ? mText.hashCode() : 0;
        result = 31 * result + (mMapTextStyle != null ? mMapTextStyle.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string is written before the style, and the parcel constructor reads them in that
        // order.
        dest.writeString(mText);
        dest.writeParcelable(mMapTextStyle, flags);
    }

    protected StyledText(Parcel in) {
        mText = in.readString();
        mMapTextStyle = in.readParcelable(MapTextStyle.class.getClassLoader());
    }

    public static final Parcelable.Creator<StyledText> CREATOR = new Parcelable.Creator<StyledText>() {
        public StyledText createFromParcel(Parcel source) {return new StyledText(source);}

        public StyledText[] newArray(int size) {return new StyledText[size];}
    };

    /**
     * The class defines appearance of the text.
     */
    public static class MapTextStyle implements Parcelable {

        /**
         * Defaults: 12 for text size, 1 for border width, opaque black text and opaque white
         * border (alpha 255).
         */
        private float mTextSize = 12f;
        private float mBorderSize = 1;
        @ColorInt private int mTextColor = Color.argb(255, 0, 0, 0);
        @ColorInt private int mBorderColor = Color.argb(255, 255, 255, 255);

        public MapTextStyle() {
        }

        public float getTextSize() {
            return mTextSize;
        }

        public void setTextSize(float textSize) {
            mTextSize = textSize;
        }

        public float getBorderSize() {
            return mBorderSize;
        }

        public void setBorderSize(float borderSize) {
            mBorderSize = borderSize;
        }

        @ColorInt
        public int getTextColor() {
            return mTextColor;
        }

        public void setTextColor(@ColorInt int textColor) {
            mTextColor = textColor;
        }

        @ColorInt
        public int getBorderColor() {
            return mBorderColor;
        }

        public void setBorderColor(@ColorInt int borderColor) {
            mBorderColor = borderColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            MapTextStyle that = (MapTextStyle) o;

            // Float.compare, unlike ==, treats NaN as equal to NaN and tells -0.0 from +0.0, so
            // two styles that differ only in the sign of a zero size are unequal.
            if (Float.compare(that.mTextSize, mTextSize) != 0) {
                return false;
            }
            if (Float.compare(that.mBorderSize, mBorderSize) != 0) {
                return false;
            }
            if (mTextColor != that.mTextColor) {
                return false;
            }
            return mBorderColor == that.mBorderColor;
        }

        @Override
        public int hashCode() {
            // Both zeros map to 0 here, because -0.0f != +0.0f is false; styles that equals tells
            // apart may then share a hash code, which the hashCode contract allows.
            int result = mTextSize != +0.0f ? Float.floatToIntBits(mTextSize) : 0;
            result = 31 * result + (mBorderSize != +0.0f ? Float.floatToIntBits(mBorderSize) : 0);
            result = 31 * result + mTextColor;
            result = 31 * result + mBorderColor;
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four values in fixed order, two floats then two ints, mirrored field by field by the
            // parcel constructor below.
            dest.writeFloat(mTextSize);
            dest.writeFloat(mBorderSize);
            dest.writeInt(mTextColor);
            dest.writeInt(mBorderColor);
        }

        protected MapTextStyle(Parcel in) {
            mTextSize = in.readFloat();
            mBorderSize = in.readFloat();
            mTextColor = in.readInt();
            mBorderColor = in.readInt();
        }

        public static final Parcelable.Creator<MapTextStyle> CREATOR = new Parcelable.Creator<MapTextStyle>() {
            public MapTextStyle createFromParcel(Parcel source) {return new MapTextStyle(source);}

            public MapTextStyle[] newArray(int size) {return new MapTextStyle[size];}
        };
    }
}
