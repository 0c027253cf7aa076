/*
 * Base view model for map fragments that turns an object lookup at a map point into the current
 * selection. The map calls onRequestResult with the objects found there. The list is sorted by
 * PoiResultManager priority, and its first entry is either shown through ViewObjectModel or the
 * selection is cleared.
 */
package com.brilabex.navi.map.viewmodel;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.ViewObjectHolder;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.viewmodel.BaseMapViewModel;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.listeners.RequestObjectCallback;
import com.brilabex.sdk.map.object.SpeedCamObject;
import com.brilabex.sdk.map.object.ViewObject;

import java.util.List;

public abstract class BaseMapFragmentViewModel extends BaseMapViewModel implements RequestObjectCallback {

	protected PoiResultManager poiResultManager;
	protected ViewObjectModel viewObjectModel;

	public BaseMapFragmentViewModel(@NonNull MapView.MapDataModel mapDataModel,
								   @NonNull PoiResultManager poiResultManager,
								   @NonNull ViewObjectModel viewObjectModel) {
		super(mapDataModel);
		this.poiResultManager = poiResultManager;
		this.viewObjectModel = viewObjectModel;
	}

	/**
	 * Requires a non-empty list, because the first entry is read after sorting. The top object is
	 * selected only if nothing is selected yet or it is a proxy POI, and never if it is a
	 * SpeedCamObject. For example, while a selection is already showing, tapping a non-proxy POI
	 * clears the selection instead of replacing it.
	 */
	private void selectTopViewObject(@NonNull List<ViewObject> results) {
		poiResultManager.sortMapObjectByPriority(results);

		ViewObject topObject = results.get(0);

		ViewObjectHolder viewObjectHolder = new ViewObjectHolder(topObject);
		if ((viewObjectModel.getLastViewObject().isEmpty() || viewObjectHolder.isProxyPoi())
				&& !(topObject instanceof SpeedCamObject)) {
			viewObjectModel.setViewObject(viewObjectHolder);
		} else {
			viewObjectModel.clearViewObject();
		}
	}

	@Override
	public void onRequestResult(@NonNull List<ViewObject> list, float x, float y, int mapId) {
		selectTopViewObject(list);
	}
}
