/*
 * Retrofit definition of the incident report POST. The IncidentReport is the body, the signed
 * authorization string goes in a custom header, and the call completes without a payload.
 */
package com.brilabex.navi.managers.reporting

import com.brilabex.navi.managers.reporting.model.IncidentReport
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IncidentReportingApi {

    @POST(INCIDENT_REPORTING_PATH)
    fun reportIncident(@Header("X-Brilabex-Authorization") brilabexAuthorization: String,
                       @Body report: IncidentReport): Completable
}

const val INCIDENT_REPORTING_PATH = "api/speedcam/report"
const val INCIDENT_REPORTING_VERSION_PARAM = "version"
const val INCIDENT_REPORTING_VERSION_VALUE = "2"
