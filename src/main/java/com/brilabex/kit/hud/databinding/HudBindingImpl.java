/*
 * Binds one variant of R.layout.hud to the HudBinding fields. It maps the layout's tagged and
 * id-bearing views into a 22-slot array and hands fixed slots to the parent constructor. It then
 * clears the views' binding tags, tags the root, and marks itself dirty so that a rebind is
 * scheduled. The layout has no variables or observed fields. The rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears mDirtyFlags.
 */
package com.brilabex.kit.hud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.hud.R;

public class HudBindingImpl extends HudBinding {

    /**
     * No included layouts, so mapBindings resolves only views belonging to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id rather than by binding tag and go to the top slots 19, 20 and
     * 21. That is why the array size is 22: one past the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hudBack, 19);
        sViewsWithIds.put(R.id.hudFlip, 20);
        sViewsWithIds.put(R.id.hudBrightness, 21);
    }

    public HudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills slots 0 to 18 from the views' binding tags and
        // slots 19 to 21 from sViewsWithIds. Only views with such a tag or a listed id get a slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private HudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument positions are fixed by the HudBinding constructor and slot indices by this
        // layout variant. For example, slot 4 becomes currentSpeed here, while HudBindingLandImpl
        // reads currentSpeed from slot 8. The four null guidelines are views this variant does not
        // contain.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find the views. Only non-null fields
        // are touched, because calling setTag on the four null guidelines would throw. hudBack,
        // hudFlip and hudBrightness are left out because they were found by id.
        this.currentSpeed.setTag(null);
        this.direction.setTag(null);
        this.directionDistance.setTag(null);
        this.eta.setTag(null);
        this.etaFlag.setTag(null);
        this.guidelineFirstRow.setTag(null);
        this.guidelineLastRow.setTag(null);
        this.guidelineSecondRow.setTag(null);
        this.guidelineSpeedSpeedLimit.setTag(null);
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
        // Tags the root with this binding so that a later bind on the same view can find it.
        // invalidateAll then schedules the first pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings, which may run on a different thread.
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
        // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before the read or remains set for the next pass. No view depends on the flags, so the
        // read value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id returns false and no field change ever
        // triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports acceptance for any variableId and ignores the value, since the layout declares
        // no variables to store it in.
        boolean variableSet = true;
            return variableSet;
    }
}
