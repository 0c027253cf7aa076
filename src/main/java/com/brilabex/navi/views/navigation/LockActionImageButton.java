/*
 * Image button that shows one of two preloaded lock drawables, chosen by an integer state. Each
 * constructor loads the drawables once, and setState swaps between them.
 */
package com.brilabex.navi.views.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.UiUtils;

public class LockActionImageButton extends AppCompatImageButton {
    private Drawable fullDrawable;
    private Drawable rotateDrawable;

    public LockActionImageButton(Context context) {
        super(context);
        loadDrawables(context);
    }

    public LockActionImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDrawables(context);
    }

    public LockActionImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDrawables(context);
    }

    private void loadDrawables(Context context) {
        fullDrawable = UiUtils.getVectorDrawable(context, R.drawable.ic_map_lock_full);
        rotateDrawable = UiUtils.getVectorDrawable(context, R.drawable.ic_map_lock_rotate);
    }

    /**
     * Silences lint's check that a switch over int-def constants covers every constant.
     */
    @SuppressLint("SwitchIntDef")
    public void setState(int state) {
        // 1 shows the full lock and 2 the rotate lock. Any other value keeps whatever drawable is
        // already set, including one from the layout.
        switch (state) {
            case 1:
                setImageDrawable(fullDrawable);
                break;
            case 2:
                setImageDrawable(rotateDrawable);
                break;
            default:
                break;
        }
    }
}
