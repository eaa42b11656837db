/*
 * Hashes an object by serializing it and running MD5 over the bytes, so equal serialized content
 * gives equal digests. Failures, including a non-serializable object, surface as RuntimeException.
 */
package com.melritia.core.utils.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对象内容的 MD5 摘要
 */
public class MD5 {

    /**
     * @return 对象 Java 序列化字节的 MD5，32 位小写十六进制
     */
    public static String digest(Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing before toByteArray flushes the stream's buffered data into the byte array.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(obj);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes.toByteArray())) {
                // %02x pads to two digits and formats a negative byte as unsigned: 0x0a gives 0a
                // and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
