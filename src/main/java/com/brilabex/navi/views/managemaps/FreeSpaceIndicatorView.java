/*
 * Shows a vertical bar that pairs a two-level progress bar with a free-space text, drawn on the
 * primary colour. Every constructor calls initView, which styles this layout and inflates its
 * child views through data binding. The three setters then pass their values straight to the bound
 * progress bar and text, so they work only after construction.
 */
package com.brilabex.navi.views.managemaps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.LayoutFreeSpaceIndicatorBinding;

public class FreeSpaceIndicatorView extends LinearLayout {
    private LayoutFreeSpaceIndicatorBinding binding;

    public FreeSpaceIndicatorView(Context context) {
        super(context);
        initView(context);
    }

    public FreeSpaceIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreeSpaceIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Orientation and gravity are set before inflation, so the attached children stack vertically
     * and sit at the bottom centre.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER | Gravity.BOTTOM);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this LinearLayout, and the
        // returned binding is kept so the setters can reach them.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_free_space_indicator, this, true);
    }

    public void setPrimaryProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    public void setSecondaryProgress(int progress) {
        binding.progressBar.setSecondaryProgress(progress);
    }

    public void setFreeSpaceInGb(float freeSpaceInGb) {
        // The float is passed as a format argument to the string resource, so that resource
        // decides the rounding and the unit text.
        binding.text.setText(getContext().getString(R.string.free_space_in_gb, freeSpaceInGb));
    }

}
