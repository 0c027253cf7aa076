package com.brilabex.sdk.map;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PositionIndicator allows you to get/set some settings related to {@link MapView} position indicator.
 */
public class PositionIndicator
{
	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { Type.RawGPS, Type.MapMatched })
	public @interface Type
	{
		// Values are not in declaration order: MapMatched is 0 and is the default used by State,
		// RawGPS is 1.
		int RawGPS = 1;
		int MapMatched = 0;
	}

	@SuppressWarnings("unused")
	@Retention(RetentionPolicy.CLASS)
	@IntDef(value = { Rotation.MapMatched, Rotation.Attitude })
	public @interface Rotation
	{
		int MapMatched = 0;
		int Attitude = 1;
	}

	/**
	 * Holder for position indicator state.
	 */
	public static class State implements android.os.Parcelable
	{
		/**
		 * Defaults below describe a fresh State; 0 for color is simply the int default, not a
		 * chosen theme color.
		 */
		@ColorInt
		public int color = 0;
		public boolean visible = true;
		public boolean accuracyIndicatorVisible = true;
		@Rotation
		public int rotation = Rotation.MapMatched;
		@Type
		public int type = Type.MapMatched;

		public State() {
		}

		/**
		 * Fields must be read in exactly the order writeToParcel writes them: int, byte, byte,
		 * int, int. Reordering either side shifts every later field.
		 */
		protected State(android.os.Parcel in) {
			color = in.readInt();
			// Booleans travel as single bytes; any nonzero byte reads back as true.
			visible = in.readByte() != 0;
			accuracyIndicatorVisible = in.readByte() != 0;
			//noinspection ResourceType
			rotation = in.readInt();
			//noinspection ResourceType
			type = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(android.os.Parcel dest, int flags) {
			dest.writeInt(color);
			// Written as 1 or 0 so the byte read in the Parcel constructor maps back to the same
			// boolean.
			dest.writeByte((byte) (visible ? 1 : 0));
			dest.writeByte((byte) (accuracyIndicatorVisible ? 1 : 0));
			dest.writeInt(rotation);
			dest.writeInt(type);
		}

		public static final android.os.Parcelable.Creator<State> CREATOR = new android.os.Parcelable.Creator<State>() {
			@Override
			public State createFromParcel(android.os.Parcel in) {
				return new State(in);
			}

			@Override
			public State[] newArray(int size) {
				return new State[size];
			}
		};
	}

	// Holds native Position Indicator reference address
	private long mNativeRef = 0;

	// Forbid instance creation
	PositionIndicator() { }

	/**
	 * Sets native position indicator reference.
	 *
	 * @param nativeRef native reference address.
	 */
	void init(long nativeRef)
	{
		// A nonzero reference marks the object usable; every public accessor checks it before
		// calling native code.
		this.mNativeRef = nativeRef;
	}

	/**
	 * Only clears the reference; nothing here releases the native object, so calls after this
	 * throw instead of touching freed memory.
	 */
	void destroy()
	{
		mNativeRef = 0;
	}

	/**
	 * Hands this indicator to the model so it can record its state before the surface goes away.
	 */
	void saveInstanceState(@NonNull MapView.MapDataModel model)
	{
		model.onPositionIndicatorDestroy(this);
	}

	public boolean isValid()
	{
		return mNativeRef != 0;
	}

	/**
	 * Guards every native call, since passing a zero reference into native code is never done from
	 * this class.
	 */
	private void checkValidity()
	{
		if (!isValid())
		{
			// Thrown both before init and after destroy, because both leave the reference at 0.
			throw new IllegalStateException("Map surface is not created yet or destroyed already");
		}
	}

	/**
	 * Returns true if position indicator is currently visible on map.
	 *
	 * @return true if position indicator is visible on map.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean isVisible()
	{
		checkValidity();
		return IsVisible(mNativeRef);
	}

	/**
	 * Sets visibility of position indicator on map.
	 *
	 * @param visible true to set position indicator visible, false otherwise.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setVisible(boolean visible)
	{
		checkValidity();
		SetVisible(mNativeRef, visible);
	}

	/**
	 * Returns accuracy indicator color of position indicator.
	 *
	 * @return accuracy indicator color as ARGB int.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public int getAccuracyIndicatorColor()
	{
		checkValidity();
		return GetAccuracyIndicatorColor(mNativeRef);
	}

	/**
	 * Sets color of accuracy indicator of position indicator on map.
	 *
	 * @param color accuracy indicator color.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setAccuracyIndicatorColor(int color)
	{
		checkValidity();
		SetAccuracyIndicatorColor(mNativeRef, color);
	}

	/**
	 * Returns if accuracy indicator of position indicator is visible on map when
	 * position indicator is visible.
	 *
	 * @return true if accuracy indicator is visible, false otherwise.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public boolean isAccuracyIndicatorVisible()
	{
		checkValidity();
		return IsAccuracyIndicatorVisible(mNativeRef);
	}

	/**
	 * Sets visibility of accuracy indicator of position indicator on map when position indicator
	 * is visible.
	 *
	 * @param visible true if accuracy indicator should be visible, false otherwise.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setAccuracyIndicatorVisible(boolean visible)
	{
		checkValidity();
		SetAccuracyIndicatorVisible(mNativeRef, visible);
	}

	/**
	 * Returns which type of position indicator will be displayed on map.
	 *
	 * @return type of position indicator {@link Type}.
	 */
	@Type
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public int getIndicatorType()
	{
		checkValidity();
		return GetIndicatorType(mNativeRef);
	}

	/**
	 * Sets which type of position indicator will be displayed on map. If set type
	 * is {@link Type#RawGPS}, only coordinates where centre of position indicator is located
	 * retrieved from GPS module will be displayed on map.
	 * If type is set to {@link Type#MapMatched}, position indicator is snapped to
	 * the road, also actual map rotation is taken into account.
	 *
	 * @param type one of {@link Type}
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setIndicatorType(@Type int type)
	{
		checkValidity();
		SetIndicatorType(mNativeRef, type);
	}

	/**
	 * Returns which rotation of position indicator will be displayed on map.
	 *
	 * @return rotation of position indicator {@link Rotation}.
	 */
	@Rotation
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public int getIndicatorRotation()
	{
		checkValidity();
		return GetIndicatorRotation(mNativeRef);
	}

	/**
	 * Sets the rotation of position indicator. If the rotation is {@link Rotation#Attitude}, position indicator is rotated
	 * by velocity vector. If the rotation is {@link Rotation#MapMatched}, position indicator is rotated according to actual
	 * map rotation.
	 *
	 * @param rotation one of {@link Rotation}
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setIndicatorRotation(@Rotation int rotation)
	{
		checkValidity();
		SetIndicatorRotation(mNativeRef, rotation);
	}

	/**
	 * Each native method receives the stored reference as its first argument, although the
	 * parameter is named mapId.
	 */
	private native void SetVisible(long mapId, boolean visible);

	private native boolean IsVisible(long mapId);

	private native void SetAccuracyIndicatorColor(long mapId, int color);

	private native int GetAccuracyIndicatorColor(long mapId);

	private native void SetAccuracyIndicatorVisible(long mapId, boolean visible);

	private native boolean IsAccuracyIndicatorVisible(long mapId);

	private native void SetIndicatorType(long mapId, int type);

	@Type
	private native int GetIndicatorType(long mapId);

	/**
	 * The second argument carries a Rotation value even though it is named type.
	 */
	private native void SetIndicatorRotation(long mapId, int type);

	@Rotation
	private native int GetIndicatorRotation(long mapId);
}
