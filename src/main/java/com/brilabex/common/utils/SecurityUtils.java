package com.brilabex.common.utils;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helpers.
 */
public final class SecurityUtils {
    private SecurityUtils() {
    }

    /**
     * The digest of the text's UTF-8 bytes with the given algorithm (e.g. "MD5"), as lower-case hex.
     */
    @NonNull
    public static String md5Hash(@NonNull String text, @NonNull String algorithm) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
