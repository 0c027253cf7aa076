/*
 * Builds a button-like frame that overlays a progress bar, a title and an optional icon, all
 * inflated from one layout. initView runs in every constructor and caches the three child views by
 * id. setProgress, setTitle and setIcon then update those cached views, so the layout is expected
 * to contain all three ids.
 */
package com.brilabex.navi.views.managemaps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brilabex.navi.R;

public class ProgressButtonView extends FrameLayout {
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView iconView;

    public ProgressButtonView(Context context) {
        super(context);
        initView(context);
    }

    public ProgressButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProgressButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot true makes the inflated views children of this frame, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_progress_button, this, true);
        progressBar = (ProgressBar) findViewById(R.id.progressButtonBar);
        titleView = (TextView) findViewById(R.id.progressButtonTitle);
        iconView = (ImageView) findViewById(R.id.progressButtonIcon);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * A resource id of 0 means no title, so the call is ignored and the text already shown stays.
     */
    public void setTitle(@StringRes int stringResource) {
        if (stringResource != 0) {
            titleView.setText(stringResource);
        }
    }

    /**
     * A resource id of 0 hides the icon with GONE so it takes no space; any other id shows the
     * icon and loads that drawable.
     */
    public void setIcon(@DrawableRes int resource) {
        if (resource != 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resource);
        } else {
            iconView.setVisibility(GONE);
        }
    }
}
