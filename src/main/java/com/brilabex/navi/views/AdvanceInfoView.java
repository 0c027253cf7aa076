/*
 * Compound view with an icon, a title, a suggestion text and an action button, inflated from a
 * binding layout into this vertical, centered LinearLayout. Each part can be set from XML
 * attributes during construction or from the setters later, and empty strings hide the text parts.
 * Clicks registered on this view go to the action button only.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.R;
import com.brilabex.kit.databinding.LayoutAdvanceInfoViewBinding;
import com.brilabex.navi.utils.UiUtils;

public class AdvanceInfoView extends LinearLayout {

	/**
	 * Set in initView, which every constructor calls, so the setters can use it right after
	 * construction.
	 */
	private LayoutAdvanceInfoViewBinding binding;

	public AdvanceInfoView(@NonNull Context context) {
		super(context);
		initView(context, null, 0);
	}

	public AdvanceInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public AdvanceInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with attachToRoot true adds the layout's views as children of this view.
		binding = LayoutAdvanceInfoViewBinding.inflate(inflater, this, true);

		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.AdvanceInfoView, defStyleAttr, 0);

		if (typedArray != null) {
			// The icon always gets a drawable and falls back to ic_cloud when the attribute is
			// absent.
			setImageSource(UiUtils.getVectorDrawable(context, typedArray.getResourceId(R.styleable.AdvanceInfoView_imageSource, R.drawable.ic_cloud)));

			// -1 marks an attribute that was not set, and in that case the text part keeps its
			// state from the layout.
			int descriptionId = typedArray.getResourceId(R.styleable.AdvanceInfoView_imageDescription, -1);
			if (descriptionId != -1) {
				setImageDescription(context.getString(descriptionId));
			}

			int titleTextId = typedArray.getResourceId(R.styleable.AdvanceInfoView_titleText, -1);
			if (titleTextId != -1) {
				setTitleText(context.getString(titleTextId));
			}

			int suggestionTextId = typedArray.getResourceId(R.styleable.AdvanceInfoView_suggestionText, -1);
			if (suggestionTextId != -1) {
				setSuggestionText(context.getString(suggestionTextId));
			}

			int actionButtonTextId = typedArray.getResourceId(R.styleable.AdvanceInfoView_actionButtonText, -1);
			if (actionButtonTextId != -1) {
				setActionButtonText(context.getString(actionButtonTextId));
			}

			// The TypedArray must be recycled after its last read.
			typedArray.recycle();
		}
	}

	public void setImageSource(@Nullable Drawable drawable) {
		binding.icon.setImageDrawable(drawable);
	}

	public void setImageDescription(@NonNull String imageDescription) {
		// An empty description leaves the previous content description in place.
		if (!com.brilabex.navi.utils.TextUtils.isEmpty(imageDescription)) {
			binding.icon.setContentDescription(imageDescription);
		}
	}

	public void setTitleText(@NonNull String titleText) {
		// Empty text hides the title as GONE, so it takes no space instead of showing a blank
		// line.
		if (com.brilabex.navi.utils.TextUtils.isEmpty(titleText)) {
			binding.titleText.setVisibility(GONE);
		} else {
			binding.titleText.setText(titleText);
			binding.titleText.setVisibility(VISIBLE);
		}
	}

	public void setSuggestionText(@NonNull String suggestionText) {
		if (com.brilabex.navi.utils.TextUtils.isEmpty(suggestionText)) {
			binding.suggestionText.setVisibility(GONE);
		} else {
			binding.suggestionText.setText(suggestionText);
			binding.suggestionText.setVisibility(VISIBLE);
		}
	}

	public void setActionButtonText(@NonNull String actionButtonText) {
		if (com.brilabex.navi.utils.TextUtils.isEmpty(actionButtonText)) {
			binding.actionButton.setVisibility(GONE);
		} else {
			binding.actionButton.setText(actionButtonText);
			binding.actionButton.setVisibility(VISIBLE);
		}
	}

	@Override
	public void setOnClickListener(@Nullable OnClickListener clickListener) {
		binding.actionButton.setOnClickListener(clickListener);
	}
}
