/*
 * Builds the list of route-number badges shown on a road sign. The constructor reads the sign's
 * elements once and keeps those with elementType 1, up to a limit that depends on whether an
 * elementType 5 element is present. Each non-empty route number becomes a Data entry whose
 * background drawable and text color come from the two private lookup tables. Callers read the
 * result through data, which nothing here rebuilds later.
 */
package com.brilabex.navi.navigation.viewmodel.signposts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brilabex.kit.signpostview.R
import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.navigation.warnings.NaviSignInfo

class RoadSignInfo(naviSignInfo: NaviSignInfo) {

    /**
     * One badge: the route number text, the drawable behind it and its text color, which defaults
     * to white when not given.
     */
    data class Data(val text: String,
                    @DrawableRes val backgroundRes: Int,
                    @ColorRes val textColorRes: Int = R.color.white)

    /**
     * Filled only by init, in the order the elements appear on the sign, and stays empty when no
     * route number qualifies. It must be declared above init, or init would add to a field that is
     * not yet assigned.
     */
    val data: ArrayList<Data> = ArrayList()

    init {
        val signElements = naviSignInfo.signElements
        // fewer route numbers fit when the sign also shows a pictogram
        val numberRouteLimit = if (signElements.firstOrNull() {
                it.elementType == 5
            } != null) 2 else 3

        /**
         * The limit is applied before the empty-number check, so an empty route number still uses
         * up a slot: with a limit of 3 and the first elementType 1 element empty, at most two
         * badges are added.
         */
        signElements
            .asSequence()
            .filter { it.elementType == 1 }
            .take(numberRouteLimit)
            .toList()
            .forEach { element ->
                element.routeNumberFormat
                    .takeUnless { TextUtils.isEmpty(it.insideNumber) }
                    ?.let {
                        data.add(Data(it.insideNumber,
                            getShapeDrawable(it.shape),
                            getSignColorRes(it.numberColor))
                        )
                    }
            }
    }

    @DrawableRes
    private fun getShapeDrawable(@NaviSignInfo.RouteNumberFormat.NumberShape shape: Int): Int {
        // Several shape codes share one drawable, and any code not listed falls back to the same
        // green rectangle as code 0.
        return when (shape) {
            0, 8, 9, 10, 20 -> R.drawable.roadsign_rect_green
            1 -> R.drawable.roadsign_rect_brown
            2, 18 -> R.drawable.roadsign_rect_white
            3, 7, 12, 21 -> R.drawable.roadsign_rect_blue
            4, 14 -> R.drawable.roadsign_rect_red
            5 -> R.drawable.roadsign_rect_orange
            6, 17 -> R.drawable.roadsign_rect_yellow
            11 -> R.drawable.roadsign_rect_green_black_border
            13 -> R.drawable.roadsign_rect_blue_black_border
            15 -> R.drawable.roadsign_rect_red_black_border
            16 -> R.drawable.roadsign_rect_yellow_black_border
            19 -> R.drawable.roadsign_rect_white_green_border
            22 -> R.drawable.roadsign_rect_white_yellow_border
            23 -> R.drawable.roadsign_are_blue
            24 -> R.drawable.roadsign_hun_blue
            25 -> R.drawable.roadsign_hun_green
            26 -> R.drawable.roadsign_are_green
            27 -> R.drawable.roadsign_aus_4_green
            28 -> R.drawable.roadsign_nzl_red
            29 -> R.drawable.roadsign_aus_2_blue
            30 -> R.drawable.roadsign_deu_blue
            31 -> R.drawable.roadsign_tur_red
            32 -> R.drawable.roadsign_svn_green
            33 -> R.drawable.roadsign_aus_1_brown
            34 -> R.drawable.roadsign_che_red
            35, 36 -> R.drawable.roadsign_fra_red
            37 -> R.drawable.roadsign_aus_4_black
            38 -> R.drawable.roadsign_aus_5_white
            39 -> R.drawable.roadsign_aus_5_green
            40 -> R.drawable.roadsign_can_white_green_border
            41 -> R.drawable.roadsign_can_white_black_border
            42, 45 -> R.drawable.roadsign_ita_green
            43 -> R.drawable.roadsign_isr_blue
            44, 56 -> R.drawable.roadsign_isr_white_black_border
            46 -> R.drawable.roadsign_vnm_blue
            47 -> R.drawable.roadsign_mys_yellow
            48 -> R.drawable.roadsign_fra_orange
            49 -> R.drawable.roadsign_nld_white
            50 -> R.drawable.roadsign_us_3_white
            51 -> R.drawable.roadsign_us_2_white
            52 -> R.drawable.roadsign_hkg_orange
            53 -> R.drawable.roadsign_isr_white_blue_border
            54 -> R.drawable.roadsign_isr_white_red_border
            55 -> R.drawable.roadsign_isr_white_green_border
            57, 58 -> R.drawable.roadsign_mex_white
            59 -> R.drawable.roadsign_sau_1
            60 -> R.drawable.roadsign_sau_2
            61 -> R.drawable.roadsign_sau_3
            62 -> R.drawable.roadsign_can_blue_red_rebon
            63 -> R.drawable.roadsign_us_1_blue
            else -> R.drawable.roadsign_rect_green
        }
    }

    @ColorRes
    private fun getSignColorRes(@NaviSignInfo.RouteNumberFormat.SignColor color: Int): Int {
        // Codes not listed give white, the same as codes 0 and 2 and the default text color of
        // Data.
        return when (color) {
            0, 2 -> R.color.white
            1 -> R.color.textTitle
            3, 4 -> R.color.roadSignGreen
            5, 6, 7 -> R.color.roadSignBlue
            8 -> R.color.roadSignRed
            9 -> R.color.roadSignYellow
            10 -> R.color.roadSignOrange
            11 -> R.color.roadSignBrown
            else -> R.color.white
        }
    }

    private companion object
}
