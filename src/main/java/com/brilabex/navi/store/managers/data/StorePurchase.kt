/*
 * Wraps a store purchase result code and optional price detail, with the result limited to three
 * constants.
 */
package com.brilabex.navi.store.managers.data

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class StorePurchase(
        @Result val result: Int,
        val purchaseDetail: PurchaseDetail? = null
) {
    companion object {
        const val SUCCESS = 0
        const val CANCELED = 1
        const val SUCCESS_ALREADY_OWNED = 2

        /**
         * With source retention only lint checks the result values, so at runtime any Int is
         * accepted.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
                SUCCESS,
                CANCELED,
                SUCCESS_ALREADY_OWNED
        )
        annotation class Result
    }
}
