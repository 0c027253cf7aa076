/*
 * Keeps the traffic alarms in step with changes to the home and work memos. It registers itself
 * with MapEventsReceiver in the constructor, and stop() must be called to unregister it. Adding a
 * home schedules the work-to-home alarm, and adding a work place schedules the home-to-work alarm.
 * Removing either one first deletes its cached coordinates and then cancels the matching alarm.
 * Parking, favorite and memo-removed events are ignored.
 */
package com.brilabex.aura.trafficnotifications;

import android.content.Context;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.interfaces.MemoListener;
import com.brilabex.aura.map.data.MemoItem;

public class HomeWorkChangeListener implements MemoListener {

    private final Context mContext;

    public HomeWorkChangeListener(Context context) {
        mContext = context;
        MapEventsReceiver.registerMemoListener(this);
    }

    public void stop() {
        MapEventsReceiver.unregisterMemoListener(this);
    }

    @Override
    public void onAddParkingLocation(LongPosition parkingPosition, String quickMenuName) {
        // noop
    }

    @Override
    public void onAddHome(LongPosition homePosition, String quickMenuName) {
        // setAlarm also re-caches both memo positions, and it arms the alarm only when the feature
        // and the direction's trigger preference are enabled.
        TrafficAlarmReciever.setAlarm(mContext, TrafficAlarmReciever.ACTION_TRAFFIC_WORK_TO_HOME);
    }

    @Override
    public void onAddWork(LongPosition workPosition, String quickMenuName) {
        TrafficAlarmReciever.setAlarm(mContext, TrafficAlarmReciever.ACTION_TRAFFIC_HOME_TO_WORK);
    }

    @Override
    public void onRemoveHome() {
        // The cached coordinates are cleared first so that isMemoKnown no longer treats the
        // removed place as known.
        TrafficAlarmReciever.updateMemo(mContext, MemoItem.EMemoType.memoHome, TrafficAlarmReciever.EMemoOperation.DELETE);
        TrafficAlarmReciever.cancelAlarm(mContext, TrafficAlarmReciever.ACTION_TRAFFIC_WORK_TO_HOME);
    }

    @Override
    public void onRemoveWork() {
        TrafficAlarmReciever.updateMemo(mContext, MemoItem.EMemoType.memoWork, TrafficAlarmReciever.EMemoOperation.DELETE);
        TrafficAlarmReciever.cancelAlarm(mContext, TrafficAlarmReciever.ACTION_TRAFFIC_HOME_TO_WORK);
    }

    @Override
    public void onAddFavorite(LongPosition favoritePosition, String name) {
        // noop
    }

    @Override
    public void onMemoRemoved(Integer count) {
        // noop
    }
}
