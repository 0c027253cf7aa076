/*
 * Turns street updates from the street client into bindable text and visibility for a
 * current-street label. Whether it listens for those updates depends on a settings flag read at
 * construction and read again whenever settings category 2 changes. Turning the flag off also
 * drops the last street. Each update stores the StreetInfo and calls notifyChange, after which
 * both bindable getters rebuild the text from it. onCleared detaches the street listener, if it
 * was added, and the settings listener.
 */
package com.brilabex.navi.navigation.viewmodel;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.StreetInfo;

/**
 * ViewModel for retrieving and displaying the current street. The displayed text is updated every time the street
 * changes.
 */
public class CurrentStreetViewModel extends BindableViewModel implements SettingsManager.OnSettingsChangedListener,
		NavigationManager.OnCurrentStreetListener
{

	@NonNull
	private final CurrentStreetClient streetClient;
	@NonNull
	private final SettingsManager settingsManager;
	/**
	 * Mirrors whether this object was added as a street listener, so onCleared removes it only in
	 * that case.
	 */
	private boolean currentStreetEnabled;
	@Nullable
	private StreetInfo streetInfo;

	public CurrentStreetViewModel(@NonNull CurrentStreetClient client, @NonNull SettingsManager settingsManager)
	{
		this.streetClient = client;
		this.settingsManager = settingsManager;

		currentStreetEnabled = this.settingsManager.isCurrentStreetEnabled();
		if (currentStreetEnabled)
		{
			streetClient.addOnCurrentStreetListener(this);
		}
		// Category 2 is the same key that onPreferenceChanged checks and onCleared unregisters.
		this.settingsManager.registerSettingsChangeListener(this, 2);
	}

	@Bindable
	public CharSequence getStreetName()
	{
		return buildStreetText();
	}

	@Bindable
	public int getVisibility()
	{
		// The text is empty, so the label is GONE, before any street arrives, after the feature is
		// turned off, or when both names are null.
		return TextUtils.isEmpty(buildStreetText()) ? View.GONE : View.VISIBLE;
	}

	@Override
	public void onCurrentStreetChanged(@NonNull StreetInfo streetInfo)
	{
		this.streetInfo = streetInfo;

		notifyChange();
	}

	/**
	 * Street name and city name are joined by getAddressSeparator only when both are present; for
	 * street "A" and city "B" the result is "A\nB", and for city "B" alone it is just "B", with no
	 * leading separator.
	 */
	private CharSequence buildStreetText()
	{
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if (streetInfo != null)
		{
			if (streetInfo.getStreetName() != null)
			{
				builder.append(streetInfo.getStreetName());
			}

			if (streetInfo.getCityName() != null)
			{
				if (builder.length() > 0)
				{
					builder.append(getAddressSeparator());
				}
				builder.append(streetInfo.getCityName());
			}
		}
		return builder;
	}

	@Override
	public void onPreferenceChanged(int categoryKey)
	{
		if (categoryKey == 2)
		{
			currentStreetEnabled = settingsManager.isCurrentStreetEnabled();
			if (currentStreetEnabled)
			{
				streetClient.addOnCurrentStreetListener(this);
			}
			else
			{
				streetClient.removeOnCurrentStreetListener(this);
				// Dropping the stored street and calling notifyChange makes both getters rebuild
				// to empty text, which hides the label.
				streetInfo = null;
				notifyChange();
			}
		}
	}

	@Override
	protected void onCleared()
	{
		super.onCleared();

		if (currentStreetEnabled)
		{
			streetClient.removeOnCurrentStreetListener(this);
		}
		settingsManager.unregisterSettingsChangeListener(this, 2);
	}


	/**
	 * Gets a String in between street name and city name. Descendants can override this method for providing different
	 * separators for specific cases.
	 *
	 * @return String in between street name and city name.
	 */
	@NonNull
	protected String getAddressSeparator()
	{
		return "\n";
	}
}
