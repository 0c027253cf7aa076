package com.brilabex.sdk.map.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brilabex.sdk.map.object.BitmapFactory;

/**
 * <p>Concrete implementation of {@link BitmapFactory BitmapFactory} which creates bitmap on demand from drawable defined by resource Id.</p>
 * <p>Optionally allows to tint the bitmap</p>
 */
public class DrawableFactory extends BitmapFactory {

    private final int mDrawableRes;
    private final int mColorRes;

    /**
     * Creates instance of the {@link DrawableFactory DrawableFactory} for given drawable resource id.
     * @param drawableRes resource id of the drawable used to create the bitmap. Mustn't be 0.
     */
    public DrawableFactory(@DrawableRes int drawableRes) {
        // A color id of 0 means no tint is applied.
        this(drawableRes, 0);
    }

    /**
     * Creates instance of the {@link DrawableFactory DrawableFactory} for given drawable resource id with optional color to tint the bitmap.
     *
     * @param drawableRes resource id of the drawable used to create the bitmap. Mustn't be 0.
     * @param colorRes resource id of the color used for tinting. Must be 0 in case of no color is used.
     */
    public DrawableFactory(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        super();
        mDrawableRes = drawableRes;
        mColorRes = colorRes;
    }

    /**
     * @param context context used to load the drawable and color resources
     *
     * @return returns bitmap created from {@link #mDrawableRes drawable}, null when the {@link #mDrawableRes drawable}
     * could not be found or has no intrinsic size.
     */
    @Nullable
    @Override
    public Bitmap createBitmap(@NonNull Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, mDrawableRes);
        if (drawable == null) {
            return null;
        }

        // wrap and tint the drawable
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        // Clears any tint the drawable already carries, so an untinted factory draws the original
        // colors.
        DrawableCompat.setTintList(wrappedDrawable, null);

        if (mColorRes != 0) {
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, mColorRes));
        }

        // Uses the intrinsic size; a drawable with no intrinsic size reports -1, which
        // Bitmap.createBitmap rejects, so no bitmap is created for it.
        if (wrappedDrawable.getIntrinsicWidth() <= 0 || wrappedDrawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable draws into empty bounds and the
        // bitmap stays blank.
        wrappedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        wrappedDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Checks whether an instance of this class is the same as the current one.
     * Instances are the same if drawable and color resource ids are the same.
     *
     * @param o Object instance, usually an instance of a different class.
     * @return True if objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawableFactory)) return false;

        DrawableFactory that = (DrawableFactory) o;

        if (mDrawableRes != that.mDrawableRes) return false;
        return mColorRes == that.mColorRes;
    }

    @Override
    public int hashCode() {
        // Combines both ids the same way equals compares them, so equal factories get equal
        // hashes.
        int result = mDrawableRes;
        result = 31 * result + mColorRes;
        return result;
    }

    /**
     * Reads the drawable id then the color id, matching writeToParcel.
     */
    protected DrawableFactory(Parcel in) {
        mDrawableRes = in.readInt();
        mColorRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDrawableRes);
        dest.writeInt(mColorRes);
    }

    public static final Parcelable.Creator<DrawableFactory> CREATOR = new Parcelable.Creator<DrawableFactory>() {
        @Override
        public DrawableFactory createFromParcel(Parcel source) {
            return new DrawableFactory(source);
        }

        @Override
        public DrawableFactory[] newArray(int size) {
            return new DrawableFactory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
