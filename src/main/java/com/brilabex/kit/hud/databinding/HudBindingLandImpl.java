/*
 * Binds the second variant of R.layout.hud to HudBinding, using the same mechanism as
 * HudBindingImpl with a different slot layout. mapBindings collects the variant's views into 22
 * slots, and the private constructor picks fixed slots for each HudBinding field, passing null for
 * the four guidelines this variant lacks. It then clears the binding tags, tags the root and
 * invalidates, so a first pass gets scheduled. With no variables or observed fields, that pass
 * only moves mDirtyFlags between set and zero.
 */
package com.brilabex.kit.hud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.hud.R;

public class HudBindingLandImpl extends HudBinding {

    /**
     * No included layouts, so only this variant's own views are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * hudBack, hudFlip and hudBrightness are looked up by id into slots 19 to 21, the same slots
     * HudBindingImpl uses for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hudBack, 19);
        sViewsWithIds.put(R.id.hudFlip, 20);
        sViewsWithIds.put(R.id.hudBrightness, 21);
    }

    public HudBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count of 22 covers indices 0 to 21. Tagged views fill 0 to 18 and the id-mapped
        // views fill 19 to 21.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private HudBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Here slots 0 to 3 go to MainRows, ETAWarnings, WarningsSpeedLimit and SpeedDistance, and
        // slot 8 becomes currentSpeed. In HudBindingImpl the same slots hold FirstRow, SecondRow,
        // LastRow, SpeedSpeedLimit and speedLimit, so slot numbers cannot be copied between the
        // two classes.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Removes the binding tags mapBindings relied on, skipping the null guidelines (setTag on
        // them would throw) and the three id-mapped views.
        this.currentSpeed.setTag(null);
        this.direction.setTag(null);
        this.directionDistance.setTag(null);
        this.eta.setTag(null);
        this.etaFlag.setTag(null);
        this.guidelineETAWarnings.setTag(null);
        this.guidelineMainRows.setTag(null);
        this.guidelineSpeedDistance.setTag(null);
        this.guidelineWarningsSpeedLimit.setTag(null);
        this.noRouteInfoContent.setTag(null);
        this.noRouteInfoGroup.setTag(null);
        this.noRouteInfoTitle.setTag(null);
        this.popUp.setTag(null);
        this.speedLimit.setTag(null);
        this.speedLimitGroup.setTag(null);
        this.speedLimitImage.setTag(null);
        this.speedLimitText.setTag(null);
        this.speedUnits.setTag(null);
        this.warning.setTag(null);
        // Marks the root as owned by this binding, then requests the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that hasPendingBindings and executeBindings on another thread see a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock makes a concurrent invalidateAll either visible now or kept
            // for the next pass. The copied value drives no view update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change id is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value; this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }
}
