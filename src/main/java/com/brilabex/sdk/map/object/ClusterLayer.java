package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

import java.util.List;

/**
 * Layer class used to add {@link MapMarker}s to map as {@link ClusterLayer}s
 */
public class ClusterLayer extends BaseNativeParcelable
{
	/**
	 * Creator used by Java {@link Parcelable} implementation
	 */
	public static final Parcelable.Creator<ClusterLayer> CREATOR = new Parcelable.Creator<ClusterLayer>()
	{
		@Override
		public ClusterLayer createFromParcel(Parcel source)
		{
			return new ClusterLayer(source);
		}

		@Override
		public ClusterLayer[] newArray(int size)
		{
			return new ClusterLayer[size];
		}
	};

	/**
	 * Stays 0 until setId() assigns an id.
	 */
	private int mId = 0;

	private List<MapMarker> mMarkers;

	private int mPriority;

	private boolean mVehicleCollisionEnabled;

	/**
	 * Must read fields in the order writeToParcel() writes them: id, markers, priority, then the
	 * vehicle-collision byte.
	 */
	protected ClusterLayer(Parcel in)
	{
		mId = in.readInt();
		mMarkers = in.createTypedArrayList(MapMarker.CREATOR);
		mPriority = in.readInt();
		mVehicleCollisionEnabled = in.readByte() != 0;
	}

	/**
	 * Creates new {@link ClusterLayer}
	 *
	 * @param markers                  list of {@link MapMarker} to be added to this ClusterLayer
	 * @param priority                 collision priority of this {@link ClusterLayer}
	 * @param vehicleCollisionsEnabled true if cluster layer markers will collide with vehicle, false otherwise
	 */
	public ClusterLayer(List<MapMarker> markers, int priority, boolean vehicleCollisionsEnabled)
	{
		mMarkers = markers;
		mPriority = priority;
		mVehicleCollisionEnabled = vehicleCollisionsEnabled;
	}

	/**
	 * Returns true if all {@link MapMarker}s of this {@link ClusterLayer} have a non-zero id, false otherwise
	 */
	public boolean isValid()
	{
		// An empty marker list counts as valid, because only a marker with id 0 fails the check.
		for (MapMarker marker : mMarkers)
		{
			if (marker.getId() == 0)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets a unique id to this layer that can be used to identify a layer
	 */
	private void setId(int id)
	{
		mId = id;
	}

	/**
	 * Returns id assigned to this {@link ClusterLayer}
	 */
	public int getId()
	{
		return mId;
	}

	/**
	 * Returns {@link MapMarker}s that were added to this {@link ClusterLayer}
	 */
	public List<MapMarker> getMarkers()
	{
		return mMarkers;
	}

	/**
	 * Returns priority value of this {@link ClusterLayer}
	 */
	public int getPriority()
	{
		return mPriority;
	}

	/**
	 * Returns true if collision with vehicles is enabled for this {@link ClusterLayer}
	 */
	public boolean isVehicleCollisionEnabled()
	{
		return mVehicleCollisionEnabled;
	}

	private MapMarker[] getMarkersArray()
	{
		return mMarkers.toArray(new MapMarker[mMarkers.size()]);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(mId);
		dest.writeTypedList(mMarkers);
		dest.writeInt(mPriority);
		// The flag travels as one byte, 1 or 0. On reading, any nonzero byte restores true.
		dest.writeByte((byte) (mVehicleCollisionEnabled ? 1 : 0));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Exception signalling that markers were not added to the map.
	 */
	public static class MarkerNotAddedException extends IllegalStateException
	{
		public MarkerNotAddedException()
		{
		}

		public MarkerNotAddedException(String message)
		{
			super(message);
		}

		public MarkerNotAddedException(String message, Throwable cause)
		{
			super(message, cause);
		}

		public MarkerNotAddedException(Throwable cause)
		{
			super(cause);
		}
	}
}
