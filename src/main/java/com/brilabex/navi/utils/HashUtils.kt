package com.brilabex.navi.utils

import java.security.MessageDigest

/**
 * SHA-1 of the UTF-8 text as lowercase hex.
 */
fun getSha1(text: String): String =
    MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
