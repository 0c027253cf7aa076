/*
 * A tooltip-style horizontal bar that shows a formatted inaccurate-address message with a cancel
 * button. setInaccurateAdress fills the message with an address and shows the bar at full opacity.
 * The cancel button and dismiss fade it out over 200 ms and then hide it.
 */
package com.brilabex.aura.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

public class InaccurateAddressView extends LinearLayout {

    private TextView mTextView;
    private String mInaccurateText;

    public InaccurateAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal(context);
    }
    
    private void initInternal(Context context) {
        inflate(context, R.layout.layout_inaccurate_address, this);

        mTextView = (TextView) findViewById(R.id.inaccurateAddressText);

        findViewById(R.id.cancel_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // In the layout editor the core string is not loaded, so mInaccurateText stays null there.
        if (!isInEditMode()) {
            mInaccurateText = ResourceManager.getCoreString(context, R.string.anui_poiDetail_inaccurateAddress);
        }

        // A clickable bar consumes taps, so they don't reach views beneath it.
        setClickable(true);
        setBackgroundResource(R.drawable.tooltip_background);

        setOrientation(LinearLayout.HORIZONTAL);

        // Converts dp to px with rounding: at density 1.5, 16 dp gives 24.5 truncated to 24, and 8
        // dp gives 12.
        final int dp16 = (int)(16 * getResources().getDisplayMetrics().density + 0.5f);
        final int dp8 = (int)(8 * getResources().getDisplayMetrics().density + 0.5f);

        setPadding(dp16, dp8, dp8, dp8);
    }

    public void setInaccurateAdress( String address ){
        // The address is substituted into the format placeholders of the core string.
        mTextView.setText( String.format(mInaccurateText, address));

        // A dismiss faded the view out; it is made opaque again before it is shown.
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        // Only the end listener hides the view; alpha stays 0 until setInaccurateAdress shows it
        // again.
        animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
    }
}
