/*
 * Gives bump code a Context and a way to send typed Bundle messages.
 */
package com.brilabex.aura.bumps;

import android.content.Context;
import android.os.Bundle;

public interface BumpsServiceInterface
{
	Context getContext();

	void sendMessage(Bundle data, int type);
}
