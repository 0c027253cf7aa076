/*
 * Builds a settings list with one switch per primitive boolean field of BrilabexFeatures, found by
 * reflection. The constructor takes a one-time snapshot of each field: its raw name, a readable
 * title and its current value. Binding only reads that snapshot. A row tap flips the switch view,
 * the snapshot entry and the static field together, so later rebinds show the new value.
 */
package com.brilabex.aura.settings.model;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.generated.features.BrilabexFeatures;

import cz.talriria.bor3.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every boolean field declared on BrilabexFeatures as a row with a switch; tapping a row writes
 * the new value straight back into that static field.
 */
public class FeatureSwitchesRecyclerAdapter extends RecyclerView.Adapter<FeatureSwitchesRecyclerAdapter.ViewHolder> {

    private final List<SimpleFeature> mBrilabexFeaturesList;

    public FeatureSwitchesRecyclerAdapter() {
        // Reflection returns fields in no set order, so the row order is not guaranteed to match
        // the source order.
        final Field[] features = BrilabexFeatures.class.getDeclaredFields();
        mBrilabexFeaturesList = new ArrayList<>();
        for (Field feature : features) {
            // Only the primitive type matches, so Boolean wrapper fields and all other types get
            // no row.
            if (feature.getType().equals(boolean.class)) {
                String name = feature.getName();
                // For a field named FEATURE_DARK_MODE, this gives "feature dark mode", then "dark
                // mode", and the next step turns it into "Dark mode".
                name = name.replaceAll("_", " ").toLowerCase().replace("feature ", "");
                // capitalize the first letter
                name = name.substring(0, 1).toUpperCase().concat(name.substring(1));
                try {
                    // A null receiver reads the static value; a field that cannot be read is
                    // printed and left out of the list.
                    mBrilabexFeaturesList.add(new SimpleFeature(feature.getName(), name, feature.getBoolean(null)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_settings_switch_list_item, parent, false));
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh.mSwitchCompat.toggle(); // parent click will not toggle the child switchCompat
                SimpleFeature feature = mBrilabexFeaturesList.get(vh.getAdapterPosition());
                // The entry is flipped as well, so a recycled row rebinds with the value the user
                // just chose.
                feature.isOn = !feature.isOn;
                try {
                    // The write uses the raw field name kept in the entry; on failure only a stack
                    // trace is printed, and the switch and entry keep the new value.
                    BrilabexFeatures.class.getField(feature.feature).setBoolean(null, feature.isOn);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleFeature feature = mBrilabexFeaturesList.get(position);
        holder.mTitle.setText(feature.prettyName);
        // This is set on every bind because recycled holders still show the previous row's state.
        holder.mSwitchCompat.setChecked(feature.isOn);
    }

    @Override
    public int getItemCount() {
        return mBrilabexFeaturesList.size();
    }

    private static class SimpleFeature {
        final String feature;
        final String prettyName;
        boolean isOn;

        SimpleFeature(String feature, String prettyName, boolean isOn) {
            this.feature = feature;
            this.prettyName = prettyName;
            this.isOn = isOn;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final SwitchCompat mSwitchCompat;

        public ViewHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.title);
            mSwitchCompat = v.findViewById(R.id.switchCompat);
        }
    }
}
