/*
 * Holds the navigation destination in a BehaviorSubject, so each new subscriber gets the latest
 * coordinates at once.
 */
package com.brilabex.navi.navigation.destination

import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NavigationDestinationModel {
    /**
     * Until setDestination is first called, subscribers receive no value.
     */
    private val destinationSubject: BehaviorSubject<GeoCoordinates> = BehaviorSubject.create()

    fun observeDestination(): Observable<GeoCoordinates> {
        return destinationSubject
    }

    fun setDestination(destination: GeoCoordinates) = destinationSubject.onNext(destination)
}
