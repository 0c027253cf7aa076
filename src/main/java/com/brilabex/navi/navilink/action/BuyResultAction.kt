/*
 * Link action with an integer price and currency, shaped like BuyDoneAction but a distinct type.
 */
package com.brilabex.navi.navilink.action

data class BuyResultAction(val price: Int, val currency: String) : Action()
