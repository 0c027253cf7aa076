/*
 * Displays the acknowledgements screen. The toolbar gets a localized title and onCreateView
 * inflates the layout. Once the view exists, onViewCreated reads the title and license string
 * arrays from resources and hands them to an adapter laid out as a two-column staggered grid.
 */
package com.brilabex.aura.settings.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.data.AcknowledgementsAdapter;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

public class AcknowledgementsFragment extends AbstractScreenFragment {

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);
        toolbar.setTitle(ResourceManager.getCoreString(getActivity(), R.string.anui_settings_info_acknowledgements));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acknowledgements,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Resources res = getResources();
        // The two arrays are paired by index, so entry i of each must describe the same item; the
        // adapter shows only as many rows as the shorter array holds.
        String[] titleArray = res.getStringArray(R.array.acknowledgements_titles);
        String[] licArray = res.getStringArray(R.array.acknowledgements_lic);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.acknowledgementsRecycler);
        recyclerView.setAdapter(new AcknowledgementsAdapter(titleArray, licArray));
        // The adapter's arrays never change after this point, so the fixed-size hint lets the
        // RecyclerView skip re-measuring itself for content changes.
        recyclerView.setHasFixedSize(true);
        // A staggered grid lets items of different heights pack into the two vertical columns
        // without being forced into aligned rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
}
