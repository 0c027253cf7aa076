/*
 * A LinearLayout that inflates the infobar slots data-binding layout into itself and passes three
 * slot view models (estimated time, remaining distance, remaining time) to that binding, which
 * renders them.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brilabex.kit.databinding.InfobarSlotsBinding;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;

public class InfobarView extends LinearLayout {

	/**
	 * Set by every constructor through inflateBinding, so the setters below can use it as soon as
	 * the view is built.
	 */
	private InfobarSlotsBinding binding;

	public InfobarView(Context context) {
		super(context);
		inflateBinding(context);
	}

	public InfobarView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateBinding(context);
	}

	public InfobarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateBinding(context);
	}

	private void inflateBinding(Context context) {
		// Passing this view as parent with attachToParent true adds the inflated layout as a child
		// and gives it layout params from this LinearLayout.
		binding = InfobarSlotsBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public void setEstimatedTimeViewModel(EstimatedTimeSlotViewModel estimatedTimeViewModel) {
		binding.setEstimatedTimeViewModel(estimatedTimeViewModel);
	}

	public void setRemainingDistanceViewModel(RemainingDistanceSlotViewModel
													  remainingDistanceViewModel) {
		binding.setRemainingDistanceViewModel(remainingDistanceViewModel);
	}

	public void setRemainingTimeViewModel(RemainingTimeSlotViewModel remainingTimeViewModel) {
		binding.setRemainingTimeViewModel(remainingTimeViewModel);
	}


}
