/*
 * Gives a string's SHA-1 digest, over its UTF-8 bytes, as 40 lowercase hex characters.
 */
package com.brilabex.navi.utils

import java.security.MessageDigest

/**
 * Sha-1 hexadecimal representation of a String
 */
val String.sha1: String get() {
    val digest = MessageDigest.getInstance("SHA-1").digest(toByteArray())
    // %02x on a Byte adds 256 to negatives, so each byte is exactly two characters.
    return digest.fold("") { str, byte ->
        String.format("%02x", byte).let { str + it }
    }
}
