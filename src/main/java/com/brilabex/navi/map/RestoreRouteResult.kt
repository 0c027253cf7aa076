/*
 * Holds the result code and, when a route is started, the route data reported by the restore-route
 * prompt.
 */
package com.brilabex.navi.map

import com.brilabex.navi.map.viewmodel.StartRouteData

data class RestoreRouteResult @JvmOverloads constructor(val resultCode: Int,
                                                        val startRouteData: StartRouteData? = null)
