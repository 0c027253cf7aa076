package com.brilabex.sdk.map.object;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;

/**
 * Map label associated with a route info.
 */
public class MapSmartLabel extends MapObject {

    /**
     * May be null only when rebuilt from a parcel; equals and hashCode guard for null, the public
     * constructors do not.
     */
    private RouteInfo mRouteInfo;

    @NonNull
    private StyledText mText;

    @NonNull
    private PointF mAnchorPosition = new PointF(0f, 0f);

    @NonNull
    private Point mForcedSize = new Point(0, 0);

    @NonNull
    private Point mMaxTextSize = new Point(0, 0);

    @NonNull
    private Point mMaxImageSize = new Point(0, 0);

    @Nullable
    private BitmapFactory mImageBitmap;
    private boolean mHorizontalMirroringEnabled = false;
    private boolean mVerticalMirroringEnabled = false;

    private float mMinZoomLevel = 0;
    private float mMaxZoomLevel = 21f;

    @NonNull
    private final Rect mClickableArea = new Rect();

    @Nullable
    private BitmapFactory mStyleBitmap;

    /**
     * Creates new route label object on given geographic position of given route info.
     *
     * @param routeInfo       object from route request response
     * @param position       geographic position to associate
     */
    public MapSmartLabel(@NonNull RouteInfo routeInfo, @NonNull GeoCoordinates position, @Nullable BitmapFactory image, int mapSegmentId, int labelId) {
        // The 3 is passed to MapObject unchanged; ProxyObject passes the same value and
        // ScreenObject passes 2.
        super(position, 3, mapSegmentId, labelId);

        mRouteInfo = routeInfo;

        mText = new StyledText();

        mImageBitmap = image;
    }

    /**
     * Create new route label object of given route info with invalid position.
     *
     * @param routeInfo object from route request response
     */
    public MapSmartLabel(@NonNull RouteInfo routeInfo) {
        // GeoCoordinates.Invalid lets a label exist before it has a place on the map; segment and
        // label ids default to 0.
        this(routeInfo, GeoCoordinates.Invalid, null);
    }

    /**
     * Create new route label object on given position of given route info.
     *
     * @param routeInfo object from route request response
     * @param position  geographic position to associate
     */
    public MapSmartLabel(@NonNull RouteInfo routeInfo, @NonNull GeoCoordinates position) {
        this(routeInfo, position, null);
    }

    /**
     * Create new route label object on given position of given route info.
     *
     * @param routeInfo object from route request response
     * @param position  geographic position to associate
     * @param image     image of the route label
     */
    public MapSmartLabel(@NonNull RouteInfo routeInfo, @NonNull GeoCoordinates position, @Nullable BitmapFactory image) {
        this(routeInfo, position, image, 0, 0);
    }

    /**
     * Sets text to be drawn into this symbol.
     *
     * @param text string to be drawn
     */
    public void setText(@NonNull StyledText text) {
        mText = text;
    }

    /**
     * Gets text to be drawn into this symbol.
     *
     * @return Styled text to be added to the icon
     */
    @NonNull public StyledText getText() {
        return mText;
    }

    /**
     * Gets route info of this label
     * @return route object
     */
    public RouteInfo getRouteInfo() {
        return mRouteInfo;
    }

    /**
     * Gets the anchor position of the map object.
     * @return drawing offset
     */
    @NonNull
    public PointF getAnchorPosition() {
        // Returns the live PointF, so changes made by a caller change this label without any
        // setter being called.
        return mAnchorPosition;
    }

    /**
     * Sets the anchor position of the map object.
     * @param x horizontal offset
     * @param y vertical offset
     */
    public void setAnchorOffset(float x, float y) {
        // Updates the existing PointF in place, so references handed out earlier by
        // getAnchorPosition see the new offset.
        mAnchorPosition.set(x, y);
    }

    /**
     * Gets the user defined size of the label.
     * @return defined dimension
     */
    @NonNull
    public Point getForcedSize() {
        return mForcedSize;
    }

    /**
     * Sets the user defined size of the label.
     *
     * @param width requested image width
     * @param height requested image height
     */
    public void setForcedSize(int width, int height) {
        // Sizes are stored unscaled; getForcedSizeInternal scales them with LowGL when they are
        // read.
        mForcedSize.set(width, height);
    }

    /**
     * Returns max image size
     *
     * @return max image size
     */
    @NonNull
    public Point getMaxImageSize() {
        return mMaxImageSize;
    }

    /**
     * Sets max image size.
     *
     * @param width requested image max width
     * @param height requested image max height
     */
    public void setMaxImageSize(int width, int height) {
        mMaxImageSize.set(width, height);
    }

    /**
     * Returns max text size
     *
     * @return max text size
     */
    @NonNull
    public Point getMaxTextSize() {
        return mMaxTextSize;
    }

    /**
     * Sets max text size.
     *
     * @param width requested text max width
     * @param height requested text max height
     */
    public void setMaxTextSize(int width, int height) {
        mMaxTextSize.set(width, height);
    }

    /**
     * Check if horizontal mirroring is enabled
     *
     * @return true if horizontal mirroring is enabled
     */
    public boolean isHorizontalMirroringEnabled() {
        return mHorizontalMirroringEnabled;
    }

    /**
     * Enables/disables horizontal mirroring
     *
     * @param enabled true to enable
     */
    public void setHorizontalMirroringEnabled(boolean enabled) {
        mHorizontalMirroringEnabled = enabled;
    }

    /**
     * Check if vertical mirroring is enabled
     *
     * @return true if vertical mirroring is enabled
     */
    public boolean isVerticalMirroringEnabled() {
        return mVerticalMirroringEnabled;
    }

    /**
     * Enables/disables vertical mirroring
     *
     * @param enabled true to enable
     */
    public void setVerticalMirroringEnabled(boolean enabled) {
        mVerticalMirroringEnabled = enabled;
    }

    /**
     * Sets a style bitmap defining the icon background.
     * @param image bitmap with style
     */
    public void setStyleBitmap(@NonNull BitmapFactory image) {
        mStyleBitmap = image;
    }

    /**
     * Gets maximum visible zoom level
     *
     * @return zoom level
     */
    public float getMaxZoomLevel() {
        return mMaxZoomLevel;
    }

    /**
     * Sets the largest zoom level at which the map object is visible
     *
     * @param zoom zoom level
     */
    public void setMaxZoomLevel(float zoom) {
        mMaxZoomLevel = zoom;
    }

    /**
     * Gets minimum visible zoom level
     *
     * @return zoom level
     */
    public float getMinZoomLevel() {
        return mMinZoomLevel;
    }

    /**
     * Sets the smallest zoom level at which the map object is visible
     *
     * @param zoom zoom level
     */
    public void setMinZoomLevel(float zoom) {
        mMinZoomLevel = zoom;
    }

    /**
     * Gets the clickable area of the symbol
     *
     * @return relative area
     */
    @NonNull
    public Rect getClickableArea() {
        return mClickableArea;
    }

    /**
     * Sets the clickable area of the symbol.
     *
     * @param left left position
     * @param top top position
     * @param right right position
     * @param bottom bottom position
     */
    public void setClickableArea(int left, int top, int right, int bottom) {
        mClickableArea.set(left, top, right, bottom);
    }

    /**
     * Image and style bitmaps are not compared, so two labels that differ only in bitmaps are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapSmartLabel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MapSmartLabel that = (MapSmartLabel) o;

        if (!mText.equals(that.mText)) {
            return false;
        }
        if (!mAnchorPosition.equals(that.mAnchorPosition)) {
            return false;
        }
        if (!mForcedSize.equals(that.mForcedSize)) {
            return false;
        }
        if (!mMaxTextSize.equals(that.mMaxTextSize)) {
            return false;
        }
        if (!mMaxImageSize.equals(that.mMaxImageSize)) {
            return false;
        }
        if (mHorizontalMirroringEnabled != that.mHorizontalMirroringEnabled) {
            return false;
        }
        if (mVerticalMirroringEnabled != that.mVerticalMirroringEnabled) {
            return false;
        }
        if (mMinZoomLevel != that.mMinZoomLevel) {
            return false;
        }
        if (mMaxZoomLevel != that.mMaxZoomLevel) {
            return false;
        }
        if (!mClickableArea.equals(that.mClickableArea)) {
            return false;
        }
        // A null route info equals only another null route info.
        return mRouteInfo != null ? mRouteInfo.equals(that.mRouteInfo) : that.mRouteInfo == null;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal labels always give equal hashes.
        int result = super.hashCode();
        result = 31 * result + mText.hashCode();
        result = 31 * result + (mRouteInfo != null ? mRouteInfo.hashCode() : 0);
        result = 31 * result + mAnchorPosition.hashCode();
        result = 31 * result + mForcedSize.hashCode();
        result = 31 * result + mMaxTextSize.hashCode();
        result = 31 * result + mMaxImageSize.hashCode();
        result = 31 * result + (mHorizontalMirroringEnabled ? 1 : 0);
        result = 31 * result + (mVerticalMirroringEnabled ? 1 : 0);
        // floatToIntBits matches the != comparison in equals except for NaN and signed zero.
        result = 31 * result + Float.floatToIntBits(mMinZoomLevel);
        result = 31 * result + Float.floatToIntBits(mMaxZoomLevel);
        result = 31 * result + mClickableArea.hashCode();
        return result;
    }

    /**
     * The order of writes must match the reads in the parcel constructor exactly. The bitmaps and
     * both mirroring flags are not written, so a restored label has no image and mirroring off.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mText, flags);
        dest.writeParcelable(mRouteInfo, flags);
        dest.writeParcelable(mAnchorPosition, flags);
        dest.writeParcelable(mForcedSize, flags);
        // Max image size is written before max text size, and the reader follows the same order.
        dest.writeParcelable(mMaxImageSize, flags);
        dest.writeParcelable(mMaxTextSize, flags);
        dest.writeFloat(mMinZoomLevel);
        dest.writeFloat(mMaxZoomLevel);
        dest.writeParcelable(mClickableArea, flags);
    }

    protected MapSmartLabel(Parcel in) {
        super(in);
        mText = in.readParcelable(StyledText.class.getClassLoader());
        mRouteInfo = in.readParcelable(RouteInfo.class.getClassLoader());
        // A PointF was written here, so the class loader passed in does not decide the type that
        // is returned.
        mAnchorPosition = in.readParcelable(Point.class.getClassLoader());
        mForcedSize = in.readParcelable(Point.class.getClassLoader());
        mMaxImageSize = in.readParcelable(Point.class.getClassLoader());
        mMaxTextSize = in.readParcelable(Point.class.getClassLoader());
        mMinZoomLevel = in.readFloat();
        mMaxZoomLevel = in.readFloat();
        // mClickableArea is final, so the parcelled Rect is copied into it rather than assigned.
        mClickableArea.set((Rect) in.readParcelable(Rect.class.getClassLoader()));
    }

    private int[] getForcedSizeInternal() {
        // Each value goes through LowGL.getScaledValue; the anchor offset further down is passed
        // on unscaled.
        return new int[] { LowGL.getScaledValue(mForcedSize.x), LowGL.getScaledValue(mForcedSize.y) };
    }

    private float[] getAnchorOffsetInternal() {
        return new float[] { mAnchorPosition.x, mAnchorPosition.y };
    }

    private int[] getMaxImageSizeInteral() {
        return new int[] { LowGL.getScaledValue(mMaxImageSize.x), LowGL.getScaledValue(mMaxImageSize.y) };
    }

    private int[] getMaxTextSizeInternal() {
        return new int[] { LowGL.getScaledValue(mMaxTextSize.x), LowGL.getScaledValue(mMaxTextSize.y) };
    }

    /**
     * Order is left, top, right, bottom, each scaled the same way as the sizes.
     */
    private int[] getClickbleRectInternal() {
        return new int[] {
                                 LowGL.getScaledValue(mClickableArea.left), LowGL.getScaledValue(mClickableArea.top),
                                 LowGL.getScaledValue(mClickableArea.right), LowGL.getScaledValue(mClickableArea.bottom) };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MapSmartLabel> CREATOR = new Parcelable.Creator<MapSmartLabel>() {
        @Override
        public MapSmartLabel createFromParcel(Parcel source) {
            return new MapSmartLabel(source);
        }

        @Override
        public MapSmartLabel[] newArray(int size) {
            return new MapSmartLabel[size];
        }
    };
}
