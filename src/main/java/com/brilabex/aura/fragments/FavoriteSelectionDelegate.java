/*
 * Handles choosing a map location as a favorite. If the position is already a favorite, a short
 * toast appears. Otherwise an input dialog, filled in with the location name, asks for the
 * favorite's name and passes it to the callback.
 */
package com.brilabex.aura.fragments;

import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.widget.Toast;

import com.brilabex.aura.favorites.fragment.SelectLocationResultCallbackNew;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.map.data.map_selection.MapSelection;

import cz.talriria.bor3.R;

public class FavoriteSelectionDelegate {

    public void onFavoriteSelected(FragmentActivity activity,
                                   MapSelection mapSel,
                                   String locationName,
                                   SelectLocationResultCallbackNew callback) {
        // The check uses only the position, so the same spot under another name still counts as a
        // duplicate.
        if (MemoManager.nativeIsItemFavorite(mapSel.getPosition())) {
            SToast.makeText(activity, R.string.anui_favorites_already_set, Toast.LENGTH_SHORT).show();
        } else {
            InputDialogFragment.newInstance(activity, R.string.anui_favorites_addFavorite, locationName,
                    new InputDialogFragment.DialogFragmentClickListener() {
                        @Override
                        public void onPositiveButtonClicked(Editable data) {
                            // The text is passed on as typed, so an empty string is possible.
                            final String name = data.toString();
                            if (callback != null) {
                                // Nothing is saved here; the callback gets the favorites memo type
                                // with 0 as the third argument. A null callback means the name is
                                // dropped.
                                callback.onLocationResult(mapSel, MemoItem.EMemoType.memoFavorites, 0, name);
                            }
                        }
                    }).showDialog(activity);
        }
    }
}
