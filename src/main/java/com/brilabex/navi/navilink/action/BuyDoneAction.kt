/*
 * Link action carrying an integer price and a currency string.
 */
package com.brilabex.navi.navilink.action

data class BuyDoneAction(val price: Int, val currency: String) : Action()
