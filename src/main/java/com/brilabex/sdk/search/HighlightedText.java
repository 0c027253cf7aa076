package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper class for text with highlight metadata.
 * Text provided by search engine has appropriate highlights metadata if such thing is required.
 * Otherwise highlights is empty list.
 */
@SuppressWarnings("unused")
public class HighlightedText implements Parcelable {
    public static final Parcelable.Creator<HighlightedText> CREATOR = new Parcelable.Creator<HighlightedText>() {
        public HighlightedText createFromParcel(Parcel source) {
            return new HighlightedText(source);
        }

        public HighlightedText[] newArray(int size) {
            return new HighlightedText[size];
        }
    };
    private String mText;
    /**
     * Either an immutable empty list, the caller's list as given, or a new ArrayList, depending on
     * the constructor.
     */
    private final List<HighlightInfo> mHighlights;

    /**
     * Holds numerical information about highlighting.
     */
    public static class HighlightInfo implements Parcelable {
        public static final Parcelable.Creator<HighlightInfo> CREATOR = new Parcelable.Creator<HighlightInfo>() {
            public HighlightInfo createFromParcel(Parcel source) {
                return new HighlightInfo(source);
            }

            public HighlightInfo[] newArray(int size) {
                return new HighlightInfo[size];
            }
        };
        /**
         * The end index is exclusive.
         */
        private final int mStart;
        private final int mEnd;

        /**
         * Creates new instance of {@link HighlightedText.HighlightInfo} for given text.
         *
         * @param start  starting index of highlighting in text
         * @param length length of highlighted text
         */
        public HighlightInfo(int start, int length) {
            mStart = start;
            // Stored as an exclusive end; for example start 4 and length 3 give end 7, covering
            // indexes 4 to 6.
            mEnd = mStart + length;
        }

        private HighlightInfo(Parcel in) {
            // Parcel order: start, then end; the end is read as stored, not rebuilt from a length.
            mStart = in.readInt();
            mEnd = in.readInt();
        }

        /**
         * Returns highlight start index.
         *
         * @return start index
         */
        public int getStart() {
            return mStart;
        }

        /**
         * Returns highlight end index (exclusive).
         *
         * @return end index
         */
        public int getEnd() {
            return mEnd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mStart);
            dest.writeInt(mEnd);
        }

        @Override
        public String toString() {
            return mStart + " -  " + mEnd;
        }
    }

    /**
     * Creates instance using input text and information about highlights in form of an int array.
     * Even positions contain start indexes of highlighted substrings and odd positions contain their lengths
     *
     * @param text       input text
     * @param highlights information about highlights inside text
     */
    public HighlightedText(String text, @Nullable int[] highlights) {
        // Pairs are read as start and length; an odd trailing value is ignored, so {2,3,9} gives
        // one highlight covering 2 to 5.
        mText = text;
        if (highlights != null) {
            final int count = highlights.length / 2;
            mHighlights = new ArrayList<>(count);
            for (int i = 0; i < (highlights.length / 2); i++) {
                int start = i * 2;
                mHighlights.add(new HighlightInfo(highlights[start], highlights[start + 1]));
            }
        } else {
            // The shared empty list cannot be modified.
            mHighlights = Collections.emptyList();
        }
    }

    public HighlightedText(String text, @NonNull List<HighlightInfo> highlights) {
        mText = text;
        // The list is stored by reference, not copied, so later changes to it show through.
        mHighlights = highlights;
    }

    /**
     * Result of instance contains all metadata, could be formatted text.
     *
     * @return formatted text
     */
    @NonNull
    public String getText() {
        return mText;
    }

    /**
     * Changes only the text; existing highlight indexes are not adjusted and may no longer fit.
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * Returns list of highlights in text.
     *
     * @return list of highlights
     */
    @NonNull
    public List<HighlightInfo> getHighlights() {
        return mHighlights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        // writeList serialises each HighlightInfo as a Parcelable.
        dest.writeList(mHighlights);
    }

    protected HighlightedText(Parcel in) {
        mText = in.readString();
        mHighlights = new ArrayList<>();
        // The reading constructor always makes a modifiable list, unlike the int array path.
        in.readList(mHighlights, HighlightInfo.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "Highlighted text: '" + mText + "'" + mHighlights;
    }
}
