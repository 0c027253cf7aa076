/*
 * Finds a data directory on external storage, lists mounted storage volumes, and hands the chosen
 * directory to native code. load reads the vold configuration and /proc/mounts. It then searches
 * the default external storage directory and every mount point for a subdirectory with the name
 * given to the constructor that passes a write-and-read test, and takes the first match as
 * default. Finally it builds the volume set from vold entries and the external storage directory
 * that appear as mount points. The getters call load when nothing is loaded, and refresh clears
 * the flag so the next getter call rescans everything, native path setup included.
 */
package cz.talriria.bor3.data;

import android.os.Environment;

import cz.talriria.bor3.BorApplication;
import cz.talriria.bor3.FlashCard;
import cz.talriria.bor3.Log;
import cz.talriria.bor3.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataManager {
    /**
     * SD marks a volume for which FlashCard.isCardNumberAvailable returned true; scanned data
     * directories and all other volumes are UNKNOWN.
     */
    public static enum DataDirectoryType {
        UNKNOWN, SD
    }

    public static class DataDirectory {
        public File directory;
        public DataDirectoryType type;

        public DataDirectory(File directory, DataDirectoryType type) {
            this.directory = directory;
            this.type = type;
        }

        @Override
        public String toString() {
            return directory + "[" + type + "]";
        }
    }

    private static final Log sLog = new Log(DataManager.class.getSimpleName());
    private static final String PERMISSION_TEST_FILE = ".permissiontest";

    /**
     * Set only after every load step succeeds; a failed load leaves it false, so the next call
     * retries.
     */
    private boolean mLoaded = false;
    private final String mDirectoryName;
    /**
     * Ordered by discovery: default external storage first, then mount points in /proc/mounts
     * order. The first entry becomes the default.
     */
    private List<DataDirectory> mDataDirectories;
    private List<VolumeInfo> mVoldMountList;
    private Collection<ProcMountsReader.Record> mProcMountsRecords;
    /**
     * Keyed by mount point string; if one mount point appears twice, the later record replaces the
     * earlier one.
     */
    private Map<String, ProcMountsReader.Record> mMapMountPointToProcMountsRecord;
    private Set<mmc> mMmc;
    private DataDirectory mDefaultDataDirectory;

    public DataManager(CharSequence directoryName) {
        this.mDirectoryName = directoryName.toString();
    }

    /**
     * Returns null when no matching directory passed the scan.
     */
    public File getDefaultDataDirectory() {
        if (!isLoaded()) {
            load();
        }
        return mDefaultDataDirectory != null ? mDefaultDataDirectory.directory : null;
    }

    public Set<mmc> getExternalStoragePaths() {
        if (!isLoaded()) {
            load();
        }
        return mMmc;
    }

    /**
     * Synchronized so concurrent callers run the scan once; notifyAll wakes threads waiting on
     * this object's monitor. An IOException from either file is rethrown unchecked.
     */
    public synchronized void load() {
        if (!isLoaded()) {
            try {
                List<VolumeInfo> voldRecords = loadVoldConfiguration();
                Map<String, ProcMountsReader.Record> mountsRecords = loadProcMounts();
                // Must follow loadProcMounts: the scan walks the mProcMountsRecords field it
                // fills, and the volume list checks paths against its map.
                scanDataDirectories(mountsRecords);
                refreshMmcList(mountsRecords, voldRecords);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            mLoaded = true;
            notifyAll();

            // Runs after mLoaded is set, so its getDefaultDataDirectory call does not load again.
            logDump();
        }
    }

    /**
     * Only clears the flag; the next getDefaultDataDirectory or getExternalStoragePaths call runs
     * load again.
     */
    public void refresh() {
        mLoaded = false;
    }

    /**
     * Prefers vold.fstab, falls back to vold.conf, and yields an empty list when neither exists.
     * The list is also stored in mVoldMountList, which refreshMmcList reads. Read errors are
     * logged and rethrown; close errors are ignored.
     */
    private List<VolumeInfo> loadVoldConfiguration() throws IOException {
        VoldConfigurationReader reader = null;
        try {
            File configFile;
            if ((configFile = getVoldConfigurationFile()).exists()) {
                reader = new VoldConfigurationReader(configFile);
                mVoldMountList = readVoldVolumeInfo(reader);
            } else if ((configFile = getVoldFormerConfigurationFile()).exists()) {
                reader = new VoldFormerConfigurationReader(configFile);
                mVoldMountList = readVoldVolumeInfo(reader);
            } else {
                mVoldMountList = new ArrayList<VolumeInfo>();
            }
            return mVoldMountList;
        } catch (IOException e) {
            sLog.e("READING volume daemon configuration", e);
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private List<VolumeInfo> readVoldVolumeInfo(VoldConfigurationReader reader)
            throws IOException {
        List<VolumeInfo> result = new ArrayList<VolumeInfo>();

        VolumeInfo record;
        while ((record = reader.readRecord()) != null) {
            result.add(record);
        }
        return result;
    }

    protected File getVoldConfigurationFile() {
        return new File(VoldConfigurationReader.CONFIG_FILE_VOLD2);
    }

    protected File getVoldFormerConfigurationFile() {
        return new File(VoldFormerConfigurationReader.CONFIG_FILE_FORMER);
    }

    /**
     * Both fields are replaced with fresh collections before reading, so a reload drops earlier
     * records; close errors are ignored.
     */
    private Map<String, ProcMountsReader.Record> loadProcMounts() throws IOException {
        ProcMountsReader reader = null;
        try {
            reader = getProcMountsReader();
            this.mProcMountsRecords = new ArrayList<ProcMountsReader.Record>();
            this.mMapMountPointToProcMountsRecord = new HashMap<String, ProcMountsReader.Record>();

            ProcMountsReader.Record record;
            while ((record = reader.readRecord()) != null) {
                this.mProcMountsRecords.add(record);
                this.mMapMountPointToProcMountsRecord.put(record.mountPoint, record);
            }
        } catch (IOException e) {
            sLog.e("READING " + ProcMountsReader.MOUNTS_FILE, e);
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return mMapMountPointToProcMountsRecord;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    private void scanDataDirectories(Map<String, ProcMountsReader.Record> mapMountPointToProcMountsRecord) {
        mDataDirectories = new ArrayList<DataDirectory>();
        scanInDefaultExternalStorageDirectory(this.mDataDirectories);
        scanInProcMounts(this.mDataDirectories);

        // If default storage holds a match and another mount point does too, the default storage
        // match is chosen because it was scanned first.
        if (mDataDirectories.size() > 0) {
            mDefaultDataDirectory = mDataDirectories.get(0);
            sLog.i(mDirectoryName + " DIRECTORY FOUND: " + mDefaultDataDirectory.directory);
        } else {
            mDefaultDataDirectory = null;
            sLog.w(mDirectoryName + " DIRECTORY HAS NOT BEEN FOUND");
        }

        // Runs even when nothing was found, passing a null data path to native code.
        initNativeDirectories();
    }

    private void initNativeDirectories() {
        final String dataPath = this.mDefaultDataDirectory != null ? this.mDefaultDataDirectory.directory.getAbsolutePath()
                : null;
        final BorApplication application = BorApplication.getInstance();
        final String configDirectoryPath = application.getFilesDir().getAbsolutePath();
        // Native paths are configured before the native INI initialisation is called; the config
        // directory is the app's internal files directory.
        application.natConfigureDataPaths(configDirectoryPath, dataPath);
        application.natInitBorAppINI();
    }

    private void scanInDefaultExternalStorageDirectory(List<DataDirectory> dataDirectories) {
        scanInDirectory(getDefaultExternalStorageDirectory(), dataDirectories);
    }

    private void scanInProcMounts(List<DataDirectory> dataDirectories) {
        for (ProcMountsReader.Record record : mProcMountsRecords) {
            scanInDirectory(record.mountPoint, dataDirectories);
        }
    }

    private void scanInDirectory(String path, List<DataDirectory> dataDirectories) {
        scanInDirectory(new File(path), dataDirectories);
    }

    /**
     * Exact and case-insensitive scans both run. With name Bor and subdirectories bor and BOR on a
     * case-sensitive file system, both are added, while an exact Bor found first is not added
     * again.
     */
    protected void scanInDirectory(File directory, List<DataDirectory> dataDirectories) {
        scanInDirectoryExact(directory, dataDirectories);
        scanInDirectoryIgnoreCase(directory, dataDirectories);
    }

    protected void scanInDirectoryExact(File directory, List<DataDirectory> dataDirectories) {
        File dataDirectory = new File(directory, mDirectoryName);
        if (dataDirectory.exists() && dataDirectory.isDirectory() && checkPermissions(dataDirectory)) {
            addDataDirectoryIfNotExists(dataDirectories, dataDirectory);
        }
    }

    protected void scanInDirectoryIgnoreCase(File directory, List<DataDirectory> dataDirectories) {
        // list returns null when the path is not a readable directory, and then nothing is added.
        String[] list = directory.list();
        if (list != null) {
            for (String name : list) {
                if (mDirectoryName.equalsIgnoreCase(name)) {
                    File dataDirectory = new File(directory, name);
                    if (dataDirectory.isDirectory() && checkPermissions(dataDirectory)) {
                        addDataDirectoryIfNotExists(dataDirectories, dataDirectory);
                    }
                }
            }
        }
    }

    /**
     * Compares by File.equals, so a path reached both from default storage and from a mount point
     * is listed once.
     */
    private void addDataDirectoryIfNotExists(List<DataDirectory> dataDirectories, File dataDirectory) {
        for (DataDirectory existingDirectories : dataDirectories) {
            if (existingDirectories.directory.equals(dataDirectory)) {
                return;
            }
        }
        dataDirectories.add(new DataDirectory(dataDirectory, DataDirectoryType.UNKNOWN));
    }

    private void refreshMmcList(Map<String, ProcMountsReader.Record> mapMountPointToProcMountsRecord, List<VolumeInfo> voldMountList) {
        this.mMmc = new HashSet<mmc>();
        // Reads the mVoldMountList field set by loadVoldConfiguration, not the arguments passed
        // in.
        for (VolumeInfo voldMount : this.mVoldMountList) {
            addMmcIfMountedAndValid(voldMount.label, voldMount.mountPoint);
        }
        addExternalStorageDirectoryToMmcList();
    }

    private void addExternalStorageDirectoryToMmcList() {
        File externalStorageDirectory = getDefaultExternalStorageDirectory();
        String path = externalStorageDirectory.getAbsolutePath();
        // The external storage directory uses its absolute path as both name and path.
        addMmcIfMountedAndValid(path, path);
    }

    /**
     * A volume counts as mounted only when its path exactly matches a /proc/mounts mount point. An
     * IllegalArgumentException from the size or card check drops the volume with a warning.
     */
    protected void addMmcIfMountedAndValid(String name, String path) {
        if (isMounted(path)) {
            try {
                final long sdAvailSizeBytes = getAvailBytes(path);
                DataManager.DataDirectoryType type = DataDirectoryType.UNKNOWN;
                boolean isSd = FlashCard.isCardNumberAvailable(path);
                if (isSd) {
                    type = DataDirectoryType.SD;
                }
                this.mMmc.add(new mmc(name, path, sdAvailSizeBytes, type));
            } catch (IllegalArgumentException e) {
                sLog.w("Card is not available: " + name + " with path " + path);
            }
        }
    }

    protected boolean isMounted(String path) {
        return this.mMapMountPointToProcMountsRecord.get(path) != null;
    }

    protected long getAvailBytes(String path) throws IllegalArgumentException {
        return FileUtil.getAvailableBytes(path);
    }

    /**
     * Proves write, read and delete access: it deletes any leftover test file, writes one byte,
     * reads it back and deletes it. Any failure returns false, and the directory is skipped.
     */
    private boolean checkPermissions(File dataDirectory) {
        File checkFile = new File(dataDirectory, PERMISSION_TEST_FILE);
        if (checkFile.exists()) {
            if (!checkFile.delete()) {
                sLog.w("Failed to delete existing file '" + checkFile + "'.");
                return false;
            }
        }

        FileOutputStream os = null;
        FileInputStream is = null;

        try {
            os = new FileOutputStream(checkFile);
            os.write(123);
            os.flush();
            os.close();

            is = new FileInputStream(checkFile);
            // read returns -1 on an empty file, which also counts as a mismatch.
            if (123 != is.read()) {
                sLog.w("Failed to check permissions '" + checkFile + "'. Written data do not match data being read.");
                return false;
            }
            is.close();
        } catch (IOException e) {
            sLog.w("Failed to check permissions '" + checkFile + "'.", e);
            return false;
        } finally {
            if (os != null)
                try {
                    os.close();
                } catch (IOException e) {
                }
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                }
        }

        if (!checkFile.delete()) {
            sLog.w("Failed to delete file '" + checkFile + "'.");
            return false;
        }
        return true;
    }

    /**
     * Protected hooks let subclasses supply other storage roots and readers.
     */
    protected File getDefaultExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    protected ProcMountsReader getProcMountsReader() throws FileNotFoundException {
        return new ProcMountsReader();
    }

    protected VoldConfigurationReader getVoldConfigurationReader(File file) throws FileNotFoundException {
        return new VoldConfigurationReader(file);
    }

    /**
     * Builds the dump only when verbose logging is on, tagging the default directory with DEFAULT.
     */
    private void logDump() {
        if (sLog.verboseEnabled()) {
            File defaultDirectory = getDefaultDataDirectory();
            StringBuilder sb = new StringBuilder();
            sb.append("DataManager\n found data directories");
            for (DataDirectory dataDirectory : mDataDirectories) {
                sb.append("\n  ").append(dataDirectory);
                if (dataDirectory.directory.equals(defaultDirectory)) {
                    sb.append(" DEFAULT");
                }
            }
            sb.append("\n vold mounts");
            for (VolumeInfo voldMount : mVoldMountList) {
                sb.append("\n  ").append(voldMount);
            }
            sb.append("\n proc mounts");
            for (ProcMountsReader.Record record : mProcMountsRecords) {
                sb.append("\n  ").append(record);
            }
            sLog.v(sb.toString());
        }
    }
}
