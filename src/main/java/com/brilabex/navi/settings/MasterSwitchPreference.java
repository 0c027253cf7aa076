/*
 * Switch preference drawn on the bar color whose title follows its state: the switch's on text
 * when it is checked and its off text when it is not.
 */
package com.brilabex.navi.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.brilabex.navi.R;

public class MasterSwitchPreference extends SwitchPreferenceCompat {
	public MasterSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MasterSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);

		holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.bar));
	}

	@Override
	public void setChecked(boolean checked) {
		// Because the title is set inside setChecked, every call that changes the state, whether
		// from code or from the library, also updates the title.
		setTitle(checked ? getSwitchTextOn() : getSwitchTextOff());
		super.setChecked(checked);
	}
}
