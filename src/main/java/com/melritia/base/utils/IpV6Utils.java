/*
 * Converts IP address text to and from BigInteger so addresses can be ordered and range-checked as
 * numbers. ipStringToBigInteger picks the IPv6 word parser or the IPv4 parser depending on whether
 * a separator is present. Both parsers return big-endian bytes led by a zero sign byte. The
 * reverse direction pads the number's bytes to 4 or 16 and lets InetAddress format them.
 * isIpInRange converts the address and each start/end pair this way and compares the numbers.
 */
package com.melritia.base.utils;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @Title IpV6Utils.java
 * @Package com.melritia.base.utils
 * @Description IPV6 转换成bigInteger 工具类
 */
public final class IpV6Utils {
	private IpV6Utils() {
	}

    /**
     * Built once at class load; its fixed-position substrings supply the separators, format
     * pattern and fallback values used by every method here.
     */
    private static String strs = decode("", '\u001e');

    // 还原类内使用的字符串常量
    private static String decode(String s, char key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Each character is XORed with the running key, and the next key is (key + decoded
            // char) & 0x3e, so each output character depends on all earlier ones.
            cs[i] ^= key;
            key = (char) (key + cs[i] & 0x3e);
        }
        return String.copyValueOf(cs);
    }

	/**
	 * IP字符串转换成 BigInteger
	 * 
	 * @param ipString
	 * @return
	 */
	public static BigInteger ipStringToBigInteger(String ipString) {
		// Any parsing failure, including null input, is swallowed and a fixed fallback value is
		// returned instead of an exception.
		try {
			ipString = ipString.replace(strs.substring(2,3), strs.substring(0,0));
			byte[] bytes;
			if (ipString.contains(strs.substring(1,2))) {
				bytes = parseIpv6Words(ipString);
			} else {
				bytes = parseIpv4(ipString);
			}
			// The leading zero byte keeps the number positive when the top address byte is 0x80 or
			// above; e.g. IPv4 bytes {0,200,1,1,1} give 3355508993 rather than a negative value.
			return new BigInteger(bytes);
		} catch (Exception e) {
			return new BigInteger(strs.substring(0,1));
		}
	}

	/**
	 * IP字符串转换成 BigInteger 字符串
	 * 
	 * @param ipString
	 * @return
	 */
	public static String ipStringToBigIntegerString(String ipString) {
	    if(StringUtils.isBlank(ipString)) {
	        return strs.substring(0,0);
        }
		// Blank input short-circuits to a constant result; otherwise the number is rendered with a
		// format pattern taken from the constants.
		return String.format(strs.substring(3,8), ipStringToBigInteger(ipString));
	}

	/**
	 * BigInteger 字符串转换成 IP字符串
	 *
	 * @param  bigInteger
	 * @return
	 */
	public static String ipBigIntegerToString(BigInteger bigInteger) {

		byte[] bs = bigInteger.toByteArray();
        // Values of up to 32 bits are formatted as IPv4 and larger ones as IPv6, so a value of 1
        // comes back as the IPv4 form of 0.0.0.1.
        byte[] addr = new byte[bigInteger.bitLength() <= 32 ? 4 : 16];
        int count = Math.min(bs.length, addr.length);
        // toByteArray may add a sign byte (2^32-1 yields 5 bytes, bitLength 32), so only the last
        // count bytes are copied, right-aligned, leaving shorter input zero-padded at the front.
        System.arraycopy(bs, bs.length - count, addr, addr.length - count, count);
        try {
            String str = InetAddress.getByAddress(addr).toString();
            // InetAddress.toString gives "hostname/literal", and the text after the slash is the
            // address literal.
            return str.substring(str.indexOf('/') + 1).trim();
        } catch (UnknownHostException e) {
            // This runs only if InetAddress rejects the array; if the Inet6Address retry fails
            // too, the first exception is wrapped and thrown.
            try {
                String str = Inet6Address.getByAddress(addr).toString();
                return str.substring(str.indexOf('/') + 1).trim();
            } catch (Exception e1) {
                throw new RuntimeException(e);
            }
        }
	}


	/**
	 * BigInteger 字符串转换成 IP字符串
	 * 
	 * @param bigIntegerString
	 * @return
	 */
	public static String ipBigIntegerToString(String bigIntegerString) {
	    if(StringUtils.isBlank(bigIntegerString)) {
	        return strs.substring(0,0);
        }
		return ipBigIntegerToString(new BigInteger(bigIntegerString));
	}

	private static byte[] parseIpv6Words(String ipStr) throws UnknownHostException {
		// Index 0 is the sign byte, and indices 1 to 16 hold the address, filled backwards from 16
		// through offset.
		byte[] ip = new byte[17];
		ip[0] = 0; // signum 正数
		String[] split;
		boolean hasIpv4 = false; // 是否包含ipv4数据
		int offset = 16;
		// 去掉开头和末尾的分隔符，避免分割出多余的空字符串；末尾的空字段要保留
		if (ipStr.startsWith(strs.substring(1,2))) {
			ipStr = ipStr.substring(1);
		}
		if (ipStr.endsWith(strs.substring(1,2))) {
			ipStr = ipStr.substring(0, ipStr.length() - 1);
		}
		// After trimming, a compressed run at the start, middle or end leaves exactly one empty
		// field, so one zero-fill branch below handles all three cases.
		split = ipStr.split(strs.substring(1,2), -1); 

		// 剩下的就是16进制数组，末尾可能带一段IPV4
		for (int i = split.length - 1; i > -1; i--) {
			String word = split[i];
			if (word.contains(strs.substring(8,9))) { 
				hasIpv4 = true;
				byte[] ipv4 = parseIpv4(split[i]);
				// Index 0 of the parseIpv4 result is its sign byte and is skipped.
				ip[offset--] = ipv4[4];// ipv4数据占最后两组16进制数的位置
				ip[offset--] = ipv4[3];
				ip[offset--] = ipv4[2];
				ip[offset--] = ipv4[1];
			} else if (strs.substring(0,0).equals(split[i])) { 
			    // 空字段表示被压缩的全零组
				int count = hasIpv4 ? 1 : 0;
				int pad = 9; // 8组16进制数加上一个空字段

				// The zero run must bring the total to 8 groups. E.g. fields {empty, word, word}
				// with no IPv4 tail give 9-0-3 = 6 zero groups, plus the 2 words, for 8.
				pad -= count + split.length;

				while (pad-- > 0) { // 每次循环补一组0
				    ip[offset--] = 0; // 内部加0
					ip[offset--] = 0;
				}
			} else {
				// Words are hex; bits above the low 16 are dropped by the byte casts.
				int value = Integer.parseInt(split[i], 16);
				// 先写低8位，再写高8位
				ip[offset--] = (byte) value;
				ip[offset--] = (byte) (value >> 8); // 高8位
			}
		}

		return ip;
	}

	private static byte[] parseIpv4(String ipStr) {
		// A zero sign byte followed by the four octets in order.
		byte[] ip = new byte[5];
		ip[0] = 0;
		int offsetDot1 = ipStr.indexOf(strs.substring(8,9));
		// Each separator search starts after the previous one, so the three positions split the
		// text into four octets.
		int offsetDot2 = ipStr.indexOf(strs.substring(8,9), offsetDot1 + 1);
		int offsetDot3 = ipStr.indexOf(strs.substring(8,9), offsetDot2 + 1);
		String s1 = ipStr.substring(0, offsetDot1);
		// Octets above 127 wrap to negative bytes, which is the right two's-complement storage;
		// e.g. 200 is stored as -56 and still reads as 200 inside the BigInteger.
		ip[1] = (byte) Integer.parseInt(s1);
		String s2 = ipStr.substring(offsetDot1 + 1, offsetDot2);
		ip[2] = (byte) Integer.parseInt(s2);
		String s3 = ipStr.substring(offsetDot2 + 1, offsetDot3);
		ip[3] = (byte) Integer.parseInt(s3);
		String s4 = ipStr.substring(offsetDot3 + 1);
		ip[4] = (byte) Integer.parseInt(s4);
		return ip;
	}
	
	/**
	 * 判断IP是否在范围内（包含起始IP，不包含结束IP），如：在范围{{203.0.113.1,203.0.113.2},{203.0.113.3,203.0.113.5}} 内：
	 * 203.0.113.3在范围内
	 * 203.0.113.2不在范围内
	 * @param ip
	 * @param scopes
	 * @return
	 */
	public static boolean isIpInRange(String ip,String[][] scopes) {
		boolean inRange = false;
		BigInteger ipNum = IpV6Utils.ipStringToBigInteger(ip);
		BigInteger startIpNum;
		BigInteger endIpNum;
		for (int i = 0, len = scopes.length; i < len; i++) {
			// Each row must hold an even number of entries: start at index j and end at j+1.
			for(int j = 0; j < scopes[i].length; j+=2){
			    startIpNum =  IpV6Utils.ipStringToBigInteger(scopes[i][j]);
			    endIpNum =  IpV6Utils.ipStringToBigInteger(scopes[i][j+1]);
				// Equality with the start counts but equality with the end does not, so each range
				// is [start, end).
				if (ipNum.compareTo(startIpNum) == 0) {
					inRange = true;
					// The break leaves only the inner loop; later rows are still scanned, but
					// inRange can no longer return to false.
					break;
				} else if (ipNum.compareTo(startIpNum) == 1
						&& ipNum.compareTo(endIpNum) == -1) {
					inRange = true;
					break;
				}
			}
		}
		return inRange;
	}

}
