/*
 * Gives every MapGesturesDetector.MapGestureListener callback an empty default, so a subclass
 * overrides only the callbacks it needs. Each boolean callback returns false, and each void
 * callback does nothing.
 */
package com.brilabex.sdk.map.mapgesturesdetector.listener;

import android.view.MotionEvent;

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;

/**
 * Listener object for MapGesturesDetector with default implementation for each
 * callback method. Can be used for simpler notification receivers when you want
 * to override only some methods.
 */
public abstract class MapGestureAdapter implements MapGesturesDetector.MapGestureListener
{
	@Override
	public boolean onMapClicked(MotionEvent e, boolean doubleTap)
	{
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent motionEvent, boolean secondTap)
	{
		return false;
	}

	@Override
	public boolean onMapLongClicked(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onMapFling(float velocityX, float velocityY)
	{
		return false;
	}

	@Override
	public boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}

	@Override
	public boolean onMapMoveDone()
	{
		return false;
	}

	@Override
	public boolean onScaleBegin(MapGesturesDetector detector)
	{
		return false;
	}

	@Override
	public boolean onScale(MapGesturesDetector detector)
	{
		return false;
	}

	@Override
	public void onScaleEnd(MapGesturesDetector detector, float velocityX)
	{}

	@Override
	public boolean onRotationBegin(MapGesturesDetector rotationDetector)
	{
		return false;
	}

	@Override
	public void onRotation(MapGesturesDetector rotationDetector)
	{}

	@Override
	public void onRotationEnd(MapGesturesDetector rotationDetector)
	{}

	@Override
	public boolean onTiltBegin(MapGesturesDetector rotationDetector)
	{
		return false;
	}

	@Override
	public void onTilt(MapGesturesDetector rotationDetector)
	{}

	@Override
	public void onTiltEnd(MapGesturesDetector rotationDetector)
	{}
}
