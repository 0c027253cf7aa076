package com.brilabex.kit.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.signin.BR;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;

/**
 * Hands the view model to the three included layouts and shows the progress bar while it authenticates. Dirty bits: 0x1 view model, 0x2 authenticating, 0x4 invalidate all.
 */
public class FragmentSignInBindingLandImpl extends FragmentSignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(5,
        new String[] {"layout_email_login_form"},
        new int[] {2},
        new int[] {com.brilabex.kit.signin.R.layout.layout_email_login_form});
    sIncludes.setIncludes(6,
        new String[] {"layout_fb_google_login", "layout_secondary_login_buttons"},
        new int[] {3, 4},
        new int[] {com.brilabex.kit.signin.R.layout.layout_fb_google_login,
            com.brilabex.kit.signin.R.layout.layout_secondary_login_buttons});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  private long mDirtyFlags = -1L;

  public FragmentSignInBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutEmailLoginFormBinding) bindings[2]
        , (LayoutFbGoogleLoginBinding) bindings[3]
        , (LayoutSecondaryLoginButtonsBinding) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        );
    setContainedBinding(this.emailLoginForm);
    setContainedBinding(this.fbGoogleLogin);
    setContainedBinding(this.secondaryLoginButtons);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    emailLoginForm.invalidateAll();
    fbGoogleLogin.invalidateAll();
    secondaryLoginButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return emailLoginForm.hasPendingBindings() || fbGoogleLogin.hasPendingBindings()
        || secondaryLoginButtons.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SignInFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SignInFragmentViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emailLoginForm.setLifecycleOwner(lifecycleOwner);
    fbGoogleLogin.setLifecycleOwner(lifecycleOwner);
    secondaryLoginButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == BR.authenticating) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignInFragmentViewModel viewModel = mViewModel;
    boolean viewModelAuthenticating = false;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelAuthenticating = viewModel.getAuthenticating();
      }
      this.progressBar.setVisibility(viewModelAuthenticating ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.emailLoginForm.setViewModel(viewModel);
      this.fbGoogleLogin.setViewModel(viewModel);
      this.secondaryLoginButtons.setViewModel(viewModel);
    }
    executeBindingsOn(emailLoginForm);
    executeBindingsOn(fbGoogleLogin);
    executeBindingsOn(secondaryLoginButtons);
  }
}
