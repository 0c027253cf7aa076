/*
 * Preference row that, when tapped, clears the fragment back stack and then opens the favorites
 * screen as a new fragment in the overlay layer; the fragment is tagged and added to the back
 * stack so that it can be popped.
 */
package com.brilabex.aura.settings.preferences.smart_bluetooth;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.favorites.fragment.FavoritesFragment;
import com.brilabex.aura.settings.preferences.IconTextPreference;

import cz.talriria.bor3.R;

public class SetAddressesPreference extends IconTextPreference
{
	public SetAddressesPreference(Context context) {
		super(context);
	}

	public SetAddressesPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SetAddressesPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onClick() {
		// The fragment helpers are given an Activity, so the cast requires this preference to be
		// shown inside one.
		final Activity context = (Activity) getContext();
		if (context != null)
		{
			Fragments.clearBackStack(context, true);
			Fragments.getBuilder(context, R.id.layer_overlay)
					.forClass(FavoritesFragment.class)
					.withTag("fragment_favorites_tag")
					.addToBackStack(true)
					.add();
		}
	}
}
