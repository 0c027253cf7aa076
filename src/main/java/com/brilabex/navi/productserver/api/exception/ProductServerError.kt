/*
 * Marker for integer server error codes, kept in source only.
 */
package com.brilabex.navi.productserver.api.exception

@Retention(
    AnnotationRetention.SOURCE
)
annotation class ProductServerError
