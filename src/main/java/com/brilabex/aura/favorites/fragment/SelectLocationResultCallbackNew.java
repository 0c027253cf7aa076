/*
 * Callback that receives the chosen map selection, location type, caption and how the location was
 * selected.
 */
package com.brilabex.aura.favorites.fragment;

import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.map.data.map_selection.MapSelection;

public interface SelectLocationResultCallbackNew extends SelectLocationResultCallback {

	void onLocationResult(MapSelection selection, MemoItem.EMemoType locationType, String caption, String selectionMethod);
}
