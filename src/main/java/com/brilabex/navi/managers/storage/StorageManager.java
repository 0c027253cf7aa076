package com.brilabex.navi.managers.storage;

import androidx.annotation.NonNull;

public interface StorageManager {

    /**
     * Gets available space on external storage.
     *
     * @return Available space in bytes.
     */
    long getAvailableSpaceInBytes();

    /**
     * Gets available space on external storage in the given size unit.
     *
     * @param sizeUnit target {@link SizeUnit}
     * @return Available space in the given size unit.
     */
    float getAvailableSpaceInSizeUnit(@NonNull SizeUnit sizeUnit);

    /**
     * Gets total space on external storage.
     *
     * @return Total space in bytes.
     */
    long getTotalSpaceInBytes();

    /**
     * Gets total space on external storage in the given size unit.
     *
     * @param sizeUnit target {@link SizeUnit}
     * @return Total space in the given size unit.
     */
    float getTotalSpaceFromInSizeUnit(@NonNull SizeUnit sizeUnit);

    /**
     * True only when free space in the given unit is strictly greater than sizeToCheck; equal
     * space returns false.
     */
    boolean isEnoughSpaceAvailable(@NonNull SizeUnit sizeUnit, long sizeToCheck);

    /**
     * Binary units with 1024 as the step, not 1000.
     */
    enum SizeUnit {
        B(1),
        KB(1024),
        MB(1024 * 1024),
        /**
         * 1024 * 1024 * 1024 is 2^30 and still fits in an int before widening to long.
         */
        GB(1024 * 1024 * 1024);

        private final long bytesPerUnit;

        SizeUnit(long bytesPerUnit) {
            this.bytesPerUnit = bytesPerUnit;
        }

        /**
         * Float division keeps fractions, e.g. 1536 bytes in KB is 1.5.
         */
        public float convertFromBytes(long bytes) {
            return (float) bytes / bytesPerUnit;
        }

        /**
         * Converts value given in anotherSizeUnit into this unit, e.g. MB.convertSizeFrom(KB,
         * 2048) is 2.0 and KB.convertSizeFrom(MB, 2) is 2048.0.
         */
        public float convertSizeFrom(@NonNull SizeUnit anotherSizeUnit, float value) {
            return (value * anotherSizeUnit.bytesPerUnit) / bytesPerUnit;
        }
    }
}
