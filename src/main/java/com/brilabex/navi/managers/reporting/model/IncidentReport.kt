/*
 * Gson payload for one incident report, with each field serialized under its property name, plus
 * the numeric ids that go in its type field.
 */
package com.brilabex.navi.managers.reporting.model

import com.google.gson.annotations.SerializedName

const val INCIDENT_TYPE_ID_SPEEDCAMERA = 1
const val INCIDENT_TYPE_ID_CLOSURE = 15
const val INCIDENT_TYPE_ID_ACCIDENT = 23
const val INCIDENT_TYPE_ID_POLICE = 9
const val INCIDENT_TYPE_ID_TRAFFIC = 12
const val INCIDENT_TYPE_ID_SCHOOL_ZONE = 16

/**
 * Speed, angle and accuracy are whole numbers, so callers must round measured values before
 * building a report.
 */
data class IncidentReport(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("type") val type: Int,
        @SerializedName("speed") val speed: Int,
        @SerializedName("angle") val angle: Int,
        @SerializedName("accuracy") val accuracy: Int
)
