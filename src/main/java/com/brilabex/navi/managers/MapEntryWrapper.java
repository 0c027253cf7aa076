/*
 * Wraps an SDK MapEntry with download state kept on the client side: a status override, a
 * downloaded amount, a selection flag and a tree of wrappers built from the entry's sub-regions.
 * getStatus uses the override when it is non-zero and otherwise falls back to the entry's
 * installation status. isDownloaded and isDownloading combine the states of the sub-regions
 * whenever there are any. setDownloadedSize forces the override to the downloading status, while
 * setMapEntry and clearStatusOverride reset it to 0 so that the entry's own status applies again.
 * Parcelling writes and reads the fields in one fixed order, including the sub-region wrappers.
 */
package com.brilabex.navi.managers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.utils.LocaleAwareComparable;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.sdk.map.download.MapEntry;

import java.util.ArrayList;
import java.util.List;

public class MapEntryWrapper implements Parcelable, LocaleAwareComparable {
	/**
	 * 0 means no override; any other value replaces the entry's status in getStatus.
	 */
	@MapEntry.InstallationStatus
	private int statusOverride;
	/**
	 * Compared with the entry's size on disk to compute getProgress.
	 */
	private long downloadedSize;
	private MapEntry mapEntry;
	private boolean selected = false;
	/**
	 * Filled only by the constructors; a non-empty list makes this wrapper a country split.
	 */
	private final List<MapEntryWrapper> subRegions = new ArrayList<>();

	/**
	 * Reads in exactly the order writeToParcel writes, so changing one without the other corrupts
	 * the read. readTypedList fills the existing final list through CREATOR.
	 */
	protected MapEntryWrapper(Parcel in) {
		mapEntry = in.readParcelable(MapEntry.class.getClassLoader());
		downloadedSize = in.readLong();
		statusOverride = in.readInt();
		in.readTypedList(subRegions, CREATOR);
		selected = in.readByte() != 0;
	}

	/**
	 * Wraps every sub-region recursively, so the whole tree is built once here; setMapEntry does
	 * not rebuild it.
	 */
	public MapEntryWrapper(@NonNull MapEntry mapEntry) {
		this.mapEntry = mapEntry;
		for (MapEntry subMapEntry : mapEntry.getSubRegions()) {
			subRegions.add(new MapEntryWrapper(subMapEntry));
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return mapEntry.getName();
	}

	public String getId() {
		return mapEntry.getId();
	}

	public String getIso() {
		return mapEntry.getIso();
	}

	public long getTotalSize() {
		return mapEntry.getSizeOnDisk();
	}

	/**
	 * Counts only downloaded sub-regions: with sizes 100 and 250 and only the first downloaded,
	 * the result is 100.
	 */
	public long getSubRegionsTotalSize() {
		long size = 0L;

		for (MapEntryWrapper mapEntryWrapper : subRegions) {

			if (mapEntryWrapper.isDownloaded()) {
				size += mapEntryWrapper.getTotalSize();
			}
		}

		return size;
	}

	@MapEntry.InstallationStatus
	public int getStatus() {
		return statusOverride != 0 ? statusOverride : mapEntry.getInstallationStatus();
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(long downloadedSize) {
		// 5 is the same status that isDownloading() treats as downloading
		statusOverride = 5;
		this.downloadedSize = downloadedSize;
	}

	public MapEntry getMapEntry() {
		return mapEntry;
	}

	public void setMapEntry(@NonNull MapEntry mapEntry) {
		statusOverride = 0;
		this.mapEntry = mapEntry;
	}

	/**
	 * Multiplies as long before dividing, so 30 downloaded of 120 gives 3000 / 120 = 25. A size of
	 * zero or less returns 0 instead of dividing by zero.
	 */
	public int getProgress() {
		if (mapEntry.getSizeOnDisk() <= 0) {
			return 0;
		}
		return (int) (100 * downloadedSize / mapEntry.getSizeOnDisk());
	}

	/**
	 * The span/country is downloaded.
	 */
	public boolean isDownloaded() {
		// An override of 1 counts as downloaded even for a split country, before any sub-region is
		// checked.
		if (statusOverride == 1) {
			return true;
		}

		// A split country is downloaded only when every sub-region is; its own status is then
		// ignored.
		if (isCountrySplit()) {
			for (MapEntryWrapper mapEntryWrapper : subRegions) {
				if (!mapEntryWrapper.isDownloaded()) {
					return false;
				}
			}
			return true;
		}

		// Statuses 1, 2 and 4 all count as downloaded.
		int status = getStatus();
		return status == 1
				|| status == 2
				|| status == 4;
	}

	/**
	 * Set the status of the map manually.
	 */
	public void setStatusOverride(@MapEntry.InstallationStatus int status) {
		statusOverride = status;
	}

	/**
	 * Clear the override status. Use the status from the MapEntry.
	 */
	public void clearStatusOverride() {
		statusOverride = 0;
	}

	/**
	 * The span/country is downloaded, or currently downloading
	 */
	public boolean isDownloadedOrDownloading() {
		return isDownloaded() || isDownloading();
	}

	/**
	 * The span/country is currently downloading
	 */
	public boolean isDownloading() {
		// For a split country, one downloading sub-region is enough; the wrapper's own status,
		// override included, is not consulted.
		if (isCountrySplit()) {
			for (MapEntryWrapper mapEntryWrapper : subRegions) {
				if (mapEntryWrapper.isDownloading()) {
					return true;
				}
			}
			return false;
		}

		return getStatus() == 5;
	}

	public boolean isCountrySplit() {
		return subRegions.size() > 0;
	}

	public boolean isRegion() {
		return !TextUtils.isEmpty(mapEntry.getRegion());
	}

	public List<MapEntryWrapper> getSubRegions() {
		return subRegions;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		MapEntryWrapper that = (MapEntryWrapper) o;

		// Equality rests on the entry id alone, so wrappers differing in status, size or selection
		// are equal when their ids match.
		return mapEntry != null ? mapEntry.getId().equals(that.mapEntry.getId()) : that.mapEntry == null;
	}

	@Override
	public int hashCode() {
		// Hashes the id when present, which keeps it consistent with equals for entries that have
		// an id.
		return mapEntry != null ? (mapEntry.getId() != null ? mapEntry.getId().hashCode() : mapEntry.hashCode()) : 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reading order in the Parcel constructor.
		dest.writeParcelable(mapEntry, flags);
		dest.writeLong(downloadedSize);
		dest.writeInt(statusOverride);
		dest.writeTypedList(subRegions);
		dest.writeByte((byte) (selected ? 1 : 0));
	}

	public static final Creator<MapEntryWrapper> CREATOR = new Creator<MapEntryWrapper>() {
		@Override
		public MapEntryWrapper createFromParcel(Parcel in) {
			return new MapEntryWrapper(in);
		}

		@Override
		public MapEntryWrapper[] newArray(int size) {
			return new MapEntryWrapper[size];
		}
	};

	@Override
	public String toString() {
		return "MapEntryWrapper{" +
				"statusOverride=" + statusOverride +
				", downloadedSize=" + downloadedSize +
				", mapEntry=" + describeEntry(mapEntry) +
				", selected=" + selected +
				", subRegions=" + subRegions +
				'}';
	}

	private String describeEntry(@Nullable MapEntry mapEntry) {
		// A missing entry is printed as an empty string.
		if (mapEntry == null) {
			return "";
		}

		return "MapEntry{" +
				"sizeOnDisk=" + mapEntry.getSizeOnDisk() +
				", installationStatus=" + mapEntry.getInstallationStatus() +
				", iso='" + mapEntry.getIso() + '\'' +
				", name='" + mapEntry.getName() + '\'' +
				", id='" + mapEntry.getId() + '\'' +
				'}';
	}

	@NonNull
	@Override
	public String getLocalizedName() {
		// The entry's name is returned unchanged as the localized name.
		return mapEntry.getName();
	}
}
