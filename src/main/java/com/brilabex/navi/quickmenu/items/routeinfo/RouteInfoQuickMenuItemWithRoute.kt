/*
 * Route-info quick-menu entry whose enabled flag starts out true.
 */
package com.brilabex.navi.quickmenu.items.routeinfo

class RouteInfoQuickMenuItemWithRoute : RouteInfoQuickMenuItem() {
    override var isEnabled = true
}
