/*
 * Sealed root of every link action, so a when over Action can be exhaustive.
 */
package com.brilabex.navi.navilink.action

sealed class Action
