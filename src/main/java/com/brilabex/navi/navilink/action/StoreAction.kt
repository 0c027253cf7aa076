/*
 * Link action for store screens that defaults to OPEN with no code when built without arguments.
 */
package com.brilabex.navi.navilink.action

data class StoreAction(
    val actionType: StoreActionType = StoreActionType.OPEN,
    val code: String? = null
) : Action() {

    enum class StoreActionType {
        OPEN,
        RESTORE,
        ACTIVATE,
        BUY,
        DETAIL
    }
}
