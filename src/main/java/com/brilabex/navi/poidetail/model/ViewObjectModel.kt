/*
 * Holds the currently selected view object, readable both as a stream and as its latest value.
 */
package com.brilabex.navi.poidetail.model

import com.brilabex.navi.poidetail.ViewObjectHolder

import io.reactivex.Observable

interface ViewObjectModel {

    fun observeViewObject(): Observable<ViewObjectHolder>

    fun getLastViewObject(): ViewObjectHolder

    fun setViewObject(data: ViewObjectHolder)

    fun clearViewObject()

}
