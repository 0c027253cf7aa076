/*
 * Binds WebViewFragmentViewModel to the web-view screen. The constructor collects eight views by
 * index, clears their tags and schedules a full first pass. setViewModel, or setVariable with id
 * 22, moves the observer onto the new model and sets bit 0x1, while property changes reported by
 * the model reach onFieldChange and each sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, calls only the getters whose bits are set, and pushes the
 * values into the toolbar, the texts, the icon, the progress bar and the WebView. The navigation
 * click and the header long click travel through the numbered callbacks back to the model.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both listener callbacks so that one instance receives the navigation click and the
 * long click, which the two numbered callback objects forward here.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener, com.brilabex.navi.generated.callback.OnLongClickListener.Listener {

    /**
     * Both lookups are null: the layout has no included layouts and no views found only by id, so
     * mapBindings returns just the eight tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views have no public field: index 0 is the root LinearLayout, 2 the long-clickable
     * ConstraintLayout, 6 the ProgressBar and 7 the WebView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.webkit.WebView mboundView7;
    /**
     * Both callbacks are created once in the constructor and attached only in the 0x100 pass, so
     * the same listener objects stay in place across view-model swaps.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views to collect; the resulting array is indexed 0 to 7 and is
        // consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects, namely the view model alone, registered at local id
        // 0. bindings[5] goes to subtitle and bindings[4] to title because the parent constructor
        // takes subtitle before title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the View tags free for other code.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.webkit.WebView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnLongClickListener(this, 2);
        // Runs last so that the first pass sees every field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 replaces the all-ones starting value. Every mask in
                // executeBindings includes 0x100, so the next pass re-reads all properties and
                // also runs the one-time setup block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock matches the one
            // taken by the writers in the setter and the change handler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 maps to a variable of this layout; any other id returns false, telling the
        // caller that nothing was applied.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel ViewModel) {
        // Moves the change listener from the old model to the new one before the field is
        // replaced, so events from a discarded model stop setting dirty bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new model makes all its properties be read
            // again, but it does not re-run the 0x100-only setup block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel property changed, then schedules
        // a pass.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot, matching updateRegistration(0, ...) in
        // setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same bit as a whole new
        // model. Each other accepted id sets a single bit; for example, 206 sets 0x2, which only
        // the toolbar-visibility mask 0x103 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown ids return false, signalling that nothing was invalidated and no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stay in effect: the int values are 0, which equals
        // View.VISIBLE, and the references stay null.
        int viewModelSecureIconVisibility = 0;
        java.lang.String viewModelUrl = null;
        int viewModelProgress = 0;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        int viewModelMenu = 0;
        com.brilabex.navi.utils.FormattedString viewModelTitle = null;
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        boolean viewModelSubtitleNull = false;
        int viewModelSubtitleNull0 = 0;
        int viewModelToolbarVisibility = 0;
        android.webkit.WebChromeClient viewModelWebChromeClient = null;
        int viewModelProgressVisibility = 0;
        // The model is read once into a local, so the whole pass works on one model.
        com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0x1 through 0x100, every bit that calls for reading the model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.secureIconVisibility
                        viewModelSecureIconVisibility = viewModel.getSecureIconVisibility();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
            // The web clients and the menu depend only on 0x1 or 0x100, so they are re-read when
            // the model is replaced or fully invalidated, never on a single property event.
            if (((dirtyFlags & 0x101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.webViewClient
                        viewModelWebViewClient = viewModel.getWebViewClient();
                        // read viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                        // read viewModel.webChromeClient
                        viewModelWebChromeClient = viewModel.getWebChromeClient();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Subtitle text and visibility are derived together: the subtitle becomes GONE when
            // the app's TextUtils.isEmpty reports it empty and VISIBLE otherwise. That check sits
            // outside the null test, so it runs on null when no model is set.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }


                    // read TextUtils.isEmpty(viewModel.subtitle)
                    viewModelSubtitleNull = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelSubtitle);
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelSubtitleNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                    viewModelSubtitleNull0 = ((viewModelSubtitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.toolbarVisibility
                        viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                    }
            }
        }
        // Visibility is set before the text; both come from values derived under the same mask.
        if ((dirtyFlags & 0x111L) != 0) {

            this.subtitle.setVisibility(viewModelSubtitleNull0);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.toolbar.setVisibility(viewModelToolbarVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.icon.setVisibility(viewModelSecureIconVisibility);
        }
        // One-time setup that runs only after invalidateAll: it sets the header long click,
        // enables JavaScript in the WebView, sets the navigation icon state to 1 and attaches the
        // navigation click listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnLongClickListener(mCallback2);
            com.brilabex.navi.utils.binding.WebViewBindingAdaptersKt.setJavaScriptEnabled(this.mboundView7, true);
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView6.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setVisibility(viewModelProgressVisibility);
        }
        // Runs on a url event (0x80), a model swap or a full invalidation, calling loadUrl again
        // with the current value each time.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.loadUrl(viewModelUrl);
        }
        // The model itself becomes the toolbar's menu-item click listener, so
        // WebViewFragmentViewModel has to be of that listener type for this call to compile.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView7.setWebChromeClient(viewModelWebChromeClient);
            this.mboundView7.setWebViewClient(viewModelWebViewClient);
            com.brilabex.navi.views.NaviIconToolbar.inflateMenu(this.toolbar, viewModelMenu);
            this.toolbar.setOnMenuItemClickListener(viewModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.title, viewModelTitle);
        }
    }
    /**
     * Forwards the toolbar navigation click to the model. sourceId is ignored because only
     * callback 1 calls this method, and the click is dropped when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNavigationClick();
        }
    }
    /**
     * Returns the model's onToolbarClicked result, or false when no model is set, in which case
     * the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelOnToolbarClickedAndroidViewViewJavaLangBooleanFalseJavaLangBooleanTrue = false;
        com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnToolbarClickedAndroidViewViewJavaLangBooleanFalseJavaLangBooleanTrue = viewModel.onToolbarClicked();
        }
        return viewModelOnToolbarClickedAndroidViewViewJavaLangBooleanFalseJavaLangBooleanTrue;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
