/*
 * Keeps the drawer's open flag in a BehaviorSubject that starts at false; setters push values and
 * subscribers receive the latest one immediately.
 */
package com.brilabex.navi.managers.drawer;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class DrawerModelImpl implements DrawerModel {

    @NonNull
    private final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.createDefault(false);

    @Override
    public void openDrawer() {
        stateSubject.onNext(true);
    }

    @Override
    public void closeDrawer() {
        stateSubject.onNext(false);
    }

    @Override
    public boolean isOpen() {
        // Never null, because the subject has a default value and only true or false are ever
        // pushed.
        return stateSubject.getValue();
    }

    @Override
    public Observable<Boolean> drawerState() {
        return stateSubject;
    }
}
