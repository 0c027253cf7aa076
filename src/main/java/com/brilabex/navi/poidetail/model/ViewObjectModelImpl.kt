/*
 * Keeps the selected view object in a BehaviorSubject seeded with EMPTY, so new subscribers get
 * the current holder at once. Clearing publishes EMPTY instead of completing the stream.
 */
package com.brilabex.navi.poidetail.model

import com.brilabex.navi.poidetail.ViewObjectHolder

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ViewObjectModelImpl : ViewObjectModel {

    private val viewObjectSubject = BehaviorSubject.createDefault(ViewObjectHolder.EMPTY)

    override fun getLastViewObject(): ViewObjectHolder {
        // A BehaviorSubject only reports a null value after it terminates; in that case EMPTY is
        // returned.
        return viewObjectSubject.value ?: ViewObjectHolder.EMPTY
    }

    override fun observeViewObject(): Observable<ViewObjectHolder> {
        return viewObjectSubject
    }

    override fun setViewObject(data: ViewObjectHolder) {
        // Repeated values are not filtered, so setting an equal holder notifies observers again.
        viewObjectSubject.onNext(data)
    }

    override fun clearViewObject() {
        viewObjectSubject.onNext(ViewObjectHolder.EMPTY)
    }
}
