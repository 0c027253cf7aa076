/*
 * Handles Firebase Cloud Messaging events. When a new token arrives, it fetches a registration id
 * on an IO thread, stores it, sets the push-token reset flag and refreshes analytics app
 * properties. When a message arrives, it reads the data map and may record a delivery event. It
 * then takes one of three paths: it stores dialog data for the next launch, it defers the
 * notification to a scheduled job when the message is Wi-Fi-only and Wi-Fi is not active, or it
 * shows a promo notification at once.
 */
package com.brilabex.aura.c2dm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilabex.aura.BrilabexPreferences;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.PromoInfoInfinarioProvider;
import com.brilabex.aura.connectivity.JobSchedulerService;
import com.brilabex.aura.fragments.InfinarioDialog;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.utils.GuiUtils;
import com.brilabex.aura.utils.RxUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PushNotificationService extends FirebaseMessagingService {

    private static final String TAG = PushNotificationService.class.getName();

    /**
     * Holds token-registration subscriptions started by this service so onDestroy can dispose
     * them; callers of the static method outside the service own the Disposable it returns.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeDisposable.clear();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        compositeDisposable.add(registerFirebaseTokenAsync(getBaseContext()));
    }

    /**
     * The token lookup blocks, so it runs on the IO scheduler. A failure goes to the subscriber's
     * error handler, or is logged directly when emitOnErrorSafe returns false.
     */
    public static Disposable registerFirebaseTokenAsync(final Context context){
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                RxUtils.emitOnSuccessSafe(emitter, FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM"));
            } catch (Exception e) {
                if (!RxUtils.emitOnErrorSafe(emitter, e)) {
                    CrashlyticsHelper.logException(TAG, e.getMessage(), e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(registrationId -> {
                    // The id is stored before the reset flag is set and analytics are updated, so
                    // both later steps see the new id.
                    C2DMessaging.setRegistrationId(context, registrationId);
                    BrilabexPreferences.setResetPushToken(context, true);
                    InfinarioAnalyticsLogger.getInstance(context).updateAppProperties(context);
                }, throwable -> CrashlyticsHelper.logException(TAG, throwable.getMessage(), throwable));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> map = remoteMessage.getData();

        handleMessage(map);
    }

    private void handleMessage(Map<String, String> map) {
        // Only an explicit "0" suppresses the message, and it does so before tracking. A missing
        // "show" key lets processing continue.
        if ("0".equals(map.get("show"))) {
            return;
        }
        Context context = getBaseContext();

        String title = map.get("title");
        String message = map.get("message");
        String icon = map.get("icon");
        // Slot 0 receives the action kind and slot 1 its argument; both are always set, to empty
        // strings when no action key is present.
        String[] actionAndArg = new String[2];
        getActionAndArg(map, actionAndArg);
        String imageUrl = map.get("image_url");

        // Defaults to the empty string, which later skips delivery tracking and is passed on
        // instead of null.
        String campaignId = map.get("campaign_id") != null ? map.get("campaign_id") : "";
        final String variant = map.get("variant");

        // parseBoolean yields true only for "true" in any letter case; a missing key gives false.
        Boolean dataOnWifiOnly = Boolean.parseBoolean(map.get("wifi_only"));
        final String wifiNotification = map.get("wifi_notification");

        // Tracking runs before the branches below, so a delivery is recorded even when the message
        // is stored for in-app display or deferred to a job.
        if (!TextUtils.isEmpty(campaignId)) {
            InfinarioAnalyticsLogger.getInstance(context).track(
                    "Promo notification", new PromoInfoInfinarioProvider(context) {
                        @Override
                        protected String getCampaignId() {
                            return campaignId;
                        }
                        @Override
                        protected String getVariant() {
                            return variant;
                        }

                        @Override
                        protected String getAction() {
                            return "delivered";
                        }
                    });
        }

        String showInApp = map.get("showInApp");
        // Needs the exact string "true". The method returns without a system notification even
        // when "data" is empty and nothing is stored.
        if ("true".equals(showInApp)) {
            String data = map.get("data");
            if (!TextUtils.isEmpty(data))
                InfinarioDialog.setDataForNextLaunch(context, data);

            return;
        } else if (dataOnWifiOnly) {
            ConnectivityManager cm =
                    (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            boolean isWiFi = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;

            // isWiFi already implies a non-null network, so a connected Wi-Fi network falls
            // through to the immediate notification.
            if (!isConnected || !isWiFi) {
                // Only the title, message, campaign id and action pair go into the job; icon,
                // image URL and variant are not included.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("message", message);
                bundle.putString("campaign_id", campaignId);
                bundle.putString("action_arg_0", actionAndArg[0]);
                bundle.putString("action_arg_1", actionAndArg[1]);

                final String jobTag;
                // Switching on a null String would throw, hence the empty-string substitute.
                // "update" selects the map update job, while null or any other value such as
                // "promo" selects the infinario job.
                switch (wifiNotification != null ? wifiNotification : ""){
                    case "update":
                        jobTag = "SCHEDULER_JOB_MAP_UPDATE";
                        break;
                    case "infinario":
                    default:
                        // any other type falls back to the infinario notification job
                        jobTag = "SCHEDULER_JOB_INFINARIO";
                }

                JobSchedulerService.scheduleNotificationJob(context, true, jobTag, bundle);
                return;
            }
        }

        // Reached only when showInApp is not "true" and either wifi_only is false or Wi-Fi is the
        // active connected network.
        GuiUtils.showPromoNotification(context, title, message, icon, actionAndArg[0], actionAndArg[1], imageUrl, campaignId, variant);
    }

    /**
     * Appends the message id to a non-empty argument: action_list "5" with id "9" gives "list" and
     * "5||9". With no argument, the id is dropped.
     */
    private void getActionAndArg(Map<String, String> map, String[] actionAndArg){
        doGetActionAndArg(map, actionAndArg);

        final String id = map.get("id");
        if(!TextUtils.isEmpty(id)){
            if(!TextUtils.isEmpty(actionAndArg[1])){
                actionAndArg[1] += "||" + id;
            }
        }

    }

    /**
     * Checks keys in fixed priority: list, detail, url, open. The first non-empty value wins, so a
     * message with both action_list and action_url yields "list".
     */
    private void doGetActionAndArg(Map<String, String> map, String[] actionAndArg) {
        final String actionList = map.get("action_list");
        if(!TextUtils.isEmpty(actionList)){
            actionAndArg[0] = "list";
            actionAndArg[1] = actionList;
            return;
        }

        final String actionDetail= map.get("action_detail");
        if(!TextUtils.isEmpty(actionDetail)){
            actionAndArg[0] = "detail";
            actionAndArg[1] = actionDetail;
            return;
        }

        final String actionUrl = map.get("action_url");
        if(!TextUtils.isEmpty(actionUrl)){
            actionAndArg[0] = "url";
            actionAndArg[1] = actionUrl;
            return;
        }

        final String actionOpen = map.get("action_open");
        if(!TextUtils.isEmpty(actionOpen)){
            actionAndArg[0] = "open";
            actionAndArg[1] = actionOpen;
            return;
        }

        actionAndArg[0] = "";
        actionAndArg[1] = "";
    }
}
