/*
 * Holds the title, subtitle, extra text and button of a presentation bar, and acts as its content
 * callback for transient bottom bar animations. onFinishInflate looks up the child views by id, so
 * the getters return null until inflation finishes. Button clicks go to the single callback set
 * through setButtonClickCallback, as do clicks anywhere on the layout once setClickOnWholeView is
 * called. Clicks are dropped while no callback is set.
 */
package com.brilabex.aura.views.helper;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.views.font_specials.SButton;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

public class BasePresentationViewContentLayout extends ConstraintLayout implements BaseTransientBottomBar.ContentViewCallback {
    private STextView mTitle;
    private STextView mSubtitle;
    private STextView mExtra;
    private SButton mButton;
    private ButtonClickCallback mButtonClickCallback;

    public BasePresentationViewContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTitle = findViewById(R.id.presentationViewMessage);
        mSubtitle = findViewById(R.id.presentationViewAdditional);
        mExtra = findViewById(R.id.presentationViewExtra);
        mButton = findViewById(R.id.presentationViewButton);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mButtonClickCallback != null) {
                    mButtonClickCallback.onButtonClick();
                }
            }
        });
        
    }

    public STextView getTitle() {
        return mTitle;
    }

    public STextView getSubtitle() {
        return mSubtitle;
    }

    public SButton getButton() {
        return mButton;
    }

    public STextView getExtra() {
        return mExtra;
    }

    public void setClickOnWholeView() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mButtonClickCallback != null) {
                    mButtonClickCallback.onButtonClick();
                }
            }
        });
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        // Only the title fades. Its alpha is reset first so the fade always starts from fully
        // transparent once the given delay has passed.
        ViewCompat.setAlpha(mTitle, 0f);
        ViewCompat.animate(mTitle)
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(delay)
                .start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        // Fading out always starts from fully opaque, whatever the title's current alpha is.
        ViewCompat.setAlpha(mTitle, 1f);
        ViewCompat.animate(mTitle)
                .alpha(0f)
                .setDuration(duration)
                .setStartDelay(delay)
                .start();
    }

    /**
     * Replaces any earlier callback; passing null makes both click listeners do nothing.
     */
    public void setButtonClickCallback(ButtonClickCallback buttonClickCallback) {
        mButtonClickCallback = buttonClickCallback;
    }

    /**
     * Invoked for clicks on the button or, after setClickOnWholeView, on the whole layout.
     */
    public interface ButtonClickCallback {
        void onButtonClick();
    }
}
