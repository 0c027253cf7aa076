/*
 * Integer division truncates: 3_670_016 bytes gives 3, not 3.5.
 */
package com.brilabex.navi.utils.extensions

fun Long.toMegabytesFromBytes() = this / (1024 * 1024)
fun Long.toMegabytesFromKilobytes() = this / 1024
