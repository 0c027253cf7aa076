package cz.talriria.bor3.util;

import android.os.StatFs;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Bytes free for the application on the file system that holds the path.
     * 
     * @throws IllegalArgumentException when the file system of the path cannot be read
     */
    public static long getAvailableBytes(String path) throws IllegalArgumentException {
        StatFs stat = new StatFs(path);
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
