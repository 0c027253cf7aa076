package cz.talriria.shadows;

import android.os.Environment;

import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.data.ProcMountsReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.StringReader;

/**
 * Stand-in for the device's mount table (/proc/mounts), which DataManager reads to find the cards:
 * the host's own table says nothing of the Robolectric device. The device's one card is its
 * external storage, listed as a mounted vfat volume while Environment reports it mounted.
 */
@Implements(DataManager.class)
public class ShadowDataManager {

    @Implementation
    protected ProcMountsReader getProcMountsReader() {
        StringBuilder mounts = new StringBuilder("rootfs / rootfs ro 0 0\n");
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mounts.append("/dev/block/vold/179:1 ").append(Environment.getExternalStorageDirectory())
                    .append(" vfat rw 0 0\n");
        }
        return new ProcMountsReader(new StringReader(mounts.toString()));
    }
}
