/*
 * Lists Bluetooth devices and lets the user tick any number of them. The ticked MAC addresses are
 * kept in a set that is loaded from default SharedPreferences and saved back on each tap. Callers
 * fill the rows with clear and addAll, and each row's ticked state comes from whether its address
 * is in that set. A tap toggles the row, updates the set, stores the device name when exactly one
 * address is selected, logs an analytics event, enables or disables BluetoothAclReceiver depending
 * on whether the set is empty, and saves the set.
 */
package com.brilabex.aura.settings.model;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.connectivity.bluetooth.BluetoothAclReceiver;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmartBluetoothDevicesListRecyclerAdapter extends RecyclerView.Adapter<SmartBluetoothDevicesListRecyclerAdapter.ViewHolder> {

    private final List<BluetoothDeviceListItem> mBluetoothDeviceList = new ArrayList<>();
    private final Set<String> mSelectedBluetoothDevicesMACSet;
    private final SharedPreferences mSharedPreferences;
    private final String mSharedPreferencesListSetKey;
    private final String mSharedPreferencesCheckedNameKey;
    private final String mUnknownName;

    public SmartBluetoothDevicesListRecyclerAdapter(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mSharedPreferencesListSetKey = context.getString(R.string.settings_smart_bluetooth_devices_list_set);
        mSharedPreferencesCheckedNameKey = context.getString(R.string.settings_smart_bluetooth_checked_device_name);
        // The stored set is copied into a new HashSet, because the set SharedPreferences returns
        // must not be modified in place.
        mSelectedBluetoothDevicesMACSet = new HashSet<>(mSharedPreferences.getStringSet(mSharedPreferencesListSetKey, new HashSet<>()));
        final String unknownName = ResourceManager.getCoreString(context, R.string.anui_text_unknown);
        // A value of "unknown" becomes "Unknown"; a null or empty string gives "" rather than
        // failing in substring.
        mUnknownName = !TextUtils.isEmpty(unknownName) ? unknownName.substring(0, 1).toUpperCase() + unknownName.substring(1) : "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_settings_list_item_with_subtitle, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        final BluetoothDeviceListItem item = mBluetoothDeviceList.get(position);
        final BluetoothDevice device = item.getBluetoothDevice();
        final String bluetoothDeviceName = device.getName();
        // Devices with a null or empty name show the capitalised fallback label.
        vh.title.setText(TextUtils.isEmpty(bluetoothDeviceName) ? mUnknownName : bluetoothDeviceName);
        vh.subtitle.setText(device.getAddress());
        // INVISIBLE keeps the icon's space, so titles stay aligned whether a row is ticked or not.
        vh.check.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mBluetoothDeviceList.size();
    }

    /**
     * Neither clear nor addAll notifies the adapter, so the caller must refresh the view after
     * changing rows.
     */
    public void clear() {
        mBluetoothDeviceList.clear();
    }

    public void addAll(Collection<BluetoothDevice> bluetoothDevices) {
        for (BluetoothDevice device : bluetoothDevices) {
            // Duplicate devices are not filtered out; each one gets its own row with the same
            // ticked state.
            final boolean selected = mSelectedBluetoothDevicesMACSet.contains(device.getAddress());
            mBluetoothDeviceList.add(new BluetoothDeviceListItem(device, selected));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected final TextView title;
        protected final TextView subtitle;
        protected final ImageView check;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            subtitle = v.findViewById(R.id.subtitle);
            check = v.findViewById(R.id.check_icon);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final Context context = v.getContext();
            final int position = getAdapterPosition();
            // A NO_POSITION (-1) value means the row is not laid out yet, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final BluetoothDeviceListItem item = mBluetoothDeviceList.get(position);
            // The check icon is set on this holder directly, so the tapped row updates without a
            // full refresh.
            item.setChecked(!item.isChecked());

            if (item.isChecked()) {
                mSelectedBluetoothDevicesMACSet.add(item.getBluetoothDevice().getAddress());
                check.setVisibility(View.VISIBLE);
            } else {
                mSelectedBluetoothDevicesMACSet.remove(item.getBluetoothDevice().getAddress());
                check.setVisibility(View.INVISIBLE);
            }

            // The size is copied into a final local so the anonymous analytics provider below can
            // read it.
            final int selectedBluetoothDevicesMACSetSize = mSelectedBluetoothDevicesMACSet.size();
            // The set can hold addresses that are not in the current rows; in that case no row is
            // ticked and no name is stored.
            if (selectedBluetoothDevicesMACSetSize == 1) {
                for (BluetoothDeviceListItem bluetoothDeviceListItem : mBluetoothDeviceList) {
                    if (bluetoothDeviceListItem.isChecked()) {
                        // Only the first ticked row's name is written; apply saves it in the
                        // background.
                        mSharedPreferences.edit().putString(mSharedPreferencesCheckedNameKey, bluetoothDeviceListItem.getBluetoothDevice().getName()).apply();
                        break;
                    }
                }
            }

            InfinarioAnalyticsLogger.getInstance(context).track("Bluetooth settings", new InfinarioAnalyticsLogger.AttributeProvider() {
                @Override
                public void fillAttributes(Map<String, Object> attributesMap) {
                    attributesMap.put("number of paired devices", selectedBluetoothDevicesMACSetSize);
                }
            });

            // The receiver state is updated before the set is saved, using the set as it is after
            // this tap.
            setReceiver(context);
            mSharedPreferences.edit().putStringSet(mSharedPreferencesListSetKey, mSelectedBluetoothDevicesMACSet).apply();
        }

        /**
         * DONT_KILL_APP changes the component state without stopping the running app.
         */
        private void setReceiver(Context c) {
            // Enable/Disable the receiver accordingly to bluetooth device list emptiness
            // If list is empty the receiver component should not exist
            if (mSelectedBluetoothDevicesMACSet.isEmpty()) {
                c.getPackageManager()
                        .setComponentEnabledSetting(new ComponentName(c, BluetoothAclReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } else {
                c.getPackageManager()
                        .setComponentEnabledSetting(new ComponentName(c, BluetoothAclReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }

    /**
     * Pairs a device with its ticked flag; the flag is what onBindViewHolder reads to show or hide
     * the check icon.
     */
    private class BluetoothDeviceListItem {

        private final BluetoothDevice mBluetoothDevice;
        private boolean mChecked;

        BluetoothDeviceListItem(BluetoothDevice bluetoothDevice, boolean checked) {
            mBluetoothDevice = bluetoothDevice;
            mChecked = checked;
        }

        BluetoothDevice getBluetoothDevice() {
            return mBluetoothDevice;
        }

        public void setChecked(boolean checked) {
            mChecked = checked;
        }

        public boolean isChecked() {
            return mChecked;
        }
    }
}
