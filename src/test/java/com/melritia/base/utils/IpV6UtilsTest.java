/*
 * Checks that an IP held as a number, given as a BigInteger or as decimal text, converts back to
 * dotted IPv4 text or to IPv6 text.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class IpV6UtilsTest {

    @Test
    public void anIpNumberReadsBackAsItsText() {
        // 167772161 equals 10 × 2^24 + 1, which reads as 10.0.0.1.
        assertEquals("10.0.0.1", IpV6Utils.ipBigIntegerToString(new BigInteger("167772161")));
        assertEquals("192.168.1.1", IpV6Utils.ipBigIntegerToString("3232235777"));
        // IPv6 groups print in hex without leading zeros and without "::" compression.
        assertEquals("2001:db8:0:0:0:0:0:1",
            IpV6Utils.ipBigIntegerToString(new BigInteger("20010db8000000000000000000000001", 16)));
        assertEquals("fe80:0:0:0:0:0:0:1",
            IpV6Utils.ipBigIntegerToString(new BigInteger("fe800000000000000000000000000001", 16)));
    }
}
