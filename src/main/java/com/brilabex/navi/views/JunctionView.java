/*
 * Stacks three ImageViews (background, road, direction) from the inflated layout and fills them
 * with drawables looked up by resource name at runtime. The background is darkened with an overlay
 * color in night mode. setMirrored flips all three layers horizontally together.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brilabex.kit.junctionview.R;
import com.brilabex.kit.junctionview.databinding.LayoutJunctionViewBinding;
import com.brilabex.navi.utils.UiUtils;

public class JunctionView extends ConstraintLayout {

	private LayoutJunctionViewBinding binding;

	@SuppressWarnings({"UnusedDeclaration"})
	public JunctionView(Context context) {
		super(context);
		inflateLayout(context);
	}

	@SuppressWarnings({"UnusedDeclaration"})
	public JunctionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}

	private void inflateLayout(Context context) {
		binding = LayoutJunctionViewBinding.inflate(LayoutInflater.from(context), this, true);

		// Applied once, when the layout is inflated; it reads the configuration current at that
		// moment.
		updateColorFilter();
	}

	public void setBackgroundImage(String drawableName) {
		setImageFromName(binding.backgroundImageView, drawableName);
	}

	public void setRoadImage(String drawableName) {
		setImageFromName(binding.roadImageView, drawableName);
	}

	public void setDirectionImage(String drawableName) {
		setImageFromName(binding.directionImageView, drawableName);
	}

	private void setImageFromName(ImageView imageView, String drawableName) {
		int drawableId = getDrawableId(drawableName);
		// getIdentifier returns 0 when no drawable has that name, so an unknown name leaves the
		// image that is already shown.
		if (drawableId != 0) {
			imageView.setImageDrawable(UiUtils.getVectorDrawable(getContext(), drawableId));
		}
	}

	public void setMirrored(boolean mirrored) {
		// A scaleX of -1 flips each layer around its pivot, which by default is the view's center;
		// 1 restores it.
		float scale = mirrored ? -1.0f : 1.0f;
		binding.backgroundImageView.setScaleX(scale);
		binding.roadImageView.setScaleX(scale);
		binding.directionImageView.setScaleX(scale);
	}

	private void updateColorFilter() {
		// The mask keeps only the night bits of uiMode, so other mode flags do not affect the
		// check.
		int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

		if (uiMode != Configuration.UI_MODE_NIGHT_YES) {
			binding.backgroundImageView.clearColorFilter();
			return;
		}

		// DARKEN keeps the darker of the image and the overlay color for each pixel, which dims
		// the background only.
		binding.backgroundImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.overlay),
				PorterDuff.Mode.DARKEN);
	}

	private int getDrawableId(String drawableName) {
		return getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
	}

}
