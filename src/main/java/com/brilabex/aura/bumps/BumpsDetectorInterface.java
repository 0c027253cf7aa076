/*
 * Callback through which detection stores a bump and asks to open a dialog.
 */
package com.brilabex.aura.bumps;

public interface BumpsDetectorInterface
{
	void saveBump(Bump bump);

	boolean openDialog(long startTime, int transferTime);
}
