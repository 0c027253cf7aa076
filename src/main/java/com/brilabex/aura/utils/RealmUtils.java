/*
 * Sets up Realm's default configuration and hands out the default instance, retrying setup once
 * when getting the instance fails.
 */
package com.brilabex.aura.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brilabex.aura.helper.CrashlyticsHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmUtils {
    public static void initRealm(Context context){
        try {
            Realm.init(context);
            // On a schema change the stored database is deleted instead of migrated.
            RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
            Realm.setDefaultConfiguration(realmConfig);
        } catch (Throwable e) {
            CrashlyticsHelper.logException("Realm","Cannot link realm",e);
        }
    }

    /**
     * Returns null when the first attempt fails and either the context is null or the retry, after
     * re-initialising with the application context, also fails.
     */
    public static Realm getRealm(@Nullable Context context) {
        Realm instance = null;
        try {
            instance = Realm.getDefaultInstance();
        } catch (Throwable e) {
            CrashlyticsHelper.logException("Realm","Cannot get realm instance",e);
            if(context != null) {
                try {
                    initRealm(context.getApplicationContext());
                    instance = Realm.getDefaultInstance();
                } catch (Throwable ignored) {
                }
            }
        }
        return instance;
    }
}
