/*
 * Lets a view model write its state into a saved Bundle.
 */
package com.brilabex.navi.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface StatefulViewModel {

	void onSaveInstanceState(@NonNull Bundle outState);
}
