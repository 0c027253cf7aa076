/*
 * Stand-in for the open source licences screen of Google Play services, which no registry serves.
 * The app only sets the title that screen would show; its own acknowledgements screen lists the
 * licences.
 */
package com.google.android.gms.oss.licenses;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Nullable
    private static String activityTitle;

    public static void setActivityTitle(@Nullable String title) {
        activityTitle = title;
    }
}
