/*
 * Contract for sending one road incident of a given type at a position, completing when the send
 * finishes.
 */
package com.brilabex.navi.managers.reporting

import com.brilabex.sdk.position.GeoPosition
import io.reactivex.Completable

interface IncidentReportingManager {

    enum class IncidentType {
        SPEEDCAMERA, POLICE, TRAFFIC, ACCIDENT, CLOSURE, SCHOOL_ZONE
    }

    fun reportIncident(position: GeoPosition, type: IncidentType): Completable
}
