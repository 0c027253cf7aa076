/*
 * A pill-shaped button with a title and an icon that collapses toward a square as the animation
 * value goes from 0 to 1. onSizeChanged recomputes the icon size, margins, corner radius and
 * background from the height. onMeasure narrows the width by interpolating between the full width
 * and the height. The background is a state list of rounded rectangles, wrapped in a ripple on
 * Lollipop and later.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

public class ExtendedFloatingActionButton extends LinearLayout {

    private float mCurrentAnimationValue = 0f;
    private int mHeight;
    private TextView mTitleView;
    private View mIconContainer;
    private ImageView mIconView;
    private int mBackgroundColor;
    private int mTextColor;
    private int mRippleBackgroundColor;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInternal(context, attrs);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initInternal(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View main = inflater.inflate(R.layout.layout_extended_fab, this, true);

        mTitleView = (TextView) main.findViewById(R.id.extedndedFabTitle);
        // The icon layout comes from the overridable getIconLayout and is added after the title,
        // so it comes last in the row.
        mIconContainer = inflater.inflate(getIconLayout(), this, false);
        addView(mIconContainer);
        mIconView = (ImageView) mIconContainer.findViewById(R.id.extedndedFabIcon);

        // Attributes are read by index; colours fall back to the app palette and the icon and text
        // to directions defaults.
        TypedArray a = getResources().obtainAttributes(attrs, com.brilabex.aura.R.styleable.ExtendedFloatingActionButton);
        mBackgroundColor = a.getColor(0, UiUtils.getColor(context, R.color.azure_radiance));
        mRippleBackgroundColor = a.getColor(1, UiUtils.getColor(context, R.color.malibu));
        mTextColor = a.getColor(2, UiUtils.getColor(context, R.color.white));
        int icon = a.getResourceId(4, R.drawable.ic_get_direction);
        int text = a.getResourceId(3, R.string.anui_poiDetail_directionHere);
        a.recycle();

        mTitleView.setTextColor(mTextColor);

        setText(text);
        setVectorDrawableCompatIcon(icon);
        // End gravity keeps the content, and so the icon, against the end edge.
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes depend on the measured height, so they are redone on each size change.
        mHeight = getMeasuredHeight();

        // The icon is a square of height / 2.3; for example, a height of 56px gives 24px.
        mIconContainer.getLayoutParams().width = (int) (mHeight / 2.3);
        mIconContainer.getLayoutParams().height = (int) (mHeight / 2.3);

        recalculateViewMargins();

        // Rebuilt here because the corner radius depends on mHeight.
        UiUtils.setBackgroundCompat(this, getBackgroundDrawable());
    }

    public void setText(int stringId) {
        if(mTitleView != null) {
            if(isInEditMode()) {
                mTitleView.setText("Edit mode");
            } else {
                mTitleView.setText(ResourceManager.getCoreString(getContext(), stringId));
            }
        }
    }

    public void setVectorDrawableCompatIcon(int resource) {
        if (mIconView != null) {
            // The tint uses mTextColor at call time, so a later setTextColor does not retint the
            // icon.
            mIconView.setImageDrawable(UiUtils.getVectorDrawableWithTint(getContext(), resource, mTextColor));
            invalidate();
        }
    }

    /**
     * The title fades over the first fifth of the range: alpha is 1 at 0, 0.5 at 0.1, and the
     * title is invisible from 0.2. requestLayout is needed because onMeasure reads this value to
     * set the width.
     */
    public void setAnimationValue(float val) {
        mCurrentAnimationValue = val;

        if(mCurrentAnimationValue <= 0f) {
            mTitleView.setVisibility(VISIBLE);
            mTitleView.setAlpha(1f);
        } else if(mCurrentAnimationValue >= 0.2) {
            mTitleView.setVisibility(INVISIBLE);
            mTitleView.setAlpha(0f);
        } else {
            mTitleView.setVisibility(VISIBLE);
            mTitleView.setAlpha(1f - mCurrentAnimationValue * 5f);
        }

        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Width = height + (full − height) × (1 − value). For height 56 and full width 200, value
        // 0.5 gives 128 and value 1 gives 56. mHeight stays 0 until the first onSizeChanged.
        setMeasuredDimension((int) (mHeight + (width - mHeight) * (1f - mCurrentAnimationValue)), height);
    }

    public void setTextColor(int color) {
        mTextColor = color;
        mTitleView.setTextColor(mTextColor);
    }

    public void setBackgroundColors(int defaultColor, int pressedColor) {
        mBackgroundColor = defaultColor;
        mRippleBackgroundColor = pressedColor;
        UiUtils.setBackgroundCompat(this, getBackgroundDrawable());
    }

    private void recalculateViewMargins() {
        MarginLayoutParams params = (MarginLayoutParams) mTitleView.getLayoutParams();
        // The title starts half a height in from the start edge.
        int textMargin = mHeight / 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(textMargin);
        }
        params.setMargins(textMargin, 0, 0, 0);
        mTitleView.setLayoutParams(params);


        MarginLayoutParams iconParam = (MarginLayoutParams) mIconContainer.getLayoutParams();
        // The end margin is half the height minus half the icon width, which centres the icon in a
        // height-wide square at the end. Example: 28 − 12 = 16 for a 56px height and a 24px icon.
        textMargin = (textMargin - mIconContainer.getMeasuredWidth() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            iconParam.setMarginEnd(textMargin);
        }
        iconParam.setMargins(0, 0, textMargin, 0);
        mIconContainer.setLayoutParams(iconParam);
    }

    private Drawable getBackgroundDrawable() {
        StateListDrawable drawable = new StateListDrawable();

        // Before Lollipop, the pressed look is a solid fill in the ripple colour; later versions
        // draw it with the ripple instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable.addState(PRESSED_ENABLED_STATE_SET, createRoundedRectDrawable(mRippleBackgroundColor));
        }
        drawable.addState(ENABLED_STATE_SET, createRoundedRectDrawable(mBackgroundColor));
        // StateListDrawable uses the first state that matches. The empty set matches anything, so
        // it must come last, where it serves as the disabled fallback.
        drawable.addState(EMPTY_STATE_SET, createRoundedRectDrawable(UiUtils.getColor(getContext(), R.color.slate_gray)));

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            EMPTY_STATE_SET,
                    },
                    new int[] {
                            mRippleBackgroundColor,
                    }
            );

            return new RippleDrawable(colorStateList, drawable, null);
        }
        return drawable;
    }

    private Drawable createRoundedRectDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A radius of half the (integer-halved) height gives fully rounded ends.
        gradientDrawable.setCornerRadius(mHeight / 2);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    protected int getIconLayout() {
        return R.layout.layout_extended_fab_simple_image;
    }
}
