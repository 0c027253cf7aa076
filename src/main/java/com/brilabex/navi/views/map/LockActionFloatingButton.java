/*
 * Swaps the icon of a floating action button between three preloaded lock drawables according to
 * an integer state. Each constructor loads the drawables once. A data binding adapter for the
 * "state" attribute passes bound values to the private setState, which either maps them to an icon
 * or logs them.
 */
package com.brilabex.navi.views.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.kit.R;
import com.brilabex.navi.utils.UiUtils;

import timber.log.Timber;

public class LockActionFloatingButton extends FloatingActionButton {
    private Drawable fullDrawable;
    private Drawable emptyDrawable;
    private Drawable rotateDrawable;

    public LockActionFloatingButton(Context context) {
        super(context);
        loadDrawables(context);
    }

    public LockActionFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDrawables(context);
    }

    public LockActionFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDrawables(context);
    }

    /**
     * Loaded once, so a state change only swaps references instead of reloading vector drawables.
     */
    private void loadDrawables(Context context) {
        fullDrawable = UiUtils.getVectorDrawable(context, R.drawable.ic_map_lock_full);
        emptyDrawable = UiUtils.getVectorDrawable(context, R.drawable.ic_map_lock_empty);
        rotateDrawable = UiUtils.getVectorDrawable(context, R.drawable.ic_map_lock_rotate);
    }

    /**
     * State 0 shows the empty lock, 1 the full lock and 2 the rotate lock. -1 keeps the current
     * icon and logs an error; any other value keeps the current icon silently.
     */
    private void setState(int state) {
        switch (state) {
            case -1:
                logUnexpectedState();
                break;
            case 0:
                setImageDrawable(emptyDrawable);
                break;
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

    /**
     * Lets a data binding layout set a "state" attribute on this button. Binding calls this static
     * method when the bound value changes, and it delegates to the instance method.
     */
    @BindingAdapter("state")
    public static void setState(LockActionFloatingButton view, int state) {
        view.setState(state);
    }

    private void logUnexpectedState() {
        String errorMessage = "Unexpected Value";
        // String concatenation appends the exception's toString, so the message ends with the
        // exception class name; the exception is never thrown.
        errorMessage = errorMessage + new IllegalStateException();
        // Timber.e logs the message at error level.
        Timber.e(errorMessage);
    }
}
