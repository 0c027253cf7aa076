/*
 * Reads vold.fstab style volume configuration into VolumeInfo records. readRecord counts every
 * line read, skips blank and comment lines, and keeps reading until parseRecord returns a record,
 * so lines it rejects are passed over. Subclasses override parseRecord for other formats.
 */
package cz.talriria.bor3.data;

import cz.talriria.bor3.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class VoldConfigurationReader extends Reader {
    public static final String CONFIG_FILE_VOLD2 = "/system/etc/vold.fstab";

    private static final Log sLog = new Log(VoldConfigurationReader.class.getSimpleName());

    private final BufferedReader mReader;
    /**
     * Counts physical lines, skipped ones included, so warnings report the file's own line
     * numbers.
     */
    private int mLineNumber;

    public VoldConfigurationReader(File file) throws FileNotFoundException {
        this.mReader = new BufferedReader(new FileReader(file));
        this.mLineNumber = 0;
    }

    @Override
    public void close() throws IOException {
        mReader.close();
    }

    @Override
    public int read(char[] buf, int offset, int count) throws IOException {
        return mReader.read(buf, offset, count);
    }

    public VolumeInfo readRecord() throws IOException {
        String line;
        while ((line = mReader.readLine()) != null) {
            mLineNumber++;
            // A blank line splits into one empty field, which the check below catches.
            String[] parts = line.trim().split("\\s+");
            // skip lines of length zero OR lines beginning with #
            if (parts[0].length() == 0 || parts[0].charAt(0) == '#') {
                continue;
            }
            VolumeInfo record = parseRecord(line, parts);
            if (record != null) {
                return record;
            }
        }
        return null;
    }

    /**
     * Expects type, label and mount point as the first three fields. For example, dev_mount sdcard
     * /mnt/sdcard gives label sdcard and mount point /mnt/sdcard. Short lines and other types log
     * a warning and return null.
     */
    protected VolumeInfo parseRecord(String line, String[] parts) {
        VolumeInfo result = null;

        if (parts.length < 3) {
            sLog.w(String.format("Invalid number of tokens, line %d: %s", this.mLineNumber, line));
        } else {
            final String type = parts[0];
            final String label = parts[1];
            final String mountPoint = parts[2];
            if ("dev_mount".equals(type) || "dev_asec_mount".equals(type)) {
                result = new VolumeInfo(label, mountPoint);
            } else {
                sLog.w(String.format("Unknown type '%s', line %d: %s", type, this.mLineNumber, line));
            }
        }
        return result;
    }
}
