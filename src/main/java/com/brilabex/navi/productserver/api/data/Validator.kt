/*
 * Contract for server payloads that report whether their contents are usable.
 */
package com.brilabex.navi.productserver.api.data

interface Validator {
    companion object {
        const val INVALID_VALUE = -1
    }

    val isValid: Boolean
}
