/*
 * Converts navigation-link URL strings to Action objects and back. parseUrl picks a parser by the
 * text before "://" (https shop results, com.brilabex.aura or internal), splits the rest on '|'
 * and maps the first segment to an Action; createStringUrl reverses this per Action type. Parsing
 * errors are logged and become NoneAction, while building throws IllegalArgumentException for
 * unsupported actions.
 */
package com.brilabex.navi.navilink.action.helper

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.brilabex.navi.navilink.action.Action
import com.brilabex.navi.navilink.action.BuyDoneAction
import com.brilabex.navi.navilink.action.BuyResultAction
import com.brilabex.navi.navilink.action.CloseAction
import com.brilabex.navi.navilink.action.GpsLoggerAction
import com.brilabex.navi.navilink.action.NavigationAction
import com.brilabex.navi.navilink.action.NoneAction
import com.brilabex.navi.navilink.action.NotificationAction
import com.brilabex.navi.navilink.action.StoreAction
import com.brilabex.navi.navilink.action.TurnOffAction
import com.brilabex.navi.navilink.action.WebAction
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates

import timber.log.Timber

/**
 * uriParser is a constructor parameter, so a different parser can be supplied; it serves both shop
 * links and createUrl.
 */
class ActionHelperImpl internal constructor(
    private val gson: Gson,
    private val uriParser: UriParser = UriParser()
) : ActionHelper {

    override fun parseUrl(url: String?) = try {
        val splitUrl = url?.split("://", limit = 2)
        when (splitUrl?.get(0)) {
            "https" -> parseShopResultUrl(splitUrl[1])
            "com.brilabex.aura" -> parseAuraUrl(splitUrl[1])
            "internal" -> parseInternalUrl(splitUrl[1])
            else -> NoneAction
        }
    } catch (e: Exception) {
        // Catches index errors from too few segments, Gson failures and null query values alike;
        // e.g. "https" alone matches its case but has no index 1.
        Timber.e(e)
        NoneAction
    }

    private fun parseAuraUrl(path: String): Action {
        // Kotlin's split(String) is literal, so '|' is no regex; a value containing '|' is cut
        // there.
        val params = path.split("|")
        return when (params[0]) {
            "coordinate" -> {
                // Segment 1 is longitude and 2 latitude, the order createAuraUrl writes;
                // GeoCoordinates receives them as latitude, longitude.
                val longitude = params[1].toDoubleOrNull()
                val latitude = params[2].toDoubleOrNull()

                if (longitude == null || latitude == null) {
                    NavigationAction()
                } else {
                    val actionType = params[3]
                    NavigationAction(
                        NavigationAction.getType(
                            actionType
                        ), PoiData(GeoCoordinates(latitude, longitude))
                    )
                }
            }

            "address" -> {
                // Index 1 is not read; fewer than seven segments throws and ends in NoneAction.
                val city = params[2]
                val postcode = params[3]
                val street = params[4]
                val houseNumber = params[5]
                val actionType = params[6]

                NavigationAction(
                    NavigationAction.getType(actionType),
                    PoiData.PoiDataBuilder()
                        .setCity(city)
                        .setPostal(postcode)
                        .setStreet(street)
                        .setHouseNumber(houseNumber)
                        .build()
                )
            }

            "close" -> {
                CloseAction
            }

            "url" -> {
                WebAction(params[1])
            }

            "activate" -> {
                val code = params[1]
                StoreAction(StoreAction.StoreActionType.ACTIVATE, code)
            }

            "mysygicbuy" -> {
                val code = params[1]
                StoreAction(StoreAction.StoreActionType.BUY, code)
            }

            "mysygicproduct" -> {
                val code = params[1]
                StoreAction(StoreAction.StoreActionType.DETAIL, code)
            }

            "mysygic" -> {
                StoreAction()
            }

            "restore" -> {
                StoreAction(StoreAction.StoreActionType.RESTORE)
            }

            "done" -> {
                // payload is a JSON list holding a single object
                val json = params[1].substringAfter('[')
                // For done|[{"price":199,"currency":"EUR"}] both brackets are stripped before Gson
                // reads price 199.
                val buyDoneJson = gson.fromJson(
                    json.substringBefore(']'),
                    BuyDoneJson::class.java
                )
                BuyDoneAction(buyDoneJson.price, buyDoneJson.currency)
            }

            else -> NoneAction
        }
    }

    private fun parseInternalUrl(path: String): Action {
        val params = path.split("|")
        return when (params[0]) {
            "gpslogger" -> {
                GpsLoggerAction(GpsLoggerAction.getType(params[1]))
            }

            "push_notification" -> {
                // getOrNull(2) gives a null campaign id when the third segment is absent, matching
                // createInternalUrl, which appends it only when non-null.
                NotificationAction(NotificationAction.getType(params[1]), params.getOrNull(2))
            }

            "turn_off" -> {
                TurnOffAction
            }

            else -> NoneAction
        }
    }

    private fun parseShopResultUrl(path: String) = if (path.startsWith("eshop.navi.example/") && path.contains(
            "/payment-result/")) {
        // A missing params query value makes !! throw, which parseUrl turns into NoneAction; its
        // bracketed JSON is unwrapped as in the done case.
        val uri = uriParser.parse(path)
        val buyResultJson =
            gson.fromJson(uri.getQueryParameter("params")!!
                .substringAfter('[')
                .substringBefore(']'), BuyDoneJson::class.java)
        BuyResultAction(buyResultJson.price, buyResultJson.currency)
    } else {
        NoneAction
    }

    override fun createUrl(action: Action) = uriParser.parse(createStringUrl(action))

    /**
     * NoneAction and other unlisted types, such as BuyResultAction, throw here and nothing in this
     * class catches it.
     */
    override fun createStringUrl(action: Action) =
        when (action) {
            is NavigationAction,
            is CloseAction,
            is WebAction,
            is BuyDoneAction,
            is StoreAction -> {
                "com.brilabex.aura://${createAuraUrl(action)}"
            }
            is GpsLoggerAction,
            is NotificationAction,
            is TurnOffAction -> {
                "internal://${createInternalUrl(action)}"
            }
            else -> throw IllegalArgumentException("Unsupported action $action to create")
        }

    private fun createInternalUrl(action: Action) =
        when (action) {
            is GpsLoggerAction -> {
                "gpslogger|${action.actionType}"
            }

            is NotificationAction -> {
                "push_notification|" +
                        action.type +
                        (action.campaignId?.let { "|$it" } ?: "")
            }

            is TurnOffAction -> "turn_off"
            else -> throw IllegalArgumentException()
        }

    /**
     * Each branch writes the segments its parseAuraUrl case reads back, e.g. BuyDoneAction(199,
     * "EUR") becomes done|[{"price":199,"currency":"EUR"}].
     */
    private fun createAuraUrl(action: Action) =
        when (action) {
            is NavigationAction -> {
                // Requires poiData; every NavigationAction is written in coordinate form, e.g.
                // longitude 17.1, latitude 48.1 give coordinate|17.1|48.1| plus the action type.
                val actionType = action.poiData!!.coordinates.run {
                    "$longitude|$latitude|" +
                            action.actionType
                }
                "coordinate|$actionType"
            }

            is CloseAction -> {
                "close"
            }

            is WebAction -> {
                "url|${action.url}"
            }

            is BuyDoneAction -> {
                "done|" +
                        "[{\"price\":${action.price}," +
                        "\"currency\":\"${action.currency}\"}" +
                        "]"
            }

            is StoreAction -> {
                createStoreActionPath(action)
            }

            else -> throw IllegalArgumentException()
        }

    /**
     * The when is an expression over StoreActionType, so a new constant fails compilation until a
     * branch exists; OPEN writes mysygic, which parses back through the no-argument StoreAction
     * constructor.
     */
    private fun createStoreActionPath(action: StoreAction) =
        when (action.actionType) {
            StoreAction.StoreActionType.OPEN -> {
                "mysygic"
            }

            StoreAction.StoreActionType.RESTORE -> {
                "restore"
            }

            StoreAction.StoreActionType.ACTIVATE -> {
                "activate|${action.code}"
            }

            StoreAction.StoreActionType.BUY -> {
                "mysygicbuy|${action.code}"
            }

            StoreAction.StoreActionType.DETAIL -> {
                "mysygicproduct|${action.code}"
            }
        }

    /**
     * Shared by the done payload and the payment-result query; price is read as Int.
     */
    @VisibleForTesting
    data class BuyDoneJson(
        @SerializedName("price") val price: Int,
        @SerializedName("currency") val currency: String
    )

    @VisibleForTesting
    class UriParser {
        fun parse(url: String): Uri = Uri.parse(url)
    }
}
