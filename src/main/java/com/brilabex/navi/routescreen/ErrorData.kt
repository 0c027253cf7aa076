/*
 * Describes route-screen error dialogs. Each subtype fixes a title and a message string resource
 * and carries the positive-button listener. Only GeneralError passes its own error code; the
 * others keep the default of -1.
 */
package com.brilabex.navi.routescreen

import android.content.DialogInterface
import com.brilabex.kit.routescreen.R

sealed class ErrorData(val title: Int, val msg: Int, val positive: DialogInterface.OnClickListener, val code: Int = -1) {

    data class AvoidsError(val click: DialogInterface.OnClickListener) : ErrorData(R.string.sorry_something_went_wrong, R.string.cannot_apply_avoids, click)
    data class GeneralError(val click: DialogInterface.OnClickListener, val errorCode: Int) : ErrorData(R.string.sorry_something_went_wrong,
            R.string.route_calculation_has_failed, click, errorCode)

    data class ServerErrorData(val click: DialogInterface.OnClickListener) : ErrorData(R.string.sorry_something_went_wrong, R.string.try_again_later, click)
    data class TimeoutData(val click: DialogInterface.OnClickListener) : ErrorData(R.string.no_internet_connection,
            R.string.no_internet_connection_description, click)
}
