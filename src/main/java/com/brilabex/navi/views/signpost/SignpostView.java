/*
 * Renders one navigation signpost from a binding inflated in both constructors: a distance label,
 * instruction text, primary and optional secondary direction icons, a pictogram and road signs.
 * Each setter writes straight to its own view, so callers may use them in any order after
 * construction. A zero drawable ID means "nothing", but only the secondary icon and the pictogram
 * are hidden by it. One color call recolors all text and tints the image views, and a binding
 * adapter lets layouts set both icons and the color together.
 */
package com.brilabex.navi.views.signpost;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.brilabex.kit.signpostview.databinding.LayoutSignpostBinding;
import com.brilabex.navi.navigation.viewmodel.signposts.RoadSignInfo;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UiUtils;

import java.util.List;

public class SignpostView extends ConstraintLayout {

    /**
     * Set by initBinding in every constructor, so it is non-null for all setters.
     */
    private LayoutSignpostBinding binding;

    public SignpostView(Context context) {
        super(context);
        initBinding(context);
    }

    public SignpostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout's views become children of this
        // ConstraintLayout itself.
        binding = LayoutSignpostBinding.inflate(layoutInflater, this, true);
    }

    public void setDistance(SpannableString unit) {
        binding.distanceTextView.setText(unit);
    }

    public void setPrimaryDirection(@DrawableRes int res) {
        // A zero ID is skipped, leaving the previous icon in place rather than clearing it.
        if (res != 0) {
            binding.primaryDirectionView.setImageDrawable(UiUtils.getVectorDrawable(getContext(), res));
        }
    }

    public void setSecondaryDirection(@DrawableRes int res) {
        if (res != 0) {
            binding.secondaryDirectionViewWrapper.setVisibility(VISIBLE);
            binding.secondaryDirectionView.setImageDrawable(UiUtils.getVectorDrawable(getContext(), res));
        } else {
            // GONE, not INVISIBLE, so the wrapper takes no space and the surrounding layout closes
            // up.
            binding.secondaryDirectionViewWrapper.setVisibility(GONE);
        }
    }

    public void setOnInstructionClick(View.OnClickListener listener) {
        binding.primaryDirectionView.setOnClickListener(listener);
    }

    public void setInstructionText(String text) {
        binding.instructionTextView.setText(text);
        binding.instructionTextView.requestLayout();
    }

    public void setInstructionText(FormattedString formattedString) {
        // Null or empty input clears the text; otherwise the string is resolved with this view's
        // Context before display.
        setInstructionText(TextUtils.isEmpty(formattedString) ? null : formattedString.getFormattedString(getContext()));
    }

    public void setInstructionTextColor(@ColorInt int color) {
        binding.instructionTextView.setTextColor(color);
        binding.distanceTextView.setTextColor(color);
        // The binding may hold no secondary text view, so it is recolored only when present.
        if (binding.secondaryDirectionTextView != null) {
            binding.secondaryDirectionTextView.setTextColor(color);
        }

        // The image views get the same color as the text, so the icons match the instruction.
        tintViews(color);
    }

    public void setRoadSigns(@NonNull List<RoadSignInfo.Data> data) {
        binding.roadSignView.setData(data);
    }

    public void setPictogram(@DrawableRes int resId) {
        if (resId != 0) {
            binding.signpostPictogram.setVisibility(VISIBLE);
            binding.signpostPictogram.setImageResource(resId);
        } else {
            binding.signpostPictogram.setVisibility(GONE);
            // The drawable is cleared as well, so the hidden view keeps no stale image.
            binding.signpostPictogram.setImageDrawable(null);
        }
    }

    private void tintViews(@ColorInt int color) {
        tintView(binding.primaryDirectionView, color);
        tintView(binding.secondaryDirectionView, color);
        tintView(binding.signpostPictogram, color);
    }

    private void tintView(ImageView view, @ColorInt int color) {
        // Binding fields may be null; skipping them here spares tintViews a check per view.
        if (view == null) return;

        UiUtils.setTint(view, color);
    }

    /**
     * requireAll is true, so a layout must set all three attributes for this adapter to run; zero
     * IDs then follow the single setters, hiding the secondary icon but keeping the old primary
     * one.
     */
    @BindingAdapter(value = {"primaryDirection", "secondaryDirection", "instructionTextColor"}, requireAll = true)
    public static void setDirectionsWithColor(SignpostView view, @DrawableRes int primaryResId,
                                               @DrawableRes int secondaryResId, @ColorInt int color) {
        view.setPrimaryDirection(primaryResId);
        view.setSecondaryDirection(secondaryResId);
        view.setInstructionTextColor(color);
    }
}
