/*
 * Binds one SOS list row, a ConstraintLayout with icon, title and subtitle, to a SosItemViewModel.
 * setViewModel and observed property changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes those bits and updates only the views whose mask matches. Bits 0x1 to 0x20
 * come from the model, and 0x40 is set by invalidateAll and also installs the click callback. The
 * row's colors, subtitle visibility and icon tint depend on the model's hasLocation value, and
 * clicks are routed through _internalCallbackOnClick to the current model.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.sos.viewmodel.SosItemViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;

public class ItemSosEntryBindingImpl extends ItemSosEntryBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * A single callback with source id 1 that forwards clicks to _internalCallbackOnClick; it reads
   * the model at click time, so it never needs replacing.
   */
  @Nullable
  private final View.OnClickListener mItemClickCallback;

  public ItemSosEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped, the root plus three children, while the superclass is told of one
    // observed local field, the model.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSosEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    mItemClickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is part of every mask in executeBindings, so the first pass sets all views and
        // the click listener.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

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
    // 22 is the id of the viewModel variable
    if (22 == variableId) {
      setViewModel((SosItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SosItemViewModel ViewModel) {
    // Observes the model as local field 0 and stops observing any previous one, so its property
    // changes arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SosItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SosItemViewModel ViewModel, int fieldId) {
    // Each recognized field id sets its own bit: 0 sets 0x1, which every mask includes, so all
    // views refresh; the others map to 0x2 through 0x20 and refresh only the views whose mask
    // holds that bit. Unknown ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 164) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 293) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 186) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 266) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int iconInt = 0;
    int iconTint = 0;
    int iconInfoViewModelIconTintIconTintColor = 0;
    java.lang.String subtitleViewModelInfo = null;
    SosItemViewModel viewModel = mViewModel;
    boolean hasLocation = false;
    int subtitleTextColor = 0;
    int subtitleVisibility = 0;
    int titleViewModelTitle = 0;
    int titleTextColor = 0;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x7f covers all six model bits and 0x40, so any pending change enters the computation block.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x51 is bits 0x1, 0x10 and 0x40: a new model, the title-related change or a full
      // invalidation.
      if ((dirtyFlags & 0x51L) != 0) {
        // read viewModel != null ? viewModel.getTitle() : 0
        titleViewModelTitle = (viewModel != null) ? viewModel.getTitle() : 0;
      }
      // 0x4f is bits 0x1, 0x2, 0x4, 0x8 and 0x40, the set that recomputes the icon; hasLocation is
      // read here because the icon tint needs it.
      if ((dirtyFlags & 0x4fL) != 0) {
        // read viewModel.hasLocation
        hasLocation = ((viewModel != null) ? viewModel.getHasLocation() : false);
        // read viewModel.icon
        iconInt = ((viewModel != null) ? viewModel.getIcon() : 0);
        // 0x45 is bits 0x1, 0x4 and 0x40, the subset that also recolors the texts; the bits set
        // below record which branch of hasLocation was taken.
        if((dirtyFlags & 0x45L) != 0) {
          if(hasLocation) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
          }
        }
        // Records the branch in bit 0x4000 or 0x2000; only 0x4000 is tested below, so getIconTint
        // is read from the model only when hasLocation is true.
        if((dirtyFlags & 0x4fL) != 0) {
          if(hasLocation) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }


        // Example: with hasLocation false both texts take sos_inactive_color and visibility is 8
        // (View.GONE); with true the title uses textTitle, the subtitle textBody and visibility 0
        // (View.VISIBLE).
        if((dirtyFlags & 0x45L) != 0) {
          // read viewModel.hasLocation ? @color/textTitle : @color/sos_inactive_color
          titleTextColor = getColorFromResource(this.title, hasLocation ? R.color.textTitle : R.color.sos_inactive_color);
          // read viewModel.hasLocation ? @color/textBody : @color/sos_inactive_color
          subtitleTextColor = getColorFromResource(this.subtitle, hasLocation ? R.color.textBody : R.color.sos_inactive_color);
          // read viewModel.hasLocation ? 0 : 8
          subtitleVisibility = ((hasLocation) ? (0) : (8));
        }
      }
      // 0x61 is bits 0x1, 0x20 and 0x40, so the subtitle text is reread only for those changes.
      if ((dirtyFlags & 0x61L) != 0) {
        // read viewModel != null ? viewModel.info : null
        subtitleViewModelInfo = (viewModel != null) ? viewModel.getInfo() : null;
      }
      if((dirtyFlags & 0x4000L) != 0) {
        if(viewModel != null) {
          // read viewModel.iconTint
          iconTint = viewModel.getIconTint();
        }
      }
      // Without a location the icon tint is the resource id sos_inactive_color; with one it is the
      // model's own iconTint value.
      if((dirtyFlags & 0x4fL) != 0) {
        if(hasLocation) {
          iconInfoViewModelIconTintIconTintColor = iconTint;
        }
        else {
          iconInfoViewModelIconTintIconTintColor = R.color.sos_inactive_color;
        }
      }
    }
    // Only a full invalidation installs the listener, so replacing the model does not reinstall
    // it.
    if ((dirtyFlags & 0x40L) != 0) {

      this.mboundView0.setOnClickListener(mItemClickCallback);
    }
    if ((dirtyFlags & 0x4fL) != 0) {

      // Icon and tint are applied together through the binding adapter so they stay consistent for
      // the same hasLocation state.
      ImageViewBindingAdapters.setTint(this.icon, iconInt, iconInfoViewModelIconTintIconTintColor);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      this.subtitle.setTextColor(subtitleTextColor);
      this.subtitle.setVisibility(subtitleVisibility);
      this.title.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.subtitle.setText(subtitleViewModelInfo);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // getTitle returns an int, so TextView.setText(int) takes it as a string resource id.
      this.title.setText(titleViewModelTitle);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SosItemViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The model is copied into a local first, so a concurrent setViewModel cannot null it between
    // the check and the call; with no model the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onItemClick();
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
