/*
 * Idle state: the model starts with it and returns to it on reset.
 */
package com.brilabex.navi.navilink.action

object NoneAction : Action()
