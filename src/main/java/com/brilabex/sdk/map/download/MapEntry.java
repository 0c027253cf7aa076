package com.brilabex.sdk.map.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents package of the map data in the map data hierarchy tree.
 */
public class MapEntry extends ContinentEntry {

    /**
     * Installation status is used for {@link MapEntry#getInstallationStatus()}.
     *
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface InstallationStatus {

        /**
         * Suggested status. Ex. loaded (all sub maps is loaded).
         */
        int Loaded = 1;

        /**
         * Suggested status. Ex. ready (all sub maps is installed) for download.
         */
        int NotInstalled = 3;

        /**
         * Suggested status. Ex. ready (all sub maps is installed) for Update.
         */
        int UpdateAvailable = 4;

        /**
         * Unknown state.
         */
        int Unknown = 0;

        /**
         * The map is installed, but not loaded.
         */
        int Unloaded = 2;

        /**
         * The map entry is being downloaded.
         */
        int Downloading = 5;

        /**
         * The map entry is being uninstalled.
         */
        int Uninstalling = 6;
    }


    /**
     * Size of the data package on disk in bytes.
     */
    private final long mSizeOnDisk;

    /**
     * Installation status.
     */
    @InstallationStatus
    private final int mInstallationStatus;

    /**
     * ISO country code.
     */
    private final String mIso;

    /**
     * Map region
     */
    private final String mRegion;

    /**
     * Whether this entry represents the globe.
     */
    private final boolean mIsGlobe;

    /**
     * List of relevant sub-regions, which correlate to region of this map.
     */
    private final List<MapEntry> mSubPackages;

    /**
     * Creates an instance of map entry package with its all properties defined.
     *
     * @param name map full name
     * @param id map package ID
     * @param iso ISO country code of the map
     * @param region region of the map (city, country)
     * @param sizeOnDisk size of the installed map on the disk
     * @param installationStatus status of the data package installation
     */
    private MapEntry(String name, String id, String iso, String region, long sizeOnDisk,
                     @InstallationStatus int installationStatus, boolean isGlobe, List<MapEntry> subPackages) {
        super(name, id);
        mIso = iso;
        mRegion = region;
        mSizeOnDisk = sizeOnDisk;
        mInstallationStatus = installationStatus;
        mIsGlobe = isGlobe;
        mSubPackages = subPackages;
    }

    /**
     * Retrieves size of the data which are installed on the mobile device.
     *
     * @return size of the data in bytes
     */
    public long getSizeOnDisk() {
        return mSizeOnDisk;
    }

    /**
     * Retrieves whether the map data package is installed and ready for using or not.
     *
     * @return Installation status of the map data package
     */
    @InstallationStatus
    public int getInstallationStatus() {
        return mInstallationStatus;
    }

    /**
     * Retrieves the ISO code of the country where the region is.
     * @return ISO code
     */
    public String getIso() {
        return mIso;
    }

    /**
     * May be null when built from a parcel that stored a null string.
     */
    public String getRegion() {
        return mRegion;
    }

    /**
     * Returns the internal list itself, so changes made by the caller are seen by this entry.
     */
    public List<MapEntry> getSubRegions() {
        return mSubPackages;
    }

    public boolean isGlobe() {
        return mIsGlobe;
    }

    /**
     * Field order after the base fields: size, status, iso, region, globe flag, sub-packages; the
     * Parcel constructor must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(mSizeOnDisk);

        dest.writeInt(mInstallationStatus);

        dest.writeString(mIso);
        dest.writeString(mRegion);

        // Parcel has no boolean write here, so the flag is stored as one byte, 1 for true, 0 for
        // false.
        dest.writeByte(mIsGlobe ? (byte) 1 : (byte) 0);

        // Sub-packages are written recursively with this class's CREATOR, so nested entries keep
        // their MapEntry fields.
        dest.writeTypedList(mSubPackages);
    }

    /**
     * A sub-package list written as null is read back as an empty list, since the list is always
     * created here before reading.
     */
    protected MapEntry(Parcel in) {
        super(in);
        mSizeOnDisk = in.readLong();

        mInstallationStatus = in.readInt();

        mIso = in.readString();
        mRegion = in.readString();

        mIsGlobe = in.readByte() != 0;

        mSubPackages = new ArrayList<>();
        // Uses MapEntry.CREATOR, not the inherited ContinentEntry one, so each nested entry is
        // restored as a MapEntry.
        in.readTypedList(mSubPackages, CREATOR);
    }

    public static final Parcelable.Creator<MapEntry> CREATOR = new Parcelable.Creator<MapEntry>() {
        @Override
        public MapEntry createFromParcel(Parcel source) {
            return new MapEntry(source);
        }

        @Override
        public MapEntry[] newArray(int size) {
            return new MapEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
