/*
 * Link action that carries one URL string and nothing else.
 */
package com.brilabex.navi.navilink.action

data class WebAction(
    val url: String
) : Action()
