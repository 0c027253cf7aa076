/*
 * Keeps the dashcam recording screen's views in step with two observable view models. One is a
 * street model that supplies the current street name. The other is a recording screen model that
 * supplies the recording state, info bar texts and colors, the date, time and speed, and the
 * button states. Setters and property-change callbacks only set bits in the shared dirty mask and
 * request a rebind; executeBindings later takes and clears that mask under the object lock and
 * updates only the views whose bits are set. Click listeners built once in the constructor route
 * back through _internalCallbackOnClick to the recording screen model's handlers, and are attached
 * whenever the full-refresh bit 0x8000 is set.
 */
package com.brilabex.kit.dashcam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.dashcam.BR;
import com.brilabex.kit.dashcam.R;

/**
 * Binds the recording screen layout and also implements the click callback listener, so the three
 * button clicks arrive back here tagged with a numeric source id.
 */
public class FragmentUiRecordingScreenBindingImpl extends FragmentUiRecordingScreenBinding implements com.brilabex.kit.dashcam.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found through this map: the dashcamInfo
     * id goes to slot 14 of the 15-slot bindings array, which the constructor hands to the
     * superclass as the FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dashcamInfo, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout rootLayout;
    /**
     * Bindings array slots: root 0 (the field above), this back button 1, minimize 2, settings 3,
     * icon switcher 4, title 5, subtitle icon 6, subtitle text 7 and sound icon 13. The text views
     * in slots 8 to 11 and the recording button in slot 12 are passed to the superclass instead.
     */
    @NonNull
    private final com.brilabex.navi.views.OvalTransparentView backButtonView;
    @NonNull
    private final android.widget.ImageView recordSoundIcon;
    @NonNull
    private final com.brilabex.navi.views.OvalTransparentView minimizeButtonView;
    @NonNull
    private final com.brilabex.navi.views.OvalTransparentView settingsButtonView;
    @NonNull
    private final android.widget.ViewSwitcher recordingIconSwitcher;
    @NonNull
    private final android.widget.TextView infobarTitleView;
    @NonNull
    private final android.widget.ImageView infobarSubTitleIcon;
    @NonNull
    private final android.widget.TextView infobarSubTitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener settingsClickListener;
    /**
     * Each listener wraps this object with a source id (back 1, settings 2, recording button 3);
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener recordingButtonClickListener;

    /**
     * mapBindings walks the inflated root and fills a 15-entry array, one slot per view it finds
     * through its tag or through sViewsWithIds. The private constructor then picks the views out
     * of that array.
     */
    public FragmentUiRecordingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUiRecordingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed variables, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange. Each cast assumes the layout put that view type in
        // that slot; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.dashcamCurrentDate.setTag(null);
        this.dashcamCurrentSpeed.setTag(null);
        this.dashcamCurrentStreet.setTag(null);
        this.dashcamCurrentTime.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButtonView = (com.brilabex.navi.views.OvalTransparentView) bindings[1];
        this.backButtonView.setTag(null);
        this.recordSoundIcon = (android.widget.ImageView) bindings[13];
        this.recordSoundIcon.setTag(null);
        this.minimizeButtonView = (com.brilabex.navi.views.OvalTransparentView) bindings[2];
        this.minimizeButtonView.setTag(null);
        this.settingsButtonView = (com.brilabex.navi.views.OvalTransparentView) bindings[3];
        this.settingsButtonView.setTag(null);
        this.recordingIconSwitcher = (android.widget.ViewSwitcher) bindings[4];
        this.recordingIconSwitcher.setTag(null);
        this.infobarTitleView = (android.widget.TextView) bindings[5];
        this.infobarTitleView.setTag(null);
        this.infobarSubTitleIcon = (android.widget.ImageView) bindings[6];
        this.infobarSubTitleIcon.setTag(null);
        this.infobarSubTitleView = (android.widget.TextView) bindings[7];
        this.infobarSubTitleView.setTag(null);
        this.recordingButton.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        settingsClickListener = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 1);
        recordingButtonClickListener = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first binding pass. That pass also attaches the
        // click listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8000 is set. Every test in executeBindings includes 0x8000 in its
                // mask, so this single bit refreshes all views and reattaches the listeners.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x8000 full-refresh bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id that matches neither variable leaves the binding untouched and
     * returns false, telling the caller that this layout doesn't use the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentStreetViewModel == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (BR.recordingScreenFragmentViewModel == variableId) {
            setRecordingScreenFragmentViewModel((com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        // Registering under local id 0 swaps the observed object: changes to the new model come
        // back through onFieldChange case 0.
        updateRegistration(0, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the street text, because the 0x8005 mask is the only test
            // that includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable changed; the views update on
        // the rebind requested next.
        notifyPropertyChanged(BR.currentStreetViewModel);
        super.requestRebind();
    }
    @Override
    public void setRecordingScreenFragmentViewModel(@Nullable com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel RecordingScreenFragmentViewModel) {
        // Local id 1 ties this model's property changes to onFieldChange case 1.
        updateRegistration(1, RecordingScreenFragmentViewModel);
        this.mRecordingScreenFragmentViewModel = RecordingScreenFragmentViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every recording screen mask, so a new model refreshes all of its
            // views at once. For example, 0x2 & 0x8202 is nonzero, so the date text reloads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordingScreenFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 1 :
                return onChangeRecordingScreenFragmentViewModel((com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole-variable bit is set. A
        // streetName change sets only 0x4. Any other property of this model returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.streetName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordingScreenFragmentViewModel(com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel RecordingScreenFragmentViewModel, int fieldId) {
        // Each observed property has its own bit, from recording 0x8 up to recordSoundEnabled
        // 0x4000. executeBindings pairs that bit with 0x2 and 0x8000 in one mask. For example, an
        // infobarTitle change (0x20) matches only the 0x8022 test and rewrites the title text
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.recording) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.infobarTitleVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.infobarTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.infobarSubTitleDrawableVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.infobarSubTitleColor) {
            // The subtitle color bit 0x80 drives two views at once: the subtitle icon tint and the
            // subtitle text color.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.infobarSubTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.currentDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.currentSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.recordingButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.recordingButtonBackgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.recordSoundEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Properties this layout doesn't bind return false, so they schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass, so it isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local. When a model is null, every value below keeps its
        // default (false, null or 0), so its views are reset rather than skipped.
        com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        java.lang.CharSequence currentStreetViewModelStreetName = null;
        com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel recordingScreenFragmentViewModel = mRecordingScreenFragmentViewModel;
        boolean recordingScreenFragmentViewModelRecording = false;
        boolean recordingScreenFragmentViewModelInfobarTitleVisible = false;
        com.brilabex.navi.utils.FormattedString recordingScreenFragmentViewModelInfobarTitle = null;
        int recordingScreenFragmentViewModelInfobarSubTitleColor = 0;
        int recordingScreenFragmentViewModelInfobarSubTitleDrawableVisibleViewVISIBLEViewGONE = 0;
        int recordingScreenFragmentViewModelInfobarTitleVisibleViewVISIBLEViewGONE = 0;
        int recordingScreenFragmentViewModelRecordingViewVISIBLEViewINVISIBLE = 0;
        int recordingScreenFragmentViewModelRecordingBooleanCastInt = 0;
        int recordingScreenFragmentViewModelRecordingColorErrorColorWhite = 0;
        java.lang.String recordingScreenFragmentViewModelCurrentDate = null;
        java.lang.String recordingScreenFragmentViewModelCurrentTime = null;
        java.lang.String recordingScreenFragmentViewModelCurrentSpeed = null;
        boolean recordingScreenFragmentViewModelInfobarSubTitleDrawableVisible = false;
        boolean recordingScreenFragmentViewModelRecordingButtonEnabled = false;
        boolean recordingScreenFragmentViewModelRecordSoundEnabled = false;
        int recordingScreenFragmentViewModelRecordingButtonBackgroundTint = 0;
        android.graphics.drawable.Drawable recordingButtonDrawableRecordingScreenFragmentViewModelRecordingDrawableIcDashcamStopRecordingButtonAndroidDrawableIcDashcamStart = null;
        int recordingScreenFragmentViewModelInfobarSubTitle = 0;
        int uiUtilsGetColorRecordingScreenFragmentViewModelInfobarSubTitleColor = 0;
        int recordingScreenFragmentViewModelRecordSoundEnabledViewINVISIBLEViewVISIBLE = 0;

        // 0xfffa covers every bit from 0x2 to 0x8000 except the street bits 0x1 and 0x4, so a
        // street-only change skips this block.
        if ((dirtyFlags & 0xfffaL) != 0) {


            // Read when the model, recordSoundEnabled or a full refresh is dirty. An enabled flag
            // gives View.INVISIBLE for the sound icon and a disabled one gives View.VISIBLE; true
            // therefore hides the icon while keeping its space.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.recordSoundEnabled
                        recordingScreenFragmentViewModelRecordSoundEnabled = recordingScreenFragmentViewModel.getRecordSoundEnabled();
                    }
                if((dirtyFlags & 0xc002L) != 0) {
                    if(recordingScreenFragmentViewModelRecordSoundEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read recordingScreenFragmentViewModel.recordSoundEnabled ? View.INVISIBLE : View.VISIBLE
                    recordingScreenFragmentViewModelRecordSoundEnabledViewINVISIBLEViewVISIBLE = ((recordingScreenFragmentViewModelRecordSoundEnabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // 0x8005 combines the street model bit, the streetName bit and the full-refresh bit. With
        // no street model, the name stays null and the street text is cleared.
        if ((dirtyFlags & 0x8005L) != 0) {

                if (currentStreetViewModel != null) {
                    // read currentStreetViewModel.streetName
                    currentStreetViewModelStreetName = currentStreetViewModel.getStreetName();
                }
        }
        // One recording flag yields four values. True gives the stop drawable, switcher child 1,
        // the error color tint and a VISIBLE minimize button. False gives the start drawable,
        // child 0, white and INVISIBLE.
        if ((dirtyFlags & 0x800aL) != 0) {


            if ((dirtyFlags & 0x800aL) != 0) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.recording
                        recordingScreenFragmentViewModelRecording = recordingScreenFragmentViewModel.isRecording();
                    }
                if((dirtyFlags & 0x800aL) != 0) {
                    if(recordingScreenFragmentViewModelRecording) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read recordingScreenFragmentViewModel.recording ? @drawable/ic_dashcam_stop : @drawable/ic_dashcam_start
                recordingButtonDrawableRecordingScreenFragmentViewModelRecordingDrawableIcDashcamStopRecordingButtonAndroidDrawableIcDashcamStart = ((recordingScreenFragmentViewModelRecording) ? (getDrawableFromResource(recordingButton, R.drawable.ic_dashcam_stop)) : (getDrawableFromResource(recordingButton, R.drawable.ic_dashcam_start)));
                // read recordingScreenFragmentViewModel.recording ? 1 : 0
                recordingScreenFragmentViewModelRecordingBooleanCastInt = ((recordingScreenFragmentViewModelRecording) ? (1) : (0));
                // read recordingScreenFragmentViewModel.recording ? @color/error : @color/white
                recordingScreenFragmentViewModelRecordingColorErrorColorWhite = ((recordingScreenFragmentViewModelRecording) ? (getColorFromResource(recordingButton, R.color.error)) : (getColorFromResource(recordingButton, R.color.white)));
                // read recordingScreenFragmentViewModel.recording ? View.VISIBLE : View.INVISIBLE
                recordingScreenFragmentViewModelRecordingViewVISIBLEViewINVISIBLE = ((recordingScreenFragmentViewModelRecording) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The title is a FormattedString; it is turned into text later by setStringFormatted.
        if ((dirtyFlags & 0x8022L) != 0) {
                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.infobarTitle
                    recordingScreenFragmentViewModelInfobarTitle = recordingScreenFragmentViewModel.getInfobarTitle();
                }
        }
        // The raw subtitle color value is kept for the icon tint. It is also passed through
        // UiUtils.getColor with the root view's context to give the text color. That call runs
        // even with no model, using 0.
        if ((dirtyFlags & 0x8082L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.infobarSubTitleColor
                    recordingScreenFragmentViewModelInfobarSubTitleColor = recordingScreenFragmentViewModel.getInfobarSubTitleColor();
                }


                // read com.brilabex.navi.utils.UiUtils.getColor(getRoot().getContext(),recordingScreenFragmentViewModel.infobarSubTitleColor)
                uiUtilsGetColorRecordingScreenFragmentViewModelInfobarSubTitleColor = com.brilabex.navi.utils.UiUtils.getColor(getRoot().getContext(), recordingScreenFragmentViewModelInfobarSubTitleColor);
        }
        // The subtitle is an int, so the later setText call uses the TextView overload that treats
        // it as a string resource id.
        if ((dirtyFlags & 0x8102L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.infobarSubTitle
                    recordingScreenFragmentViewModelInfobarSubTitle = recordingScreenFragmentViewModel.getInfobarSubTitle();
                }
        }
        // The background tint has its own bit 0x2000, separate from the recording-based tint
        // computed in the 0x800a block.
        if ((dirtyFlags & 0xa002L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.recordingButtonBackgroundTint
                    recordingScreenFragmentViewModelRecordingButtonBackgroundTint = recordingScreenFragmentViewModel.getRecordingButtonBackgroundTint();
                }
        }
        // When hidden, the subtitle icon uses GONE, so it takes no layout space, unlike the sound
        // icon, which uses INVISIBLE.
        if ((dirtyFlags & 0x8042L) != 0) {


                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.infobarSubTitleDrawableVisible
                    recordingScreenFragmentViewModelInfobarSubTitleDrawableVisible = recordingScreenFragmentViewModel.getInfobarSubTitleDrawableVisible();
                }
            if((dirtyFlags & 0x8042L) != 0) {
                if(recordingScreenFragmentViewModelInfobarSubTitleDrawableVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read recordingScreenFragmentViewModel.infobarSubTitleDrawableVisible ? View.VISIBLE : View.GONE
                recordingScreenFragmentViewModelInfobarSubTitleDrawableVisibleViewVISIBLEViewGONE = ((recordingScreenFragmentViewModelInfobarSubTitleDrawableVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Date, time and speed are read separately, each under its own bit, so a change to one
        // leaves the other two texts untouched.
        if ((dirtyFlags & 0x8202L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.currentDate
                    recordingScreenFragmentViewModelCurrentDate = recordingScreenFragmentViewModel.getCurrentDate();
                }
        }
        if ((dirtyFlags & 0x8402L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.currentTime
                    recordingScreenFragmentViewModelCurrentTime = recordingScreenFragmentViewModel.getCurrentTime();
                }
        }
        if ((dirtyFlags & 0x8802L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.currentSpeed
                    recordingScreenFragmentViewModelCurrentSpeed = recordingScreenFragmentViewModel.getCurrentSpeed();
                }
        }
        // Enabled defaults to false, so with no model the recording button is disabled.
        if ((dirtyFlags & 0x9002L) != 0) {

                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.recordingButtonEnabled
                    recordingScreenFragmentViewModelRecordingButtonEnabled = recordingScreenFragmentViewModel.getRecordingButtonEnabled();
                }
        }
        // Title visibility uses GONE when false, so the hidden title takes no space.
        if ((dirtyFlags & 0x8012L) != 0) {


                if (recordingScreenFragmentViewModel != null) {
                    // read recordingScreenFragmentViewModel.infobarTitleVisible
                    recordingScreenFragmentViewModelInfobarTitleVisible = recordingScreenFragmentViewModel.getInfobarTitleVisible();
                }
            if((dirtyFlags & 0x8012L) != 0) {
                if(recordingScreenFragmentViewModelInfobarTitleVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read recordingScreenFragmentViewModel.infobarTitleVisible ? View.VISIBLE : View.GONE
                recordingScreenFragmentViewModelInfobarTitleVisibleViewVISIBLEViewGONE = ((recordingScreenFragmentViewModelInfobarTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes follow all the reads and use the same masks, so each view is written only when
        // one of its inputs or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x8202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashcamCurrentDate, recordingScreenFragmentViewModelCurrentDate);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashcamCurrentSpeed, recordingScreenFragmentViewModelCurrentSpeed);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashcamCurrentStreet, currentStreetViewModelStreetName);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashcamCurrentTime, recordingScreenFragmentViewModelCurrentTime);
        }
        // Listeners are set only on a full refresh. Swapping models later keeps the same listener
        // objects; they read the current model when clicked.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.backButtonView.setOnClickListener(backClickListener);
            this.settingsButtonView.setOnClickListener(settingsClickListener);
            this.recordingButton.setOnClickListener(recordingButtonClickListener);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.recordSoundIcon.setVisibility(recordingScreenFragmentViewModelRecordSoundEnabledViewINVISIBLEViewVISIBLE);
        }
        // All four recording-driven outputs share the 0x800a mask, so the switcher, minimize
        // button, tint and icon always change together.
        if ((dirtyFlags & 0x800aL) != 0) {

            this.minimizeButtonView.setVisibility(recordingScreenFragmentViewModelRecordingViewVISIBLEViewINVISIBLE);
            // Shows child index 1 while recording and child 0 otherwise.
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.recordingIconSwitcher, recordingScreenFragmentViewModelRecordingBooleanCastInt);
            com.brilabex.navi.utils.binding.FloatingActionButtonBindingAdaptersKt.setFabTint(this.recordingButton, recordingScreenFragmentViewModelRecordingColorErrorColorWhite);
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.recordingButton, recordingButtonDrawableRecordingScreenFragmentViewModelRecordingDrawableIcDashcamStopRecordingButtonAndroidDrawableIcDashcamStart, false);
        }
        if ((dirtyFlags & 0x8012L) != 0) {

            this.infobarTitleView.setVisibility(recordingScreenFragmentViewModelInfobarTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8022L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.infobarTitleView, recordingScreenFragmentViewModelInfobarTitle);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            this.infobarSubTitleIcon.setVisibility(recordingScreenFragmentViewModelInfobarSubTitleDrawableVisibleViewVISIBLEViewGONE);
        }
        // The icon gets the raw color value, while the text gets the value resolved by
        // UiUtils.getColor.
        if ((dirtyFlags & 0x8082L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setTint(this.infobarSubTitleIcon, recordingScreenFragmentViewModelInfobarSubTitleColor);
            this.infobarSubTitleView.setTextColor(uiUtilsGetColorRecordingScreenFragmentViewModelInfobarSubTitleColor);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            this.infobarSubTitleView.setText(recordingScreenFragmentViewModelInfobarSubTitle);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            this.recordingButton.setEnabled(recordingScreenFragmentViewModelRecordingButtonEnabled);
        }
        // Applied after the recording-based setFabTint in the same pass when both masks match.
        if ((dirtyFlags & 0xa002L) != 0) {

            com.brilabex.navi.utils.binding.FloatingActionButtonBindingAdaptersKt.setFabBackgroundTint(this.recordingButton, recordingScreenFragmentViewModelRecordingButtonBackgroundTint);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the listener ids set in the constructor: 2 calls
        // onOpenSettingsClick, 1 calls onBackPressed and 3 calls onRecordingButtonClick. The model
        // is read at click time, and a click while no model is set does nothing.
        switch(sourceId) {
            case 2: 
            {
                com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel recordingScreenFragmentViewModel = mRecordingScreenFragmentViewModel;
                // recordingScreenFragmentViewModel != null
                boolean recordingScreenFragmentViewModelJavaLangObjectNull = false;



                recordingScreenFragmentViewModelJavaLangObjectNull = (recordingScreenFragmentViewModel) != (null);
                if (recordingScreenFragmentViewModelJavaLangObjectNull) {



                    recordingScreenFragmentViewModel.onOpenSettingsClick();
                }
                break;
            }
            // The back button uses the same null check, so it is ignored until a recording screen
            // model is set.
            case 1: 
            {
                com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel recordingScreenFragmentViewModel = mRecordingScreenFragmentViewModel;
                // recordingScreenFragmentViewModel != null
                boolean recordingScreenFragmentViewModelJavaLangObjectNull = false;



                recordingScreenFragmentViewModelJavaLangObjectNull = (recordingScreenFragmentViewModel) != (null);
                if (recordingScreenFragmentViewModelJavaLangObjectNull) {



                    recordingScreenFragmentViewModel.onBackPressed();
                }
                break;
            }
            // The recording button click goes to the model even while the button's enabled flag is
            // being rebound; the enabled state comes from the 0x9002 block.
            case 3: 
            {
                com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel recordingScreenFragmentViewModel = mRecordingScreenFragmentViewModel;
                // recordingScreenFragmentViewModel != null
                boolean recordingScreenFragmentViewModelJavaLangObjectNull = false;



                recordingScreenFragmentViewModelJavaLangObjectNull = (recordingScreenFragmentViewModel) != (null);
                if (recordingScreenFragmentViewModelJavaLangObjectNull) {



                    recordingScreenFragmentViewModel.onRecordingButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
