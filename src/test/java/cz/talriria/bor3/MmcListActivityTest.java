package cz.talriria.bor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListAdapter;

import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.data.ProcMountsReader;
import cz.talriria.bor3.data.mmc;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
public class MmcListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String name, String text) throws IOException {
        File f = tmp.newFile(name);
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
        return f;
    }

    /** The application's data manager, reading mounts and volumes from the given files. */
    private void useMounts(final File mounts, final File vold) {
        DataManager dm = new DataManager("Bor3") {
            @Override
            protected ProcMountsReader getProcMountsReader() throws FileNotFoundException {
                return new ProcMountsReader(new FileReader(mounts));
            }

            @Override
            protected File getVoldConfigurationFile() {
                return vold;
            }
        };
        ReflectionHelpers.setField(RuntimeEnvironment.getApplication(), "dataManager", dm);
    }

    @Test
    public void listsTheMountedCardsAndCreatesTheDataFolderOnThePickedOne() throws Exception {
        File cardA = tmp.newFolder("sdcard");
        File cardB = tmp.newFolder("extsd");
        useMounts(write("mounts", "rootfs / rootfs ro 0 0\n"
                        + "/dev/block/vold/179:1 " + cardA + " vfat rw 0 0\n"
                        + "# comment\n\n"
                        + "/dev/block/vold/179:9 " + cardB + " vfat rw 0 0\n"),
                write("vold.fstab", "dev_mount sdcard " + cardA + " auto /devices/mmc0\n"
                        + "dev_mount extsd " + cardB + " auto /devices/mmc1\n"
                        + "dev_mount usb /mnt/usb auto /devices/usb\n"));

        MmcListActivity screen = Robolectric.setupActivity(MmcListActivity.class);

        ListAdapter list = screen.getListAdapter();
        assertEquals(2, list.getCount());
        mmc first = (mmc) list.getItem(0);
        mmc second = (mmc) list.getItem(1);
        assertTrue(first.getName().equals("sdcard") ? second.getName().equals("extsd")
                : first.getName().equals("extsd") && second.getName().equals("sdcard"));

        screen.getListView().performItemClick(null, 1, 1);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(second.getPath(), "Bor3").isDirectory());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theConfirmDialogNamesTheCardPickedAfterANo() throws Exception {
        File cardA = tmp.newFolder("sdcard");
        File cardB = tmp.newFolder("extsd");
        useMounts(write("mounts", "/dev/block/vold/179:1 " + cardA + " vfat rw 0 0\n"
                        + "/dev/block/vold/179:9 " + cardB + " vfat rw 0 0\n"),
                write("vold.fstab", "dev_mount sdcard " + cardA + " auto /devices/mmc0\n"
                        + "dev_mount extsd " + cardB + " auto /devices/mmc1\n"));
        MmcListActivity screen = Robolectric.setupActivity(MmcListActivity.class);

        screen.getListView().performItemClick(null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screen.getListView().performItemClick(null, 1, 1);

        mmc second = (mmc) screen.getListAdapter().getItem(1);
        assertEquals(screen.getString(R.string.mmcSelect, second.getName()),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anEmptyMountsFileListsNoCard() throws Exception {
        useMounts(write("mounts", ""), new File(tmp.getRoot(), "no-vold.fstab"));

        MmcListActivity screen = Robolectric.setupActivity(MmcListActivity.class);

        assertNull(screen.getListAdapter());
        assertTrue(screen.isFinishing());
    }
}
