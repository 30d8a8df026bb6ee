/*
 * Turns the app's package name into a fixed hex key for API requests.
 */
package com.allelia.ahmadimarthoma.util;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtil {

    /**
     * The request key: the MD5 digest, in hex, of the app's package name.
     */
    public static String generateKey(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 digest bytes as positive, and %032x zero-pads to 32 hex digits
            // so leading zero bytes are kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
