/*
 * Debug screen with two buttons: one sets both the home and the work flags of HomeWorkHelper to
 * true, and the other dumps every stored SearchTrackingData record from Realm into a text view.
 * Each click on the second button gets its own Realm through RealmUtils and closes it after
 * reading.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.search.HomeWorkHelper;
import com.brilabex.aura.search.fts.SearchTrackingData;
import com.brilabex.aura.utils.RealmUtils;

import cz.talriria.bor3.R;

import io.realm.Realm;
import io.realm.RealmResults;

public class SearchDebugSettingsFragment extends AbstractScreenFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_debug_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.debugSettingsResetHomeWork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                HomeWorkHelper instance = HomeWorkHelper.getInstance(context);
                // Both flags are set to true together, each call taking the clicked view's
                // context.
                instance.setShouldShowHome(context, true);
                instance.setShouldShowWork(context, true);
            }
        });

        final TextView searchTrackingDataText = view.findViewById(R.id.debugSettingsSearchTrackingDataText);
        view.findViewById(R.id.debugSettingsShowSearchTrackingData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = RealmUtils.getRealm(getContext());

                // getRealm can return null; the click then does nothing and the text keeps its
                // previous content.
                if (realm == null) {
                    return;
                }

                RealmResults<SearchTrackingData> results = realm.where(SearchTrackingData.class)
                        .findAll();

                StringBuilder builder = new StringBuilder();
                // Each record's toString is followed by a blank line; with no records the text
                // view is emptied.
                for (SearchTrackingData data : results) {
                    builder.append(data.toString()).append("\n").append("\n");
                }

                searchTrackingDataText.setText(builder.toString());

                // Closed only after the text is built, because the RealmResults are read through
                // this instance; the early return above has no Realm to close.
                realm.close();
            }
        });
    }
}
