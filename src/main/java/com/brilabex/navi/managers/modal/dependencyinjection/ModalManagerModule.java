package com.brilabex.navi.managers.modal.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.ModalManagerImpl;
import com.brilabex.navi.modal.promo.manager.PromoDialogManager;
import com.brilabex.navi.modal.promo.manager.PromoDialogManagerImpl;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.productserver.api.ProductServerApi;
import com.brilabex.navi.utils.InfoUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ModalManagerModule {

    /**
     * Promos are asked for this device's id.
     */
    @Singleton
    @Provides
    PromoDialogManager providePromoManager(@ForApplication Context context, ProductServerApi productServerApi,
                                           LicenseManager licenseManager) {
        return new PromoDialogManagerImpl(InfoUtils.deviceId(context), productServerApi, licenseManager);
    }

    @Singleton
    @Provides
    ModalManager provideModalManager(PromoDialogManager promoDialogManager, PersistenceManager persistenceManager,
                                     PositionManagerClient positionManagerClient, RestoreRouteManager restoreRouteManager,
                                     DownloadManager downloadManager, TrafficDataManager trafficDataManager,
                                     ActionModel actionModel, GpsChecker gpsChecker, PermissionsChecker permissionsChecker) {
        return new ModalManagerImpl(promoDialogManager, actionModel, persistenceManager, downloadManager,
                restoreRouteManager, positionManagerClient, trafficDataManager, gpsChecker, permissionsChecker);
    }
}
