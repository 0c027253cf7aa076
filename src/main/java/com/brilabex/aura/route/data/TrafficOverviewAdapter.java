/*
 * Shows traffic overview entries as RecyclerView rows, each with a title, a delay formatted as
 * elapsed time and a colour strip picked from the entry's jam factor. Entries only arrive through
 * add, which appends and notifies the insertion at the end of the list. Each holder reports clicks
 * to the shared listener by adapter position, and get maps that position back to the entry.
 */
package com.brilabex.aura.route.data;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.List;

public class TrafficOverviewAdapter extends RecyclerView.Adapter<TrafficOverviewAdapter.TrafficOverviewHolder> {

    /**
     * Backing list for the rows; it only grows, through add.
     */
    private final List<TrafficOverview> mList = new ArrayList<>();
    private final int mLimeade;
    private final int mOrange;
    private final int mBittersweet;
    private final int mCrimson;
    private final ItemClickListener mListener;

    /**
     * The four colours are resolved once here, so binding a row only picks one of them and never
     * looks them up again.
     */
    public TrafficOverviewAdapter(Context context, ItemClickListener listener) {
        mLimeade = UiUtils.getColor(context, R.color.limeade);
        mOrange = UiUtils.getColor(context, R.color.carrot_orange);
        mBittersweet = UiUtils.getColor(context, R.color.bittersweet);
        mCrimson = UiUtils.getColor(context, R.color.crimson);
        mListener = listener;
    }

    @Override
    public TrafficOverviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrafficOverviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_traffic_overview_item, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(TrafficOverviewHolder holder, int position) {
        TrafficOverview item = mList.get(position);
        holder.mTitle.setText(item.mTitle);
        // formatElapsedTime takes seconds, so a delay of 125 is shown as "Delay: 02:05".
        holder.mDelay.setText("Delay: " + DateUtils.formatElapsedTime(item.mDelay));
        int color;
        // Jam factors 1, 2 and 3 map to orange, bittersweet and crimson; any other value,
        // including 0 or a negative one, falls through to limeade.
        switch (item.mJamFactor) {
            case 1:
                color = mOrange;
                break;
            case 2:
                color = mBittersweet;
                break;
            case 3:
                color = mCrimson;
                break;
            default:
                color = mLimeade;
        }
        holder.mView.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(TrafficOverview item) {
        mList.add(item);
        // After the append the new row sits at size - 1, so adding a third entry notifies position
        // 2.
        notifyItemInserted(mList.size() - 1);
    }

    public TrafficOverview get(int position) {
        return mList.get(position);
    }

    static class TrafficOverviewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final TextView mTitle;
        private final TextView mDelay;

        TrafficOverviewHolder(View itemView, final ItemClickListener listener) {
            super(itemView);
            mView = itemView.findViewById(R.id.trafficOverviewItemColor);
            mTitle = (TextView) itemView.findViewById(R.id.trafficOverviewItemTitle);
            mDelay = (TextView) itemView.findViewById(R.id.trafficOverviewItemDelay);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, and clicks are then ignored.
                    if (listener != null) {
                        // The position is read at click time, so it follows later inserts, but
                        // RecyclerView can report NO_POSITION (-1) while the row is being laid out
                        // or removed.
                        listener.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface ItemClickListener {

        void onItemClicked(int position);
    }
}
