/*
 * Provides a debug screen that simulates low memory. It inflates a layout holding one button, and
 * onViewCreated wires that button to call the host activity's onLowMemory directly. This exercises
 * the memory-release handling without real memory pressure.
 */
package com.brilabex.aura.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

public class CrashSimulationDebugFragment extends AbstractScreenFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crash_simulation_debug_settings, container, false);
    }

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        toolbar.setTitle(R.string.crash_simulation);
        super.onSetupToolbar(toolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Button btn = (Button) view.findViewById(R.id.debugSettingsTestLowMemory);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is invoked by hand rather than by the system, so only the activity
                // and whatever it forwards the call to will react.
                getActivity().onLowMemory();
            }
        });
    }
}
