/*
 * Contract for tracking whether a drawer is open and for observing changes to that state.
 */
package com.brilabex.navi.managers.drawer;

import io.reactivex.Observable;

public interface DrawerModel {
    void openDrawer();
    void closeDrawer();
    boolean isOpen();
    Observable<Boolean> drawerState();
}
