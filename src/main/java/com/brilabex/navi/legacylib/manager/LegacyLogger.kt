/*
 * Collects the outcome of moving legacy settings, voice, home, work, routes, favourites and
 * history data, and reports it as one analytics event. Callers set the public counters, success
 * flags and error lists as each transfer finishes, then call trackImports once for each finished
 * import phase. The event is sent only when both the database and voice phases have been marked
 * and at least one setting was transferred. Until then the values just accumulate. Each success
 * flag is reported as Yes, No or None, and each error list is joined into one string.
 */
package com.brilabex.navi.legacylib.manager

import com.brilabex.navi.interfaces.AnalyticsLogger

const val UPDATE_SDK_EVENT = "update_sdk"

class LegacyLogger(private val analyticsLogger: AnalyticsLogger) {

    var transferredSettings = 0
    /**
     * A null voice outcome leaves out voice_transfer_success entirely, while null home and work
     * outcomes are reported as None.
     */
    var voiceTransferSuccess: Boolean? = null
    var voiceTransferError: String? = null
    var homeTransferSuccess: Boolean? = null
    var homeTransferError: String? = null
    var workTransferSuccess: Boolean? = null
    var workTransferError: String? = null
    var routesTransferred = 0
    /**
     * When this flag is null, a positive count still reports Yes: routesTransferred = 3 gives Yes,
     * and 0 gives None. Favourites and history follow the same rule.
     */
    var routesTransferSuccess: Boolean? = null
    var routesTransferError: MutableList<Throwable> = ArrayList()
    var favoritesTransferred = 0
    var favoriteTransferSuccess: Boolean? = null
    var favoriteTransferError: MutableList<Throwable> = ArrayList()
    var historyTransferred = 0
    var historyTransferSuccess: Boolean? = null
    var historyError: MutableList<Throwable> = ArrayList()

    /**
     * These flags are never reset, so once both are true, every later trackImports call with
     * transferred settings sends the event again.
     */
    private var databaseImportDone: Boolean = false
    private var voiceImportDone: Boolean = false

    private fun hasTransferredSettings(): Boolean {
        return transferredSettings > 0
    }

    private fun isImportComplete(): Boolean {
        return voiceImportDone && databaseImportDone
    }

    /**
     * Marks the given phase done and then checks the send condition. The two phases may arrive in
     * either order, and the call that completes the pair triggers the send.
     */
    fun trackImports(trackPoint: TrackPoint) {
        when (trackPoint) {
            TrackPoint.DATABASE_IMPORT_DONE -> databaseImportDone = true
            TrackPoint.VOICE_IMPORT_DONE -> voiceImportDone = true
        }
        if (hasTransferredSettings() && isImportComplete()) {
            analyticsLogger.track(
                    UPDATE_SDK_EVENT,
                    object : AnalyticsLogger.AttributeProvider {
                        // Field values are read when fillAttributes runs, not when this provider
                        // object is created.
                        override fun fillAttributes(attributes: MutableMap<String, Any>) {
                            attributes["settings_transferred"] = transferredSettings
                            voiceTransferSuccess?.let { voiceSuccess ->
                                val value = if (voiceSuccess) YES else NO
                                attributes["voice_transfer_success"] = value
                            }
                            voiceTransferError?.let { attributes["voice_error"] = it }
                            // Unlike routes, favourites and history, home and work have no count,
                            // so a null flag always maps to None.
                            val homeValue = when (homeTransferSuccess) {
                                true -> YES
                                false -> NO
                                null -> NONE
                            }
                            attributes["home_transfer_success"] = homeValue
                            homeTransferError?.let { attributes["home_error"] = it }
                            val workValue = when (workTransferSuccess) {
                                true -> YES
                                false -> NO
                                null -> NONE
                            }
                            attributes["work_transfer_success"] = workValue
                            workTransferError?.let { attributes["work_error"] = it }
                            attributes["routes_transferred"] = routesTransferred
                            val routesValue = when ((routesTransferSuccess)) {
                                true -> YES
                                false -> NO
                                null -> if (routesTransferred > 0) YES else NONE
                            }
                            attributes["routes_transfer_success"] = routesValue
                            if (routesTransferError.isNotEmpty()) {
                                // Each Throwable contributes its message, or the fallback text
                                // when its message is null. For example, errors "a" and "b" become
                                // "a\n *Next error* \nb".
                                attributes["routes_error"] = routesTransferError.joinToString(NEXT_ERROR_MESSAGE, transform = { it.message ?: NO_ERROR_MESSAGE })
                            }
                            attributes["favourites_transferred"] = favoritesTransferred
                            val favoriteValue = when (favoriteTransferSuccess) {
                                true -> YES
                                false -> NO
                                null -> if (favoritesTransferred > 0) YES else NONE
                            }
                            attributes["favourites_transfer_success"] = favoriteValue
                            if (favoriteTransferError.isNotEmpty()) {
                                attributes["favourites_error"] = favoriteTransferError.joinToString(NEXT_ERROR_MESSAGE, transform = { it.message ?: NO_ERROR_MESSAGE })
                            }
                            attributes["history_transferred"] = historyTransferred
                            val historyValue = when (historyTransferSuccess) {
                                true -> YES
                                false -> NO
                                null -> if (historyTransferred > 0) YES else NONE
                            }
                            attributes["history_transfer_success"] = historyValue
                            if (historyError.isNotEmpty()) {
                                attributes["history_error"] = historyError.joinToString(NEXT_ERROR_MESSAGE, transform = { it.message ?: NO_ERROR_MESSAGE })
                            }
                        }
                    }
            )
        }
    }

    enum class TrackPoint {
        DATABASE_IMPORT_DONE, VOICE_IMPORT_DONE
    }

    private companion object {
        const val NONE = "None"
        const val YES = "Yes"
        const val NO = "No"

        const val NO_ERROR_MESSAGE = "No error message"
        /**
         * Appears only between joined messages, so a single error is sent without it.
         */
        const val NEXT_ERROR_MESSAGE = "\n *Next error* \n"
    }
}
