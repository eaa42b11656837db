/*
 * Computes a digest of a string and returns it as hex text with exactly two characters per byte.
 * The algorithm and charset names come from the shared constant string, and if either is
 * unavailable the method returns null instead of throwing.
 */
package com.melritia.base.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {
    private static String strs = decode("", '\u0012');

    // 还原类内使用的字符串常量
    private static String decode(String s, char key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] ^= key;
            key = (char) (key + cs[i] & 0x3e);
        }
        return String.copyValueOf(cs);
    }

    public static String getMD5Str(String str) {
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance( strs.substring(6,9) );
			messageDigest.reset();
			messageDigest.update(str.getBytes(strs.substring(1,6)));
		} catch (NoSuchAlgorithmException e) {
			return null;
		} catch (UnsupportedEncodingException e) {
			return null;
		}

		byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// toHexString drops leading zeros, e.g. 0x0a gives "a", so bytes below 0x10 get a
			// constant padding character in front to keep two characters.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
				md5StrBuff.append(strs.substring(0,1)).append(Integer.toHexString(0xFF & byteArray[i]));
			else
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
		}

		return md5StrBuff.toString();
	}
}
