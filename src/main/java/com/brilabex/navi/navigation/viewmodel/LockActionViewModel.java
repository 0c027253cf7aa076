/*
 * Adapts the base lock-action view model for navigation. It starts in lock state 2, uses zoom 14
 * when locked and 17 when locked with auto-rotate, and allows moving to the next lock state for
 * any view.
 */
package com.brilabex.navi.navigation.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.map.viewmodel.LockActionBaseViewModel;

/**
 * Navigation-specific {@link LockActionBaseViewModel}
 */
public class LockActionViewModel extends LockActionBaseViewModel
{
	private static final int ZOOM_LEVEL = 14;
	private static final int ZOOM_LEVEL_AUTO_ROTATE = 17;

	public LockActionViewModel(@NonNull CameraManager cameraManager,
							   @NonNull PositionManagerClient positionManagerClient)
	{
		super(cameraManager, positionManagerClient);
		state = 2;
	}

	@Override
	protected int getLockedZoom()
	{
		return ZOOM_LEVEL;
	}

	@Override
	protected int getLockedAutoRotateZoom()
	{
		return ZOOM_LEVEL_AUTO_ROTATE;
	}

	@Override
	protected boolean canSetNextLockState(View view)
	{
		return true;
	}
}
