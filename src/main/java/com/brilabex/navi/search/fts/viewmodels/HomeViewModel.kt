/*
 * Home variant of the place row: it supplies the home texts for the set and unset states, the home
 * icon, and the type code that goes with every click.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate

class HomeViewModel(homeWorkDelegate: BaseHomeWorkDelegate) : BaseHomeWorkViewModel(homeWorkDelegate) {

    /**
     * Click listeners receive 0 from this row, while the work row sends 1.
     */
    override val placeType: Int
        get() = 0

    @get:StringRes
    override val titleForUnsetState: Int
        get() = R.string.set_home_address

    @get:StringRes
    override val titleForSetState: Int
        get() = R.string.home

    @get:StringRes
    override val subtitleForUnsetState: Int
        get() = R.string.get_the_fastest_route

    @get:DrawableRes
    override val icon: Int
        get() = R.drawable.ic_home
}
