/*
 * Abstract image button drawn as a circular zoom control with a soft shadow. updateBackground
 * stacks the shadow, the fill and the icon into a LayerDrawable used as the background.
 * setImageDrawable keeps the icon in mIcon and rebuilds that stack instead of handing it to
 * ImageView. Fixed pixel sizes from resources set the measured size and the margins. Touch events
 * drive the pressed look and the subclass hook onActionUpOrCancel, while show and hide toggle
 * visibility with optional scale animations and track whether the button was used since it was
 * last shown.
 */
package com.brilabex.navi.views.zoomcontrols;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brilabex.navi.utils.UiUtils;

import com.brilabex.navi.R;

abstract class ZoomControlsBaseButton extends AppCompatImageButton {

    private final int mColorNormal;
    private final int mColorPressed;
    private final int mColorRipple;
    private final int mShadowColor;

    private final Animation mShowAnimation;
    private final Animation mHideAnimation;

    private final int mCircleSize;
    private final int mIconSize;
    private final int mShadowRadius;

    private boolean mButtonUsed;

    public ZoomControlsBaseButton(Context context) {
        this(context, null);
    }

    public ZoomControlsBaseButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes and colors are read before getIconDrawableId and setIconImage run, because
     * setImageDrawable rebuilds the background from them; a subclass's getIconDrawableId runs
     * here, before that subclass's own fields are set.
     */
    public ZoomControlsBaseButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources res = getResources();
        mCircleSize = res.getDimensionPixelSize(R.dimen.zoomControlFAB);
        mIconSize = res.getDimensionPixelSize(R.dimen.zoomControlIconSize);
        mShadowRadius = res.getDimensionPixelSize(R.dimen.zoomControlShadowRadius);

        mColorNormal = UiUtils.getColor(context, R.color.zoomControlButtonNormal);
        mColorPressed = UiUtils.getColor(context, R.color.zoomControlButtonPressed);
        mColorRipple = UiUtils.getColor(context, R.color.zoomControlButtonPressed);
        mShadowColor = UiUtils.getColor(context, R.color.black_a15);

        int iconDrawableId = getIconDrawableId();
        if (iconDrawableId != -1) {
            setIconImage(context, iconDrawableId);
        }
        mShowAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_button_scale_up);
        mHideAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_button_scale_down);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: each side is the circle plus a shadow band on both sides,
        // so a 56px circle with a 4px shadow radius gives 64px.
        setMeasuredDimension(
                mCircleSize + mShadowRadius * 2,
                mCircleSize + mShadowRadius * 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    @TargetApi(21)
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Each margin grows by the shadow radius, so the shadow band drawn inside the view does
        // not shift the visible circle from its laid-out place; the radius is added to the params
        // on every call.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.leftMargin += mShadowRadius;
            marginParams.topMargin += mShadowRadius;
            marginParams.rightMargin += mShadowRadius;
            marginParams.bottomMargin += mShadowRadius;
        }
        super.setLayoutParams(params);
    }

    void updateBackground() {
        Drawable iconDrawable = getIconDrawable();
        // The layers are the shadow, the fill and the icon, in drawing order, so index 2 below is
        // the icon.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new Shadow(), createFillDrawable(), iconDrawable});

        int iconSize = -1;
        if (iconDrawable != null) {
            iconSize = Math.max(iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }

        // The icon's larger intrinsic side sets the inset; a drawable without intrinsic size, such
        // as the transparent placeholder reporting -1, falls back to mIconSize. Example: a 56px
        // circle, a 24px icon and a 4px shadow give iconInset 16 and inset 20 on each side, which
        // centres the icon in the circle.
        int iconInset = (mCircleSize - (iconSize > 0 ? iconSize : mIconSize)) / 2;
        int inset = iconInset + mShadowRadius;
        layerDrawable.setLayerInset(2, inset, inset, inset, inset);
        setBackground(layerDrawable);
    }

    private Drawable getIconDrawable() {
        if (mIcon != null) {
            return mIcon;
        }

        // A transparent placeholder keeps the icon layer present while no icon is set.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * Holds the ripple built by createFillDrawable on API 21 and later; on older versions it stays
     * null, and onActionDown then does nothing.
     */
    @Nullable
    private Drawable mBackgroundDrawable;

    @TargetApi(21)
    private Drawable createFillDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed state is added before the empty default state because StateListDrawable uses
        // the first state set that matches.
        drawable.addState(new int[]{android.R.attr.state_pressed}, createCircleDrawable(mColorPressed));
        drawable.addState(new int[]{}, createCircleDrawable(mColorNormal));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{mColorRipple}), drawable, null);

            // An oval outline with clipping keeps the ripple and the view's content inside a
            // circle spanning the whole view, shadow band included.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            setClipToOutline(true);

            mBackgroundDrawable = rippleDrawable;
            return rippleDrawable;
        } else {
            return drawable;
        }
    }

    private Drawable createCircleDrawable(int color) {
        ShapeDrawable circleDrawable = new CircleDrawable(new OvalShape());
        circleDrawable.getPaint().setColor(color);

        return circleDrawable;
    }

    private class Shadow extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mErase = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mRadius;

        private Shadow() {
            // The view is switched to a software layer so that the shadow layer set on mPaint is
            // drawn around the circle; in the layout editor no shadow layer is set.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorNormal);
            mErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            if (!isInEditMode()) {
                mPaint.setShadowLayer(mShadowRadius, 0.0f, 0.0f, mShadowColor);
            }

            mRadius = mCircleSize / 2;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The filled circle is drawn with its shadow and the same circle is then cleared, so
            // only the shadow outside the radius remains, and the fill layer above gives the
            // button its color.
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, mRadius, mPaint);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, mRadius, mErase);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }
    }

    private class CircleDrawable extends ShapeDrawable {

        private CircleDrawable(Shape shape) {
            super(shape);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // On each draw the bounds are forced to the circle area, inset by the shadow radius,
            // whatever bounds the LayerDrawable assigned.
            setBounds(
                    mShadowRadius,
                    mShadowRadius,
                    mCircleSize + mShadowRadius,
                    mCircleSize + mShadowRadius);
            super.draw(canvas);
        }
    }

    @TargetApi(21)
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A down event shows the pressed state, while up and cancel call the subclass action and
        // mark the button used. The event still goes to the superclass, so normal click handling
        // continues.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUpOrCancel();
                mButtonUsed = true;
                break;
            default:
        }

        return super.onTouchEvent(event);
    }

    abstract void onActionUpOrCancel();

    @TargetApi(21)
    void onActionDown() {
        if (mBackgroundDrawable instanceof StateListDrawable) {
            StateListDrawable drawable = (StateListDrawable) this.mBackgroundDrawable;
            drawable.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable = (RippleDrawable) this.mBackgroundDrawable;
            // The pressed state plus a hotspot at the view's centre start the ripple from the
            // middle, whatever the touch point.
            rippleDrawable.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
            rippleDrawable.setHotspot(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
            rippleDrawable.setVisible(true, true);
        }
    }

    void playShowAnimation() {
        // The opposite animation is cancelled first, so a quick hide after a show, or the reverse,
        // does not leave both running.
        mHideAnimation.cancel();
        startAnimation(mShowAnimation);
    }

    void playHideAnimation() {
        mShowAnimation.cancel();
        startAnimation(mHideAnimation);
    }

    boolean isButtonUsed() {
        return mButtonUsed;
    }

    protected void setIconImage(Context context, int imageResourceId) {
        Resources res = context.getResources();
        Drawable drawable = VectorDrawableCompat.create(res, imageResourceId, null);
        setImageDrawable(drawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The identity check skips the rebuild when the same drawable is set again; the drawable
        // never reaches ImageView, which is why getDrawable returns mIcon.
        if (mIcon != drawable) {
            mIcon = drawable;
            updateBackground();
        }
    }

    private Drawable mIcon;

    @Override
    public Drawable getDrawable() {
        return mIcon;
    }

    public float mNextStepDistance;

    protected void show(boolean animate) {
        // Show acts only from INVISIBLE and resets the used flag; a GONE button is left untouched
        // by both show and hide.
        if (getVisibility() == INVISIBLE) {
            if (animate) {
                playShowAnimation();
            }
            ZoomControlsBaseButton.super.setVisibility(VISIBLE);
            mButtonUsed = false;
        }
    }

    protected void hide(boolean animate) {
        if (getVisibility() == VISIBLE) {
            if (animate) {
                playHideAnimation();
            }
            ZoomControlsBaseButton.super.setVisibility(INVISIBLE);
        }
    }

    /**
     * -1 means no icon is set at construction; a subclass returns a drawable resource id to have
     * it set.
     */
    protected int getIconDrawableId() {
        return -1;
    }
}
