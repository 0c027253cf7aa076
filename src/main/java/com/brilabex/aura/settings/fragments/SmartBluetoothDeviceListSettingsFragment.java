/*
 * Lists the Bluetooth devices paired with this phone. If Bluetooth is on when the view is created,
 * the list loads at once. Otherwise the progress bar shows an error, and its action tries to
 * switch Bluetooth on. A receiver then loads the list when the adapter reports STATE_ON. The
 * floating button opens the system Bluetooth settings and sets a flag, so the list reloads once on
 * return.
 */
package com.brilabex.aura.settings.fragments;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.settings.model.SmartBluetoothDevicesListRecyclerAdapter;
import com.brilabex.aura.views.SmartProgressBar;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.helper.DividerItemDecoration;

import cz.talriria.bor3.R;

public class SmartBluetoothDeviceListSettingsFragment extends AbstractScreenFragment {

	private SmartProgressBar mSmartProgressBar;
	private FloatingActionButton mFloatingActionButton;
	private View mDevicesListHeader;

	private BluetoothAdapter mBluetoothAdapter;
	private BroadcastReceiver mBroadcastReceiver;
	/**
	 * Set by the floating button and cleared only after a reload. If Bluetooth is still off on
	 * return, it stays set for the next resume.
	 */
	private boolean mHandleOnResume;
	private SmartBluetoothDevicesListRecyclerAdapter mDataAdapter;

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);

		toolbar.setTitle(R.string.anui_smart_bluetooth_settings_paired_devices);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_smart_bluetooth_settings, container, false);

		final Activity activity = getActivity();
		// Null when the device has no Bluetooth adapter; every use of it is guarded by a null
		// check or only reached once the adapter is on.
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		mSmartProgressBar = (SmartProgressBar) view.findViewById(R.id.smartProgressBar);
		// The callback returns whether enable() was accepted, and false when there is no adapter.
		mSmartProgressBar.setActionCallback(() -> enableBluetooth());

		mFloatingActionButton = (FloatingActionButton) view.findViewById(R.id.fab);
		mFloatingActionButton.setOnClickListener(fabView -> {
			startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
			mHandleOnResume = true;
		});

		mDevicesListHeader = view.findViewById(R.id.devicesListHeader);

		RecyclerView recycler = (RecyclerView) view.findViewById(R.id.settingsRecycler);

		recycler.setHasFixedSize(true);
		recycler.setLayoutManager(new LinearLayoutManager(activity));
		recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(activity, R.drawable.divider_dark)));

		mDataAdapter = new SmartBluetoothDevicesListRecyclerAdapter(activity);
		recycler.setAdapter(mDataAdapter);

		// A missing adapter takes the same error path as a disabled one, and the receiver is still
		// registered.
		if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
			loadData();
		} else {
			mSmartProgressBar.stopAndShowError();

			mBroadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					final String action = intent.getAction();
					if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
						final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
						if (state == BluetoothAdapter.STATE_ON) {
							loadData();
							mSmartProgressBar.stop();
						}
					}
				}
			};

			// Registered on the activity, so it has to be unregistered in onDestroyView to avoid
			// outliving the view.
			activity.registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mHandleOnResume && mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
			loadData();
			mHandleOnResume = false;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The receiver exists only on the Bluetooth-off path. Nulling it stops a later call from
		// unregistering it twice.
		if (mBroadcastReceiver != null) {
			getActivity().unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}
	}

	/**
	 * Clears the list before adding the bonded devices, so repeated loads replace the list instead
	 * of duplicating entries. The header and floating button stay hidden until the first load.
	 */
	public void loadData() {
		mDataAdapter.clear();
		mDataAdapter.addAll(mBluetoothAdapter.getBondedDevices());
		mDataAdapter.notifyDataSetChanged();
		showViews();
	}

	private boolean enableBluetooth() {
		return mBluetoothAdapter != null && mBluetoothAdapter.enable();
	}

	private void showViews() {
		mDevicesListHeader.setVisibility(View.VISIBLE);
		mFloatingActionButton.show();
	}
}
