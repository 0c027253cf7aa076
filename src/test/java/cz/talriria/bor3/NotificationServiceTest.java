package cz.talriria.bor3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
public class NotificationServiceTest {

    @Test
    public void postsItsNotification() {
        Intent command = NotificationService.getServiceIntent(RuntimeEnvironment.getApplication(),
                NotificationService.ACTION_NEW_NOTIFICATION, "Route computed");
        NotificationService service = Robolectric.buildService(NotificationService.class, command)
                .create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Bor3", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Route computed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
