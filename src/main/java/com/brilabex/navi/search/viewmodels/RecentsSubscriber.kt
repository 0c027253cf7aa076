/*
 * Base subscriber for recent-place lists whose callbacks all do nothing until overridden.
 */
package com.brilabex.navi.search.viewmodels

import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.subscribers.DisposableSubscriber

abstract class RecentsSubscriber : DisposableSubscriber<List<Recent>>() {

    override fun onError(error: Throwable) {}

    override fun onComplete() {}

    override fun onNext(recentEntities: List<Recent>) {}

    /**
     * Public Int wrapper around the protected request(Long), letting outside callers pull more
     * items.
     */
    fun request(count: Int) {
        super.request(count.toLong())
    }
}
