package com.brilabex.sdk.map.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.object.BitmapFactory;

/**
 * <p>Implementation of {@link BitmapFactory BitmapFactory} which returns just provided {@link Bitmap Bitmap}.</p>
 *
 */
public class SimpleBitmapFactory extends BitmapFactory {

    /**
     * Not final, because update replaces it after construction.
     */
    private Bitmap mBitmap;

    /**
     * Creates instance of the {@link SimpleBitmapFactory SimpleBitmapFactory}.
     */
    public SimpleBitmapFactory(Bitmap bitmap) {
        super();
        mBitmap = bitmap;
    }

    // Passes both bitmaps and the handle on to the base factory.
    private SimpleBitmapFactory(Bitmap bitmap, Bitmap otherBitmap, long handle) {
        super(bitmap, otherBitmap, handle);
        mBitmap = bitmap;
    }

    /**
     * The base class no-argument constructor runs implicitly here; only the bitmap is restored
     * from the parcel.
     */
    private SimpleBitmapFactory(Parcel in) {
        mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * @param context Context provided
     * @return returns provided bitmap.
     */
    @Nullable
    @Override
    public Bitmap createBitmap(@NonNull Context context) {
        return mBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleBitmapFactory)) return false;

        SimpleBitmapFactory that = (SimpleBitmapFactory) o;

        // Compares pixel content with sameAs rather than identity, so two distinct bitmaps with
        // equal pixels are equal factories.
        if (mBitmap != null) {
            return mBitmap.sameAs(that.mBitmap);
        } else if (that.mBitmap != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is identity-based while equals compares pixels, so equal factories holding
        // different bitmap objects can hash differently.
        return mBitmap != null ? mBitmap.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBitmap, flags);
    }

    /**
     * Updates to a new Bitmap.
     *
     * @param context context
     * @param bitmap  Bitmap to update to.
     */
    public void update(@NonNull Context context, Bitmap bitmap) {
        // The new bitmap must be stored before the base update runs, so anything it creates
        // already sees the new bitmap.
        mBitmap = bitmap;
        super.update(context);
    }

    public static final Parcelable.Creator<SimpleBitmapFactory> CREATOR = new Parcelable.Creator<SimpleBitmapFactory>() {
        @Override
        public SimpleBitmapFactory createFromParcel(Parcel source) {
            return new SimpleBitmapFactory(source);
        }

        @Override
        public SimpleBitmapFactory[] newArray(int size) {
            return new SimpleBitmapFactory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
