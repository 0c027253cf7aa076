/*
 * Binds one search result row. It maps eight views of the inflated layout, observes the
 * BaseResultItemViewModel as local field 0, and copies the model's title, subtitle, icons, colors,
 * photo and click handlers into the views. Each model property has its own dirty bit, as listed in
 * the flag mapping; setting the model sets 0x1 and invalidateAll sets 0x800. executeBindings tests
 * each group of views against a mask that joins its property bit with 0x1 and 0x800, so a single
 * property change redraws only the views that use it. Two reusable listener objects forward
 * container clicks and long clicks to the current model.
 */
package com.brilabex.navi.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.sdk.search.HighlightedText;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

	/**
	 * Both are null: no included layouts and no id-only views, so all eight views come from the
	 * array filled by mapBindings.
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
	private final com.brilabex.navi.views.imageview.CircleImageView photoView;
	@NonNull
	private final androidx.appcompat.widget.AppCompatImageView iconRing;
	// listeners
	private OnClickListenerImpl clickListener;
	private OnLongClickListenerImpl longClickListener;

	public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: 0 container, 1 icon, 2 photo, 3 icon ring, 4 title, 5 title icon, 6
		// subtitle icon and 7 subtitle, as the private constructor reads them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, so setResultViewModel can register the model as observable under id 0.
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			);
		this.container.setTag(null);
		this.icon.setTag(null);
		this.photoView = (com.brilabex.navi.views.imageview.CircleImageView) bindings[2];
		this.photoView.setTag(null);
		this.iconRing = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
		this.iconRing.setTag(null);
		this.searchItemSubtitle.setTag(null);
		this.searchItemTitle.setTag(null);
		this.subtitleIcon.setTag(null);
		this.titleIcon.setTag(null);
		setRootTag(root);
		// Runs after every view is stored, so the first rebind has all its targets; it overwrites
		// the all-ones starting flags.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x800 appears in every mask checked in executeBindings, so this bit alone
				// redraws all views.
				mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * True until executeBindings clears the bits.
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 219 is accepted; other ids return false and change nothing.
		if (219 == variableId) {
			setResultViewModel((BaseResultItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setResultViewModel(@Nullable BaseResultItemViewModel ResultViewModel) {
		// Registers the new model under local field 0 before storing it, so its property changes
		// reach onFieldChange. The previous model's registration is replaced.
		updateRegistration(0, ResultViewModel);
		this.mResultViewModel = ResultViewModel;
		synchronized(this) {
			// Bit 0x1 is part of every mask, so a new model refreshes all views without
			// invalidateAll.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(219);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the result model; no other id is registered, so any other id reports no
		// change.
		switch (localFieldId) {
			case 0 :
				return onChangeResultViewModel((BaseResultItemViewModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Turns each property id into its own dirty bit. fieldId 0 sets 0x1, the same bit as replacing
	 * the model, so every view refreshes. Returning true makes the binding schedule a rebind; an
	 * unknown id returns false and nothing is redrawn.
	 */
	private boolean onChangeResultViewModel(BaseResultItemViewModel ResultViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 312) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 164) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 147) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 300) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 308) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 129) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 28) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 227) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		else if (fieldId == 276) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == 49) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads and clears the dirty bits under the lock, computes each value only when its mask is
	 * hit, and then writes the views in a second pass. Locals for skipped groups stay 0 or null
	 * and are never applied, because the same masks gate the writes.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BaseResultItemViewModel resultViewModel = mResultViewModel;
		HighlightedText resultViewModelTitle = null;
		OnClickListenerImpl resultViewModelOnItemClick;
		OnLongClickListenerImpl resultViewModelOnItemLongClick;
		int titleIconVisibility;
		int titleColor;
		FormattedString resultViewModelSubtitle;
		int subtitleIconVisibility;
		int resultViewModelIconBackgroundColor;
		int resultViewModelSubtitleIcon;
		int resultViewModelIconColor;
		int resultViewModelRingAroundIconVisibility;
		int subtitleVisibility;
		int resultViewModelTitleIcon;
		Uri resultViewModelPhotoUri;
		int resultViewModelIcon;

		// 0xfff covers bits 0 to 11. If none are set, every value keeps its default and no view is
		// written below.
		if ((dirtyFlags & 0xfffL) != 0) {
			// Example: a change that sets only 0x10 passes 0x811 and refreshes the photo, but
			// fails 0x803, 0x80d and every other mask, so nothing else is read or written.
			if ((dirtyFlags & 0x811L) != 0 && resultViewModel != null) {
				resultViewModelPhotoUri = resultViewModel.getPhotoUri();
			} else {
				resultViewModelPhotoUri = null;
			}
			if ((dirtyFlags & 0xa01L) != 0) {
				if (resultViewModel != null) {
					resultViewModelSubtitleIcon = resultViewModel.getSubtitleIcon();
				} else {
					resultViewModelSubtitleIcon = 0;
				}
				boolean subtitleIconMissing = resultViewModelSubtitleIcon == 0;
				if ((dirtyFlags & 0xa01L) != 0) {
					if (subtitleIconMissing) {
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x4000L;
					}
				}
				// An icon id of 0 hides the subtitle icon and any other id shows it; a null model
				// therefore gives GONE and a drawable id of 0.
				subtitleIconVisibility = subtitleIconMissing ? View.GONE : View.VISIBLE;
			} else {
				subtitleIconVisibility = 0;
				resultViewModelSubtitleIcon = 0;
			}
			// The background color feeds two views, the icon's background tint and the ring's
			// tint, so both share mask 0x803.
			if ((dirtyFlags & 0x803L) != 0 && resultViewModel != null) {
				resultViewModelIconBackgroundColor = resultViewModel.getIconBackgroundColor();
			} else {
				resultViewModelIconBackgroundColor = 0;
			}
			// Icon and icon color share mask 0x80d, because a change to either one re-tints the
			// icon using both values.
			if ((dirtyFlags & 0x80dL) != 0 && resultViewModel != null) {
				resultViewModelIcon = resultViewModel.getIcon();
				resultViewModelIconColor = resultViewModel.getIconColor();
			} else {
				resultViewModelIcon = 0;
				resultViewModelIconColor = 0;
			}
			if ((dirtyFlags & 0x821L) != 0 && resultViewModel != null) {
				resultViewModelRingAroundIconVisibility = resultViewModel.getRingAroundIconVisibility();
			} else {
				resultViewModelRingAroundIconVisibility = 0;
			}
			// The title icon follows the same rule as the subtitle icon: id 0 hides it.
			if ((dirtyFlags & 0x901L) != 0) {
				if (resultViewModel != null) {
					resultViewModelTitleIcon = resultViewModel.getTitleIcon();
				} else {
					resultViewModelTitleIcon = 0;
				}
				boolean titleIconMissing = resultViewModelTitleIcon == 0;
				if ((dirtyFlags & 0x901L) != 0) {
					if (titleIconMissing) {
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}
				titleIconVisibility = titleIconMissing ? View.GONE : View.VISIBLE;
			} else {
				titleIconVisibility = 0;
				resultViewModelTitleIcon = 0;
			}
			// The listener objects are reused, and setValue swaps in the current model. When the
			// model is null, the else branch leaves both listeners null, which clears them from
			// the container.
			if ((dirtyFlags & 0x801L) != 0 && resultViewModel != null) {
				if (clickListener == null) {
					clickListener = new OnClickListenerImpl();
				}
				resultViewModelOnItemClick = clickListener.setValue(resultViewModel);
				if (longClickListener == null) {
					longClickListener = new OnLongClickListenerImpl();
				}
				resultViewModelOnItemLongClick = longClickListener.setValue(resultViewModel);
			} else {
				resultViewModelOnItemClick = null;
				resultViewModelOnItemLongClick = null;
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				if (resultViewModel != null) {
					resultViewModelSubtitle = resultViewModel.getSubtitle();
				} else {
					resultViewModelSubtitle = null;
				}
				// The subtitle view is hidden when TextUtils.isEmpty reports the subtitle empty,
				// and shown otherwise.
				boolean subtitleEmpty = TextUtils.isEmpty(resultViewModelSubtitle);
				if ((dirtyFlags & 0xc01L) != 0) {
					if (subtitleEmpty) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
				subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
			} else {
				resultViewModelSubtitle = null;
				subtitleVisibility = 0;
			}
			// resultViewModelTitle keeps its null initializer when this mask misses or the model
			// is null, so no else branch is needed.
			if ((dirtyFlags & 0x881L) != 0 && resultViewModel != null) {
				resultViewModelTitle = resultViewModel.getTitle();
			}
			// Unlike the other getters, the model's title color goes through UiUtils.getColor with
			// the root view's context before setTextColor uses it; a null model passes 0.
			if ((dirtyFlags & 0x841L) != 0) {
				int resultViewModelTitleColor = resultViewModel != null ? resultViewModel.getTitleColor() : 0;
				titleColor = UiUtils.getColor(getRoot().getContext(), resultViewModelTitleColor);
			} else {
				titleColor = 0;
			}
		} else {
			resultViewModelSubtitle = null;
			resultViewModelPhotoUri = null;
			resultViewModelOnItemClick = null;
			resultViewModelOnItemLongClick = null;
			resultViewModelTitle = null;
			resultViewModelIconBackgroundColor = 0;
			resultViewModelIcon = 0;
			resultViewModelIconColor = 0;
			subtitleVisibility = 0;
			resultViewModelRingAroundIconVisibility = 0;
			titleColor = 0;
			subtitleIconVisibility = 0;
			resultViewModelSubtitleIcon = 0;
			titleIconVisibility = 0;
			resultViewModelTitleIcon = 0;
		}
		// batch finished

		if ((dirtyFlags & 0x801L) != 0) {
			// Null listeners here remove click and long-click handling from the container.
			this.container.setOnClickListener(resultViewModelOnItemClick);
			this.container.setOnLongClickListener(resultViewModelOnItemLongClick);
		}
		if ((dirtyFlags & 0x803L) != 0) {
			ImageViewBindingAdapters.setBackgroundTint(this.icon, resultViewModelIconBackgroundColor);
			ImageViewBindingAdapters.setTint(this.iconRing, resultViewModelIconBackgroundColor);
		}
		if ((dirtyFlags & 0x80dL) != 0) {
			ImageViewBindingAdapters.setTint(this.icon, resultViewModelIcon, resultViewModelIconColor);
		}
		if ((dirtyFlags & 0x811L) != 0) {
			ImageViewBindingAdapters.setSrcUri(this.photoView, resultViewModelPhotoUri);
		}
		if ((dirtyFlags & 0x821L) != 0) {
			// The ring's visibility comes straight from the model; a null model yields 0, which
			// equals View.VISIBLE.
			this.iconRing.setVisibility(resultViewModelRingAroundIconVisibility);
		}
		if ((dirtyFlags & 0xc01L) != 0) {
			this.searchItemSubtitle.setVisibility(subtitleVisibility);
			TextViewBindingAdapters.setStringFormatted(this.searchItemSubtitle, resultViewModelSubtitle);
		}
		if ((dirtyFlags & 0x841L) != 0) {
			this.searchItemTitle.setTextColor(titleColor);
		}
		if ((dirtyFlags & 0x881L) != 0) {
			// Passes R.color.textTitle as a fixed third argument. titleColor above has its own
			// bit, so the title's color and text refresh independently.
			TextViewBindingAdapters.highlightText(this.searchItemTitle, resultViewModelTitle, R.color.textTitle);
		}
		if ((dirtyFlags & 0xa01L) != 0) {
			this.subtitleIcon.setVisibility(subtitleIconVisibility);
			// The false argument is fixed for both icon views; with id 0 the view is also GONE.
			ImageViewBindingAdapters.setCompatDrawable(this.subtitleIcon, resultViewModelSubtitleIcon, false);
		}
		if ((dirtyFlags & 0x901L) != 0) {
			this.titleIcon.setVisibility(titleIconVisibility);
			ImageViewBindingAdapters.setCompatDrawable(this.titleIcon, resultViewModelTitleIcon, false);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * Model the click is forwarded to; setValue replaces it on each rebind with a non-null
		 * model.
		 */
		private BaseResultItemViewModel value;
		/**
		 * Returns null for a null model so the caller clears the listener, and otherwise returns
		 * this same object.
		 */
		public OnClickListenerImpl setValue(BaseResultItemViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// The container holds this listener only while setValue last returned this, so value
			// is the model set then.
			value.onItemClick(arg0);
		}
	}
	public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
		private BaseResultItemViewModel value;
		public OnLongClickListenerImpl setValue(BaseResultItemViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public boolean onLongClick(android.view.View arg0) {
			// The model's result decides whether the long press is consumed.
			return value.onItemLongClick(arg0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): resultViewModel
        flag 1 (0x2L): resultViewModel.iconBackgroundColor
        flag 2 (0x4L): resultViewModel.icon
        flag 3 (0x8L): resultViewModel.iconColor
        flag 4 (0x10L): resultViewModel.photoUri
        flag 5 (0x20L): resultViewModel.ringAroundIconVisibility
        flag 6 (0x40L): resultViewModel.titleColor
        flag 7 (0x80L): resultViewModel.title
        flag 8 (0x100L): resultViewModel.titleIcon
        flag 9 (0x200L): resultViewModel.subtitleIcon
        flag 10 (0x400L): resultViewModel.subtitle
        flag 11 (0x800L): null
    flag mapping end*/
}
