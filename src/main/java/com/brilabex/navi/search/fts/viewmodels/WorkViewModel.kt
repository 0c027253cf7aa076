/*
 * Work variant of the place row: it supplies the work texts for the set and unset states, the work
 * icon, and the type code that goes with every click.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate

class WorkViewModel(homeWorkDelegate: BaseHomeWorkDelegate) : BaseHomeWorkViewModel(homeWorkDelegate) {

    /**
     * Work rows report 1 to the shared click callbacks, distinct from the home row's 0.
     */
    override val placeType: Int
        get() = 1

    @get:StringRes
    override val titleForUnsetState: Int
        get() = R.string.set_work_address

    @get:StringRes
    override val titleForSetState: Int
        get() = R.string.work

    @get:StringRes
    override val subtitleForUnsetState: Int
        get() = R.string.commute_easily_every_day

    @get:DrawableRes
    override val icon: Int
        get() = R.drawable.ic_work
}
