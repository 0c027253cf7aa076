/*
 * Declares loading of a promo as a single asynchronous result.
 */
package com.brilabex.navi.modal.promo.manager

import com.brilabex.navi.productserver.data.Promo

import io.reactivex.Single

interface PromoDialogManager {
    fun loadPromo(): Single<Promo>
}
