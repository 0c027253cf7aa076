/*
 * A pill-shaped button, made of a horizontal row with a title and an end icon, that shrinks from
 * full parent width to a circle as an animation value rises from 0 to 1. Construction reads
 * colours, icon, text and text size from the XML attributes, inflates the title and then appends
 * the subclass's icon layout. When the height changes, onSizeChanged rebuilds the rounded
 * background and recomputes the icon size and margins from that height. onMeasure forces an exact
 * width interpolated by the animation value, and setAnimationValue fades the title across the
 * first fifth of the range.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.brilabex.kit.extendedfab.R;
import com.brilabex.kit.extendedfab.databinding.LayoutExtendedFabBinding;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;

public abstract class BaseExtendedFloatingActionButton extends LinearLayout {

	/**
	 * Protected so subclasses can reach the inflated icon layout.
	 */
	protected View iconContainer;
	private TextView titleView;
	private ImageView iconView;
	/**
	 * 0 shows the full-width button with its title; 1 is the collapsed circle.
	 */
	private float animationValue = 0.f;

	/**
	 * Holds the last height seen by onSizeChanged, which is also the collapsed width and the
	 * corner diameter; it is 0 until the first size change.
	 */
	private int width;
	@ColorInt
	private int backgroundColor;
	@ColorInt
	private int rippleBackgroundColor;
	@ColorInt
	private int textColor;

	private boolean isRtl;

	@LayoutRes
	protected abstract int getIconLayoutResource();

	@IdRes
	protected abstract int getIconImageViewId();

	public BaseExtendedFloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public BaseExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	@SuppressWarnings("ResourceType")
	private void initView(Context context, AttributeSet attrs) {
		// Read once at construction; it sets the text direction and which side gets the margins.
		isRtl = ContextExtensionsKt.isRtl(context);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

		// Resources.obtainAttributes resolves only the attribute set, not styles or the theme, so
		// anything absent falls back to the defaults below.
		TypedArray a = getResources().obtainAttributes(attrs, R.styleable.BaseExtendedFloatingActionButton);
		backgroundColor = a.getColor(R.styleable.BaseExtendedFloatingActionButton_efab_backgroundColor, UiUtils.getColor(context, R.color.colorAccent));
		rippleBackgroundColor = a.getColor(R.styleable.BaseExtendedFloatingActionButton_efab_rippleBackgroundColor, UiUtils.getColor(context, R.color.colorAccentSelected));
		textColor = a.getColor(R.styleable.BaseExtendedFloatingActionButton_efab_textColor, UiUtils.getColor(context, R.color.white));
		int vectorDrawableId = a.getResourceId(R.styleable.BaseExtendedFloatingActionButton_efab_vectorDrawableId, R.drawable.ic_get_direction);
		int titleRes = a.getResourceId(R.styleable.BaseExtendedFloatingActionButton_android_text, 0);
		int textSize = a.getDimensionPixelSize(R.styleable.BaseExtendedFloatingActionButton_efab_textSize, getResources().getDimensionPixelSize(R.dimen.fontSizeMedium));
		a.recycle();

		LayoutInflater inflater = LayoutInflater.from(context);
		// The title is added first and the icon after it, so the icon comes last in the row.
		titleView = LayoutExtendedFabBinding.inflate(inflater, this, true).extendedFabTitle;
		titleView.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
		titleView.setTextColor(textColor);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		setText(titleRes);

		// Passing this as parent without attaching gives the icon LinearLayout margin params,
		// which onSizeChanged casts.
		iconContainer = inflater.inflate(getIconLayoutResource(),this,false);
		iconView = iconContainer.findViewById(getIconImageViewId());

		// Runs after textColor is read, since the icon is tinted with it.
		setVectorIcon(vectorDrawableId);
		addView(iconContainer);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Example: height 46 gives icon 20 (46 / 2.3), icon margin 13, title margin 23 and corner
		// radius 23.
		if (width != h) {
			width = h;
			setBackground(getBackgroundDrawable());

			ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) iconContainer.getLayoutParams();
			int iconSize = (int)(width / 2.3);
			iconParams.width = iconSize;
			iconParams.height = iconSize;

			int margin = (width - iconSize) / 2;

			ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
			int halfWidth = width / 2;

			// The icon margin goes on its end-side edge and the title margin on its start-side
			// edge, so the left and right sides swap with direction.
			if (isRtl) {
				iconParams.setMargins(margin, 0, 0, 0);
				titleParams.setMargins(0, 0, halfWidth, 0);
			} else {
				iconParams.setMargins(0, 0, margin, 0);
				titleParams.setMargins(halfWidth, 0, 0, 0);
			}

			// Posted because onSizeChanged runs inside a layout pass; the new margins apply on the
			// following pass.
			post(new Runnable() {
				@Override
				public void run() {
					refreshLayout();
				}
			});
		}
	}

	private void refreshLayout() {
		invalidate();
		requestLayout();
	}

	public void setText(String text) {
		if (titleView != null) {
			titleView.setText(text);
		}
	}

	public void setText(@StringRes int text) {
		if (titleView != null) {
			// 0 clears the text rather than looking up resource 0.
			if (text != 0) {
				titleView.setText(text);
			} else {
				titleView.setText(null);
			}
		}
	}

	public void setVectorIcon(@DrawableRes int vectorDrawableId) {
		if (iconView != null) {
			if (vectorDrawableId != 0) {
				// Tinted with the current textColor; a later setTextColor does not retint an icon
				// already set.
				iconView.setImageDrawable(UiUtils.getVectorDrawableWithTint(getContext(), vectorDrawableId, textColor));
			} else {
				iconView.setImageDrawable(null);
			}
		}
	}

	public void setAnimationValue(@FloatRange(from = 0.0, to = 1.0) float animationValue) {
		this.animationValue = animationValue;
		// Between 0 and 0.2 the alpha is 1 - 5v, e.g. v = 0.1 gives 0.5; INVISIBLE keeps the
		// title's space.
		if (this.animationValue <= 0) {
			titleView.setVisibility(VISIBLE);
			titleView.setAlpha(1.0f);
		} else if (this.animationValue >= 0.2) {
			titleView.setVisibility(INVISIBLE);
			titleView.setAlpha(0.0f);
		} else {
			titleView.setVisibility(VISIBLE);
			titleView.setAlpha(1.0f - (this.animationValue * 5));
		}
		// requestLayout makes onMeasure recompute the width for the new value.
		refreshLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec's mode is ignored. Width = height + (1 - v)(parent - height); e.g. parent 300,
		// height 46, v = 0.5 gives 173, v = 0 gives 300 and v = 1 gives 46.
		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

		int differenceWidth = parentWidth - width;
		float factorWidth = 1.0f - animationValue;
		int calculatedWidth = (int)(factorWidth * differenceWidth + width);

		int widthSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY);
		super.onMeasure(widthSpec, heightMeasureSpec);
	}

	public void setTextColor(@ColorInt int textColor) {
		this.textColor = textColor;
		titleView.setTextColor(this.textColor);
	}

	@Override
	public void setBackgroundColor(@ColorInt int color) {
		this.backgroundColor = color;
		super.setBackground(getBackgroundDrawable());
	}

	private Drawable getBackgroundDrawable() {
		StateListDrawable drawable = new StateListDrawable();
		// A StateListDrawable takes the first matching state set, so pressed comes before enabled,
		// and the empty set (the disabled case) shows the textBody colour. From Lollipop on, the
		// press colour comes from the ripple instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			drawable.addState(PRESSED_ENABLED_STATE_SET, createRoundedDrawable(rippleBackgroundColor));
		}
		drawable.addState(ENABLED_STATE_SET, createRoundedDrawable(backgroundColor));
		drawable.addState(EMPTY_STATE_SET, createRoundedDrawable(UiUtils.getColor(getContext(), R.color.textBody)));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new RippleDrawable(new ColorStateList(
					new int[][]{EMPTY_STATE_SET},
					new int[]{rippleBackgroundColor}
			), drawable, null);
		} else {
			return drawable;
		}
	}

	private Drawable createRoundedDrawable(int backgroundColor) {
		GradientDrawable drawable = new GradientDrawable();
		// Half the height as radius gives fully rounded ends; before the first size change the
		// radius is 0.
		drawable.setCornerRadius(width / 2);
		drawable.setColor(backgroundColor);
		return drawable;
	}
}
