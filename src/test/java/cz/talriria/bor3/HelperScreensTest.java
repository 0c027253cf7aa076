package cz.talriria.bor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
public class HelperScreensTest {

    private final BorApplication app = (BorApplication) RuntimeEnvironment.getApplication();

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void crashReportSavesTheReportOnTheCardAndShowsIt() throws Exception {
        File dataDir = new File(Environment.getExternalStorageDirectory(), "Bor3");
        assertTrue(dataDir.mkdirs());
        app.reportCrash();
        Intent started = shadowOf(app).getNextStartedActivity();
        CrashReportActivity screen = Robolectric.buildActivity(CrashReportActivity.class, started).setup().get();

        // waits for the crashed process, then dumps the log on a thread of its own
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        File[] saved = dataDir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved[0].getPath()));
        assertTrue(read(saved[0]).contains("Software version is:\n" + app.getFileVersion()));
        assertTrue(((TextView) screen.findViewById(R.id.DetailsTextView)).getText().toString()
                .contains(Build.MODEL));
        assertTrue(screen.findViewById(R.id.logButton).isEnabled());
    }

    @Test
    public void logScreenShowsTheLog() throws Exception {
        File log = new File(app.getFilesDir(), "logcat.log");
        try (FileWriter w = new FileWriter(log)) {
            w.write("first line\nsecond line");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(log), app, ShowLogActivity.class);
        ShowLogActivity screen = Robolectric.buildActivity(ShowLogActivity.class, intent).setup().get();

        TextView text = screen.findViewById(R.id.logTextView);
        assertEquals("first line\nsecond line\n", text.getText().toString());

        assertTrue(log.delete());
        screen = Robolectric.buildActivity(ShowLogActivity.class, intent).setup().get();
        text = screen.findViewById(R.id.logTextView);
        assertEquals("Cannot open the file for reading " + log.getPath(), text.getText().toString());
    }

    @Test
    public void debugInfoListsTheDeviceInfo() throws Exception {
        DebugInfoActivity screen = Robolectric.setupActivity(DebugInfoActivity.class);

        String text = ((TextView) screen.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("telephony: yes\n"));
        assertTrue(text, text.contains(".manufacturer: " + Build.MANUFACTURER + "\n"));
        assertTrue(text, text.contains("android id: "));
        assertEquals(text, read(new File(Environment.getExternalStorageDirectory(), "device_info.txt")));
    }

    @Test
    public void messageBoxShowsItsTextAndAnswers() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        MessageBoxActivity.showForResult(caller, BorApplication.MESSAGE_BOX_QUIT, "Bor3", "<b>No</b> card found");
        Intent started = shadowOf(caller).getNextStartedActivity();
        MessageBoxActivity box = Robolectric.buildActivity(MessageBoxActivity.class, started).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Bor3", shadowOf(dialog).getTitle().toString());
        assertEquals("No card found", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(box).getResultCode());
    }
}
