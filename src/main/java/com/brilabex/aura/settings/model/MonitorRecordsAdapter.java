/*
 * Shows an array of MonitorRecord entries as rows giving server, download size, upload size and
 * count. The whole array is replaced through setData, and each row is formatted when it is bound.
 */
package com.brilabex.aura.settings.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.network.MonitorRecord;
import com.brilabex.aura.tracker.TrackerUtils;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

import java.util.Locale;

public class MonitorRecordsAdapter extends RecyclerView.Adapter<MonitorRecordsAdapter.MonitorRecordViewHolder> {

    /**
     * An empty array rather than null lets getItemCount return 0 before setData is first called.
     */
    private MonitorRecord[] mData = new MonitorRecord[0];

    /**
     * The given array is kept by reference, not copied, and every row is redrawn.
     */
    public void setData(MonitorRecord[] data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public MonitorRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonitorRecordViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_network_monitor_record, parent, false));
    }

    @Override
    public void onBindViewHolder(MonitorRecordViewHolder holder, int position) {
        MonitorRecord record = mData[position];
        holder.server.setText(record.mServer);
        // Byte totals go through TrackerUtils.getSizeInOptimalUnits, so the unit follows the size
        // rather than being fixed.
        holder.rx.setText(String.format(Locale.getDefault(), "Download: %s", TrackerUtils.getSizeInOptimalUnits(record.mRx)));
        holder.tx.setText(String.format(Locale.getDefault(), "Upload: %s", TrackerUtils.getSizeInOptimalUnits(record.mTx)));
        // A count of 12 shows as "(12)"; the default locale decides which digits are used.
        holder.count.setText(String.format(Locale.getDefault(), "(%d)", record.mCount));
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class MonitorRecordViewHolder extends RecyclerView.ViewHolder {

        protected final STextView server;
        protected final STextView rx;
        protected final STextView tx;
        protected final STextView count;

        MonitorRecordViewHolder(View itemView) {
            super(itemView);
            server = itemView.findViewById(R.id.server);
            rx = itemView.findViewById(R.id.rx);
            tx = itemView.findViewById(R.id.tx);
            count = itemView.findViewById(R.id.count);
        }
    }
}
