/*
 * Shows the feature switches settings screen: the toolbar gets its title, and onCreateView
 * inflates the layout and fills its RecyclerView with a FeatureSwitchesRecyclerAdapter in a
 * vertical list with dark dividers between rows.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.settings.model.FeatureSwitchesRecyclerAdapter;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.helper.DividerItemDecoration;

import cz.talriria.bor3.R;

/**
 * Keeps no state of its own; the list is built from scratch each time the view is created.
 */
public class FeatureSwitchesFragment extends AbstractScreenFragment {

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);
        toolbar.setTitle(R.string.feature_switches);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_switches_settings, container, false);

        final Context context = getContext();

        // recycler view
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.settingsRecycler);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to items do not force a relayout of the list itself.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_dark);
        // Draws the dark divider drawable between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(divider));

        // init adapter
        FeatureSwitchesRecyclerAdapter adapter = new FeatureSwitchesRecyclerAdapter();
        recyclerView.setAdapter(adapter);

        return view;
    }
}
