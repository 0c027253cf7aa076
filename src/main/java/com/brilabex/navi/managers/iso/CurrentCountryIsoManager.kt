package com.brilabex.navi.managers.iso

import io.reactivex.Observable

/**
 * Source of the device's current country ISO code, shared by all callers.
 */
interface CurrentCountryIsoManager {

    /**
     * Returns [Observable] which emits current country's ISO.
     */
    fun getIso(): Observable<String>

}
