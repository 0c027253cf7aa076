/*
 * Bundles a RestoreRouteDestination with a dialog's positive and negative click listeners as one
 * immutable value.
 */
package com.brilabex.navi.map.viewmodel

import android.content.DialogInterface

import com.brilabex.navi.managers.restoreroute.RestoreRouteDestination

data class RestoreData(val destination: RestoreRouteDestination, val positive: DialogInterface.OnClickListener, val negative: DialogInterface.OnClickListener)
