/*
 * Builds an IncidentReport from a GeoPosition, signs it and posts it. Signing runs on the
 * computation scheduler. The network call runs on io and is retried through RetryWithDelay(3,
 * 2000). The header carries the same timestamp that was hashed, because both come from a single
 * getTimestamp call.
 */
package com.brilabex.navi.managers.reporting

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.brilabex.navi.managers.reporting.model.IncidentReport
import com.brilabex.navi.utils.RetryWithDelay
import com.brilabex.navi.utils.getSha1
import com.brilabex.sdk.position.GeoPosition
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt

open class IncidentReportingManagerImpl(
    private val api: IncidentReportingApi,
    private val gson: Gson,
    private val deviceId: String
) : IncidentReportingManager {

    override fun reportIncident(position: GeoPosition, type: IncidentReportingManager.IncidentType): Completable {
        // Speed and heading are rounded to the nearest Int. Accuracy takes the larger axis value,
        // so 4.2 and 7.6 give 8.
        val report = IncidentReport(
            latitude = position.coordinates.latitude,
            longitude = position.coordinates.longitude,
            deviceId = deviceId,
            type = getIncidentCode(type),
            speed = position.speed.roundToInt(),
            angle = position.heading.roundToInt(),
            accuracy = max(position.latitudeAccuracy, position.longitudeAccuracy).roundToInt()
        )

        // retryWhen sits inside the flatMap, so retries resend the same header and timestamp; only
        // a new subscription signs again.
        return getBrilabexHmac(report).flatMapCompletable { authString ->
            api.reportIncident(brilabexAuthorization = authString, report = report)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2000))
        }.subscribeOn(Schedulers.computation())
    }

    /**
     * Whole Unix seconds as text, so 1500 ms gives "1". The method is open and protected so tests
     * can pin the time.
     */
    @VisibleForTesting
    protected open fun getTimestamp(): String = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()

    // Auth header: SHA-1 over the 87th Fibonacci number, timestamp, request path and JSON body
    private fun getBrilabexHmac(report: IncidentReport): Single<String> {
        return Single.fromCallable {
            val fibValue = fibonacci(87).toString()
            val timestamp = getTimestamp()
            // The hashed string joins the Fibonacci value, the timestamp, a slash, the path with
            // ?version=2 and this JSON, with no separators.
            val json = gson.toJson(report)

            "BrilabexHMAC $timestamp:" +
                    "${getSha1("$fibValue$timestamp/${"$INCIDENT_REPORTING_PATH?$INCIDENT_REPORTING_VERSION_PARAM=$INCIDENT_REPORTING_VERSION_VALUE"}$json")}"
        }
    }

    private fun getIncidentCode(type: IncidentReportingManager.IncidentType): Int {
        // The when is exhaustive over the enum, so adding a type fails to compile until it gets a
        // code here.
        return when (type) {
            IncidentReportingManager.IncidentType.SPEEDCAMERA -> 1
            IncidentReportingManager.IncidentType.POLICE -> 9
            IncidentReportingManager.IncidentType.TRAFFIC -> 12
            IncidentReportingManager.IncidentType.ACCIDENT -> 23
            IncidentReportingManager.IncidentType.CLOSURE -> 15
            IncidentReportingManager.IncidentType.SCHOOL_ZONE -> 16
        }
    }

    /**
     * Pairs advance from (0, 1) to (b, a+b) and the first element is taken, so index 0 gives 0,
     * index 1 gives 1 and index 6 gives 8.
     */
    private fun fibonacci(i: Int): Long =
        generateSequence(0L to 1L) { it.second to it.first + it.second }
            .map { it.first }.elementAt(i)
}
