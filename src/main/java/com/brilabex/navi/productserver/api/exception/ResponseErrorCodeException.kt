/*
 * Negative result codes, where zero means success as StoreResponse checks it, and an unchecked
 * exception that carries one of them. Only the integer constructor sets errorCode. The message and
 * Throwable constructors leave it at ERROR_NONE, so a zero code does not prove success.
 */
package com.brilabex.navi.productserver.api.exception

const val ERROR_NONE = 0
const val INVALID_METHOD = -1
const val INVALID_PARAM = -2
const val OBJECT_NOT_FOUND = -3
const val ACCESS_DENIED = -4
const val INVALID_ACCESS_TOKEN = -5
const val MORE_CLIENT_INFO_REQUIRED = -6
const val ACTION_CANNOT_COMPLETE = -7
const val PAYMENT_FAILED = -8
const val UNSPECIFIED_ERROR = -9
const val FATAL_SERVER_ERROR = -10

const val SERVER_COMMUNICATION_ERROR = -11

class ResponseErrorCodeException : RuntimeException {
    @ProductServerError
    var errorCode = ERROR_NONE
        private set

    constructor(@ProductServerError errorCode: Int) : super("ResponseError $errorCode") {
        this.errorCode = errorCode
    }

    constructor(message: String) : super(message)
    constructor(error: Throwable) : super(error)
}
