package com.norretia.puzzle.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

/**
 * Request signature of the Taobao open platform (TOP).
 */
public class SignUtil {

    /**
     * Sorts the keys, joins every non-empty key and value, wraps the text in the secret and
     * returns the MD5 as uppercase hex. Only the "md5" method is supported.
     */
    public static String signTopRequest(Map<String, String> params, String secret, String signMethod)
            throws IOException {
        if (!"md5".equals(signMethod)) {
            throw new IOException("Unsupported sign method: " + signMethod);
        }
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder query = new StringBuilder(secret);
        for (String key : keys) {
            String value = params.get(key);
            if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                query.append(key).append(value);
            }
        }
        query.append(secret);
        try {
            byte[] bytes = MessageDigest.getInstance("MD5")
                    .digest(query.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : bytes) {
                sign.append(String.format("%02X", b & 0xff));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
