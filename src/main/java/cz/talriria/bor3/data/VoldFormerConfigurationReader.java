/*
 * Parses the older vold.conf format, where only mount_point lines with a path become records, the
 * path serving as both label and mount point. Other lines return null without a warning.
 */
package cz.talriria.bor3.data;

import java.io.File;
import java.io.FileNotFoundException;

public class VoldFormerConfigurationReader extends VoldConfigurationReader {
    public static final String CONFIG_FILE_FORMER = "/system/etc/vold.conf";

    public VoldFormerConfigurationReader(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    protected VolumeInfo parseRecord(String line, String[] parts) {
        VolumeInfo result = null;
        final String type = parts[0];
        if (parts.length >= 2 && "mount_point".equals(type)) {
            final String mountPoint = parts[1];
            result = new VolumeInfo(mountPoint, mountPoint);
        }
        return result;
    }
}
