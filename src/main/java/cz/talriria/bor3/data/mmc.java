package cz.talriria.bor3.data;

/**
 * A mounted storage card: its label, mount path, free bytes and kind. Two cards with the same path
 * are the same card.
 */
public class mmc {
    private final String mName;
    private final String mPath;
    private final long mAvailableBytes;
    private final DataManager.DataDirectoryType mType;

    public mmc(String name, String path, long availableBytes, DataManager.DataDirectoryType type) {
        mName = name;
        mPath = path;
        mAvailableBytes = availableBytes;
        mType = type;
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof mmc && mPath.equals(((mmc) obj).mPath);
    }

    @Override
    public int hashCode() {
        return mPath.hashCode();
    }

    /**
     * Shown in the card list, e.g. "sdcard (/mnt/sdcard, 512 MB free, SD)".
     */
    @Override
    public String toString() {
        return mName + " (" + mPath + ", " + (mAvailableBytes >> 20) + " MB free, " + mType + ")";
    }
}
