/*
 * A horizontal banner inflated from a layout whose button starts the demo asynchronously and then
 * removes this banner from its parent, so each banner works only once.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.route.DemoManager;

import cz.talriria.bor3.R;

public class DemoTeasingView extends LinearLayout {

    public DemoTeasingView(Context context) {
        this(context, null);
    }

    public DemoTeasingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoTeasingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.layout_demo_teasing, this);
        findViewById(R.id.demoTeasingButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context captured in init. The banner is removed only if its parent is a
                // ViewGroup.
                DemoManager.nativeDemonstrateStartAsync(0, context);
                ViewParent parent = getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(DemoTeasingView.this);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied on every attach, so it replaces any padding set in XML or in code before
        // attaching.
        int padding = (int) UiUtils.dpToPixels(getContext().getResources(), 8);
        setPadding(padding, padding, padding, padding);
    }
}
