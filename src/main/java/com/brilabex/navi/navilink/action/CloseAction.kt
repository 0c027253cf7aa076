/*
 * Stateless link action; being an object, every reference is equal.
 */
package com.brilabex.navi.navilink.action

object CloseAction : Action()
