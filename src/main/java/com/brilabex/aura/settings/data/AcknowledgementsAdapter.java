/*
 * Shows paired title and license strings as rows in a RecyclerView. The constructor keeps two
 * parallel arrays, each row inflates one item layout whose view holder caches its two text views,
 * and binding a position copies the strings at that same index from both arrays.
 */
package com.brilabex.aura.settings.data;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.talriria.bor3.R;

public class AcknowledgementsAdapter extends RecyclerView.Adapter<AcknowledgementsAdapter.AcknowledgementsViewHolder> {

    private final @NonNull String[] mTitleArray;
    private final @NonNull String[] mLicArray;

    public AcknowledgementsAdapter(@NonNull String[] titleArray, @NonNull String[] licArray) {
        mTitleArray = titleArray;
        mLicArray = licArray;
    }

    @Override
    public AcknowledgementsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AcknowledgementsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acknowledgement, parent, false));
    }

    @Override
    public void onBindViewHolder(AcknowledgementsViewHolder holder, int position) {
        holder.vTitle.setText(mTitleArray[position]);
        holder.vLic.setText(mLicArray[position]);
    }

    @Override
    public int getItemCount() {
        // The row count is the shorter array's length, so extra entries in either array are
        // dropped: 5 titles and 4 licenses give 4 rows, and onBindViewHolder never indexes past
        // either array.
        return Math.min(mLicArray.length, mTitleArray.length);
    }

    static class AcknowledgementsViewHolder extends RecyclerView.ViewHolder {

        final TextView vTitle;
        final TextView vLic;

        AcknowledgementsViewHolder(View view) {
            super(view);

            vTitle = (TextView) view.findViewById(R.id.acknowledgementTitle);
            vLic = (TextView) view.findViewById(R.id.acknowledgementLic);
        }
    }
}
