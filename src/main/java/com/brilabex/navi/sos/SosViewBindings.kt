/*
 * Binding adapters for the SOS layout: one keeps a view switcher on the container that matches
 * location availability, and the other sets an app bar's top margin from a dimension resource.
 */
package com.brilabex.navi.sos

import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.brilabex.navi.R
import kotlin.math.roundToInt

@BindingAdapter("hasLocation")
fun switchViewOnLocationAvailability(viewSwitcher: ViewSwitcher, hasLocation: Boolean) {
    val currentViewId = viewSwitcher.currentView.id

    // showNext only toggles, so it runs just when the shown container contradicts hasLocation; a
    // repeated value changes nothing.
    if ((hasLocation && currentViewId == R.id.containerNoLocation) || (!hasLocation && currentViewId == R.id.containerHasLocation)) {
        viewSwitcher.showNext()
    }
}

@BindingAdapter("layout_marginTop")
fun appBarTopMargin(appBarLayout: AppBarLayout, @DimenRes offsetResource: Int) {
    // The dimension is a pixel value that is rounded; the other margins are kept, and layout
    // params without margins are left alone.
    val marginTop = appBarLayout.context.resources.getDimension(offsetResource)

    (appBarLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
        marginParams.setMargins(
            marginParams.leftMargin,
            marginTop.roundToInt(),
            marginParams.rightMargin,
            marginParams.bottomMargin
        )
    }
}
