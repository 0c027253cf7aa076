/*
 * Settings keys that MapPoiDetailViewModel registers for and reacts to.
 */
@file:JvmName("MapPoiDetailViewModelKt")

package com.brilabex.navi.map.viewmodel

internal val preferenceKeys = listOf(
    11,
    13
)
