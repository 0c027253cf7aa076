/*
 * Route-info quick-menu entry whose enabled flag starts out false.
 */
package com.brilabex.navi.quickmenu.items.routeinfo

class RouteInfoQuickMenuItemNoRoute : RouteInfoQuickMenuItem() {
    override var isEnabled = false
}
