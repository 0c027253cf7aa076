/*
 * Binds the POI panel. It finds the root layout and five image buttons in the inflated view and
 * gives each button its own OnClickListener, built with this object as its Listener and a source
 * id from 1 to 5. _internalCallbackOnClick switches on that id to call the current
 * SearchPoiPanelViewModel. Listeners are created once in the constructor and attached in
 * executeBindings only when the 0x2 bit from invalidateAll is set. Replacing the model sets 0x1,
 * which attaches nothing, because the callbacks read mPoiPanelViewModel at click time. Dirty bits
 * are read and cleared under the instance lock.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchPoiPanelBindingImpl extends ItemSearchPoiPanelBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

	/**
	 * Both are null: the layout includes no other layouts and has no id-only views, so mapBindings
	 * fills its six slots with tagged views alone.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.ImageView firstCategoryButton;
	@NonNull
	private final android.widget.ImageView secondCategoryButton;
	@NonNull
	private final android.widget.ImageView thirdCategoryButton;
	@NonNull
	private final android.widget.ImageView fourthCategoryButton;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener fourthCategoryClickListener;
	@Nullable
	private final android.view.View.OnClickListener secondCategoryClickListener;
	@Nullable
	private final android.view.View.OnClickListener firstCategoryClickListener;
	@Nullable
	private final android.view.View.OnClickListener moreClickListener;
	@Nullable
	private final android.view.View.OnClickListener thirdCategoryClickListener;

	public ItemSearchPoiPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings returns an array of six slots, one per bound view, which the private
		// constructor reads by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemSearchPoiPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 local fields because nothing observable is registered. Slot 5 becomes
		// allCategoriesButton and slot 0 the root LinearLayout.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[5]
			, (android.widget.LinearLayout) bindings[0]
			);
		// Each view's tag is cleared once it has been found, and setRootTag then ties this binding
		// to the root view.
		this.allCategoriesButton.setTag(null);
		this.fullTextSearchPoiPanel.setTag(null);
		this.firstCategoryButton = (android.widget.ImageView) bindings[1];
		this.firstCategoryButton.setTag(null);
		this.secondCategoryButton = (android.widget.ImageView) bindings[2];
		this.secondCategoryButton.setTag(null);
		this.thirdCategoryButton = (android.widget.ImageView) bindings[3];
		this.thirdCategoryButton.setTag(null);
		this.fourthCategoryButton = (android.widget.ImageView) bindings[4];
		this.fourthCategoryButton.setTag(null);
		setRootTag(root);
		// listeners
			this.fourthCategoryClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
		this.secondCategoryClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
			this.firstCategoryClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
			this.moreClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
			this.thirdCategoryClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
		// Must come after the listener fields are assigned, since the first rebind attaches them.
		// It also replaces the all-ones starting flags with 0x2.
		invalidateAll();
	}

	/**
	 * Sets only bit 0x2, the one executeBindings checks, so a full rebind reattaches all five
	 * listeners.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	/**
	 * True while any dirty bit still waits for executeBindings to clear it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts only variable id 239; any other id returns false and leaves the binding unchanged.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (239 == variableId) {
			setPoiPanelViewModel((com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2. The new model
	 * takes effect through the click callbacks, which read the field when a click happens.
	 */
	@Override
	public void setPoiPanelViewModel(@Nullable com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel PoiPanelViewModel) {
		this.mPoiPanelViewModel = PoiPanelViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(239);
		super.requestRebind();
	}

	/**
	 * Always false: no observable fields are registered, so there is no field change to react to.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Copies and zeroes the dirty bits under the lock, so a setter that runs during the rebind
	 * marks new work instead of having it lost.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel poiPanelViewModel = mPoiPanelViewModel;
		// Only a full invalidation reaches here. With 0x2 clear, as after setPoiPanelViewModel
		// alone, no listener is touched.
		if ((dirtyFlags & 0x2L) != 0) {
			this.allCategoriesButton.setOnClickListener(moreClickListener);
			this.firstCategoryButton.setOnClickListener(firstCategoryClickListener);
			this.secondCategoryButton.setOnClickListener(secondCategoryClickListener);
			this.thirdCategoryButton.setOnClickListener(thirdCategoryClickListener);
			this.fourthCategoryButton.setOnClickListener(fourthCategoryClickListener);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
		// localize variables for thread safety
		com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel poiPanelViewModel = mPoiPanelViewModel;
		// With a null model every click does nothing, including the all-categories button.
		boolean poiPanelViewModelJavaLangObjectNull = (poiPanelViewModel) != (null);
		// Each category button passes a fixed code to onPoiPanelCategoryClicked: source 1 passes
		// 5, source 2 passes 1, source 3 passes 13 and source 4 passes 12. Source 5 calls
		// onPoiPanelMoreClicked instead, and an unknown id does nothing.
		switch (sourceId) {
			case 1:
				if (poiPanelViewModelJavaLangObjectNull) {
					poiPanelViewModel.onPoiPanelCategoryClicked(((int) 5));
				}
				break;
			case 2:
				if (poiPanelViewModelJavaLangObjectNull) {
					poiPanelViewModel.onPoiPanelCategoryClicked(((int) 1));
				}
				break;
			case 3:
				if (poiPanelViewModelJavaLangObjectNull) {
					poiPanelViewModel.onPoiPanelCategoryClicked(((int) 13));
				}
				break;
			case 4:
				if (poiPanelViewModelJavaLangObjectNull) {
					poiPanelViewModel.onPoiPanelCategoryClicked(((int) 12));
				}
				break;
			case 5:
				if (poiPanelViewModelJavaLangObjectNull) {
					poiPanelViewModel.onPoiPanelMoreClicked();
				}
				break;
			default:
				break;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): poiPanelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
