/*
 * Shows per-server network traffic from the native NetworkMonitorManager, polling it every two
 * seconds while the screen is resumed. onResume starts an interval on the computation scheduler
 * that hops to the main thread and calls updateData. updateData merges raw records by server into
 * the adapter and writes the total download and upload text. onPause disposes that subscription,
 * and the toolbar menu clears the native counters and redraws at once. updateData writes to views
 * bound in onViewCreated, so that method must have run first.
 */
package com.brilabex.aura.settings.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.network.MonitorRecord;
import com.brilabex.aura.network.NetworkMonitorManager;
import com.brilabex.aura.settings.model.MonitorRecordsAdapter;
import com.brilabex.aura.tracker.TrackerUtils;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.helper.DividerItemDecoration;

import cz.talriria.bor3.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NetworkMonitorFragment extends AbstractScreenFragment {

	private static final long REFRESH_INTERVAL_MILLIS = 2000L;

	/**
	 * Held so onPause can stop polling; it is null until the first onResume.
	 */
	private Disposable refreshDataDisposable;
	private NetworkMonitorManager mNetworkMonitorManager = NetworkMonitorManager.getInstance();

	private STextView mRxTotal;
	private STextView mTxTotal;

	private final static String TOTAL_RX_FORMAT = "Total download: %s";
	private final static String TOTAL_TX_FORMAT = "Total upload: %s";

	private final MonitorRecordsAdapter mMonitorRecordsAdapter = new MonitorRecordsAdapter();
	/**
	 * Scratch map from server to merged record, rebuilt on every refresh; the adapter receives its
	 * values as an array.
	 */
	private final HashMap<String, MonitorRecord> mRecords = new HashMap<>();

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);
		toolbar.setTitle("Network monitor");
		toolbar.inflateMenu(R.menu.network_monitor_menu);
		// Any item of the inflated menu clears the native statistics and refreshes immediately,
		// rather than waiting up to two seconds for the next tick.
		toolbar.setOnMenuItemClickListener((menuItem) -> {
			mNetworkMonitorManager.nativeClear();
			updateData();
			return true;
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_network_monitor_debug_settings, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mRxTotal = view.findViewById(R.id.rxTotal);
		mTxTotal = view.findViewById(R.id.txTotal);

		final RecyclerView recyclerView = view.findViewById(R.id.recycler);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_dark)));
		recyclerView.setAdapter(mMonitorRecordsAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The zero initial delay gives an immediate refresh on resume, then one every 2000 ms;
		// observeOn moves updateData onto the main thread because it sets view text.
		refreshDataDisposable = Observable.interval(0, REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread()).subscribe((data) -> {
					updateData();
				});
	}

	@Override
	public void onPause() {
		super.onPause();

		if (refreshDataDisposable != null) {
			refreshDataDisposable.dispose();
		}
	}

	private void updateData() {
		updateStatistics();
		mRxTotal.setText(String.format(Locale
				.getDefault(), TOTAL_RX_FORMAT, TrackerUtils.getSizeInOptimalUnits(mNetworkMonitorManager.nativeGetTotalRx())));
		mTxTotal.setText(String.format(Locale
				.getDefault(), TOTAL_TX_FORMAT, TrackerUtils.getSizeInOptimalUnits(mNetworkMonitorManager.nativeGetTotalTx())));
	}

	private void updateStatistics() {
		MonitorRecord[] monitorRecords = mNetworkMonitorManager.nativeGetStatistics();
		// Cleared before merging so entries from the previous tick are not counted again.
		mRecords.clear();

		// Merge records of the same server into one entry
		for (MonitorRecord record : monitorRecords) {
			// The first record of a server is stored as is and becomes the accumulator, and later
			// records with the same mServer add their mRx and mTx into it and bump its mCount. For
			// example, two records for one server with mRx 100 and 50 yield one entry with mRx 150
			// and its mCount raised by 1.
			if (mRecords.containsKey(record.mServer)) {
				MonitorRecord localRecord = mRecords.get(record.mServer);
				localRecord.mRx += record.mRx;
				localRecord.mTx += record.mTx;
				localRecord.mCount += 1;
			} else {
				mRecords.put(record.mServer, record);
			}
		}

		// HashMap iteration order is unspecified, so row order may differ between refreshes.
		mMonitorRecordsAdapter.setData(mRecords.values().toArray(new MonitorRecord[0]));
	}
}
