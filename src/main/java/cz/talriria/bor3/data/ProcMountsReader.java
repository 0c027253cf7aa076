/*
 * Reads mount table lines, by default from /proc/mounts, into records holding mount point and file
 * system type. readRecord skips blank and #-prefixed lines and returns null at end of input. The
 * Reader methods delegate to one buffered reader. Records compare by both fields, so they can
 * serve as set members or map keys.
 */
package cz.talriria.bor3.data;

import cz.talriria.bor3.util.Util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class ProcMountsReader extends Reader {
    /**
     * Zero-based field positions after a line is split on whitespace; field 0 is not kept.
     */
    private static final int PART_MOUNT_POINT = 1;
    private static final int PART_FILESYSTEM = 2;

    public static final String MOUNTS_FILE = "/proc/mounts";

    private final BufferedReader mReader;

    public ProcMountsReader() throws FileNotFoundException {
        this.mReader = new BufferedReader(new FileReader(MOUNTS_FILE));
    }

    /**
     * Wraps a non-buffered reader so readLine is available; a BufferedReader is used as given.
     */
    public ProcMountsReader(Reader reader) {
        if (reader instanceof BufferedReader) {
            this.mReader = (BufferedReader) reader;
        } else {
            this.mReader = new BufferedReader(reader);
        }

    }

    @Override
    public void close() throws IOException {
        mReader.close();
    }

    @Override
    public int read(char[] buf, int offset, int count) throws IOException {
        return mReader.read(buf, offset, count);
    }

    public Record readRecord() throws IOException {
        String line;
        while ((line = mReader.readLine()) != null) {
            if ((line = line.trim()).length() == 0) {
                continue;
            }
            // Leaving the loop here keeps line set to the first data line; reaching end of input
            // leaves it null.
            if (line.charAt(0) != '#') {
                break;
            }
        }
        if (line == null) {
            return null;
        } else {
            // Splitting the trimmed line avoids an empty first field. A data line needs at least
            // three fields for the file system type index.
            String[] parts = line.split("\\s+");
            Record record = new Record();
            record.mountPoint = parts[PART_MOUNT_POINT];
            record.fileSystemType = parts[PART_FILESYSTEM];
            return record;
        }
    }

    public static class Record {
        public String mountPoint;
        public String fileSystemType;

        @Override
        public String toString() {
            return mountPoint + "[" + fileSystemType + "]";
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((fileSystemType == null) ? 0 : fileSystemType.hashCode());
            result = prime * result + ((mountPoint == null) ? 0 : mountPoint.hashCode());
            return result;
        }

        /**
         * Uses Util.equals on both fields, consistent with hashCode, which gives null fields hash
         * 0.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Record)) {
                return false;
            }
            Record other = (Record) obj;
            if (!(Util.equals(this.fileSystemType, other.fileSystemType))) {
                return false;
            }
            if (!(Util.equals(this.mountPoint, other.mountPoint))) {
                return false;
            }
            return true;
        }

    }
}
