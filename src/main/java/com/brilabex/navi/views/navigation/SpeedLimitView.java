/*
 * Switches between two speed limit sign layouts and shows the same limit number on both. initViews
 * inflates the two layouts in a fixed order, as children 0 and 1, and collects each one's text
 * view. setSpeedLimitStyle picks which child is shown. setSpeedLimitValue writes to every
 * collected text view, so the number is right whichever sign is displayed.
 */
package com.brilabex.navi.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.speedlimitview.R;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;

import java.util.ArrayList;
import java.util.List;

public class SpeedLimitView extends ViewSwitcher {

    @NonNull
    private final List<TextView> textViews = new ArrayList<>();

    public SpeedLimitView(Context context) {
        super(context);
        initViews(context);
    }

    public SpeedLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Order matters: the first layout added becomes child 0, which is also the fallback sign.
        addLayout(inflater, R.layout.layout_speed_limit_view_eu);
        addLayout(inflater, R.layout.layout_speed_limit_view_us);
    }

    private void addLayout(LayoutInflater inflater, @LayoutRes int layoutId) {
        // attachToRoot false gives the view layout params from this parent, while addView attaches
        // it explicitly. Each layout must contain speedLimitTextView.
        View view = inflater.inflate(layoutId, this, false);
        textViews.add((TextView) view.findViewById(R.id.speedLimitTextView));
        addView(view);
    }

    public void setSpeedLimitStyle(@SpeedLimitInfo.CountrySignage int signage) {
        // Signage 0 or 1 maps straight to the child index; any other value, for example 5, shows
        // child 0.
        switch (signage) {
            case 0:
            case 1:
                setDisplayedChild(signage);
                break;
            default:
                setDisplayedChild(0);
                break;
        }
    }

    public void setSpeedLimitValue(int value) {
        // Writes to both signs, so switching sign never shows an outdated value.
        for (TextView textView : textViews) {
            textView.setText(String.valueOf(value));
        }
    }

}
