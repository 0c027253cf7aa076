/*
 * A FrameLayout for one nearby-POI shortcut configured from XML attributes: an icon, a POI group
 * id and a name string. With an id, the group is loaded asynchronously through PoiManager and kept
 * in mItem; without one, the item is the "dots" entry. getFragment and getFragmentTag pick the
 * target screen, and getBundle builds its arguments from the loaded group. Until the group
 * arrives, getBundle and getName return null and getType returns -1.
 */
package com.brilabex.aura.search.model.poi;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.poi.PoiManager;
import com.brilabex.aura.poi.fragment.PoiFragment;
import com.brilabex.aura.poi.nearbypoi.fragment.NearbyPoiCategoryFragment;
import com.brilabex.aura.poi.nearbypoi.model.NearbyPoiGroup;
import com.brilabex.aura.poi.provider.PoiProvider;

import cz.talriria.bor3.R;

public class PoiItem extends FrameLayout {

	private int mPoiId;
	private boolean mIsDots;
	private NearbyPoiGroup mItem;
	private String mInfinarioName;

	public PoiItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PoiItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initInternal(context, attrs);
	}

	public int getPoiId() {
		return mPoiId;
	}

	public boolean isDots() {
		return mIsDots;
	}

	private void initInternal(final Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.layout_poi_item_internal, this, true);

		Resources res = getResources();
		TypedArray array = res.obtainAttributes(attrs, com.brilabex.aura.R.styleable.PoiItem);
		// Attributes are read by index: 1 is the icon resource (0 when absent), 2 the group id and
		// 0 the name.
		int iconRes = array.getResourceId(1, 0);
		// a missing poi id marks the "dots" (more categories) item
		mPoiId = array.getInt(2, -1);
		mIsDots = mPoiId == -1;

		if (!mIsDots) {
			// The callback sets mItem later, so calls made right after inflation can still see
			// null.
			PoiManager.nativeGetPoiGroupByIdAsync(mPoiId, new ObjectHandler.ResultListener<NearbyPoiGroup>() {
				@Override
				public void onResult(NearbyPoiGroup item) {
					mItem = item;
				}
			});
		}

		mInfinarioName = array.getString(0);

		// Recycled only after the last read; the array must not be used afterwards.
		array.recycle();

		((ImageView)findViewById(R.id.poiItemIcon)).setImageResource(iconRes);
	}

	public Bundle getBundle() {
		if (mItem == null) {
			return null;
		}

		final String stringCode = mItem.getStringCode();
		final Bundle bundle = new Bundle();
		bundle.putString("poi_string_code", stringCode);
		bundle.putString("title", mItem.getName());
		final int groupType = mItem.getType();
		bundle.putInt("group_id", groupType);
		bundle.putInt("group_color", mItem.getIconColor());

		// Providers for the group type; their array and the index of the default provider within
		// it are both stored, so the receiver can preselect that provider.
		PoiProvider[] providers = NearbyPoiGroup.providersFromGroupType(groupType, null);

		bundle.putParcelableArray("providers", providers);
		bundle.putInt("source_screen", 0);

		PoiProvider defaultProvider = NearbyPoiGroup.getDefaultProviderFromGroupType(getContext(),
															groupType, PositionInfo.nativeGetLastValidPosition());
		bundle.putInt("default_provider", NearbyPoiCategoryFragment.getDefaultProviderIndex(defaultProvider, providers));

		return bundle;
	}

	public Class<? extends AbstractScreenFragment> getFragment() {
		return mIsDots ? NearbyPoiCategoryFragment.class
						: PoiFragment.class;
	}

	public String getFragmentTag() {
		// For example, id 7 gives the tag "PoiFragment_7", so each group has its own fragment tag.
		return mIsDots ? "fragment_nearby_dash" : "PoiFragment_" + mPoiId;
	}

	public String getName() {
		return mItem != null ? mItem.getName() : null;
	}

	public int getType() {
		return mItem != null ? mItem.getType() : -1;
	}

	public String getInfinarioName() {
		return mInfinarioName;
	}
}
