/*
 * Stateless link action with no data; all references are the same object.
 */
package com.brilabex.navi.navilink.action

object TurnOffAction : Action()
