/*
 * Source-only IntDef, so lint flags ints outside its four listed type ids wherever IncidentTypeId
 * is applied.
 */
package com.brilabex.navi.managers.reporting.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(INCIDENT_TYPE_ID_SPEEDCAMERA, INCIDENT_TYPE_ID_CLOSURE, INCIDENT_TYPE_ID_ACCIDENT, INCIDENT_TYPE_ID_SCHOOL_ZONE)
@Retention(AnnotationRetention.SOURCE)
annotation class IncidentTypeId
