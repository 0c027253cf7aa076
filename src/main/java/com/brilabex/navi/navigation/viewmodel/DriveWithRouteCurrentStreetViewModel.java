package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.CurrentStreetClient;

/**
 * Specific {@link CurrentStreetViewModel} implementation for DriveWithRouteFragment. The difference is that the
 * separator for street and city parts is changed from new line to a comma in landscape mode.
 */
public class DriveWithRouteCurrentStreetViewModel extends CurrentStreetViewModel
{

	@NonNull
	private final ResourcesManager resourcesManager;

	public DriveWithRouteCurrentStreetViewModel(@NonNull CurrentStreetClient client,
												@NonNull SettingsManager settingsManager,
												@NonNull ResourcesManager resourcesManager)
	{
		super(client, settingsManager);
		this.resourcesManager = resourcesManager;
	}

	@NonNull
	@Override
	protected String getAddressSeparator()
	{
		// In landscape, "Main St, Town" on one line; otherwise the base newline separator.
		return resourcesManager.isLandscape() ? ", " : super.getAddressSeparator();
	}
}
