/*
 * Declares a private marker annotation that is kept only in source.
 */
package com.brilabex.navi.favorites

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
private annotation class ItemViewType
