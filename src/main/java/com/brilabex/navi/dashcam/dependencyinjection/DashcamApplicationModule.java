/*
 * Dagger module for application-wide dashcam services, each bound as a singleton. It provides a
 * plain DashcamModel, a storage manager that wraps the app's StorageManager, and a settings
 * manager backed by private shared preferences. It also provides a subtitle manager fed by
 * date-time changes, position, navigation, a date-time formatter and the app settings. The
 * app-level managers come from elsewhere in the graph, and this module wraps them in dashcam
 * implementations.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManagerImpl;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManagerImpl;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManagerImpl;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public class DashcamApplicationModule {

    @Provides
    @Singleton
    DashcamModel createDashcamModel() {
        return new DashcamModel();
    }

    @Provides
    @Singleton
    DashcamStorageManager createStorageManager(@NonNull StorageManager storageManager) {
        return new DashcamStorageManagerImpl(storageManager);
    }

    @Provides
    @Singleton
    DashcamSettingsManager createSettingsManager(@ForApplication Context context) {
        // Settings are kept in the preferences file named "dashcam_preferences" in private mode,
        // so only this app can read them. Renaming the file would leave saved dashcam settings
        // behind in the old one. getApplicationContext hands the manager the application context,
        // not whatever context was injected.
        return new DashcamSettingsManagerImpl(context.getApplicationContext(), context.getSharedPreferences("dashcam_preferences", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    DashcamSubtitleManager createSubtitleManager(@NonNull RxDateTimeChangeManager rxDateTimeChangeManager,
                                                 @NotNull RxPositionManager rxPositionManager,
                                                 @NonNull RxNavigationManager rxNavigationManager,
                                                 @NonNull DateTimeFormatter dateTimeFormatter,
                                                 @NonNull SettingsManager settingsManager) {
        return new DashcamSubtitleManagerImpl(rxDateTimeChangeManager, rxPositionManager, rxNavigationManager, dateTimeFormatter, settingsManager);
    }

}
