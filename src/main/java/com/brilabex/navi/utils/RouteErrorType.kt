/*
 * Sealed set of route error kinds: one general error, plus five for avoid settings that a route
 * still breaks.
 */
package com.brilabex.navi.utils

sealed class RouteErrorType {
    object GeneralRouteError : RouteErrorType()
    object BoatFerryAvoidKeepError : RouteErrorType()
    object HighwayAvoidKeepError : RouteErrorType()
    object TollRoadAvoidKeepError : RouteErrorType()
    object UnpavedRoadAvoidKeepError : RouteErrorType()
    object SpecialAreaAvoidKeepError : RouteErrorType()
}
