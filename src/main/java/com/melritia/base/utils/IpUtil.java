/*
 * Validates IPv4 addresses and subnet masks, works out the usable host range of a subnet, tests
 * whether an address lies in that range, and converts addresses between dotted and long forms.
 * Every literal string comes from the static table texts, which is built once in the static
 * initializer and cut into pieces at fixed offsets. The range methods first check input with
 * isValidIP and isValidMask, then expand a prefix-form mask through maskForPrefix before splitting
 * both values into octets. isInSubNet builds on getHostAreaWithSubNetMask and compares the ends of
 * the range as numbers from ipStrToLong.
 */
package com.melritia.base.utils;

/**
 * Declared abstract with only static members, so it acts as a holder of static helpers and is not
 * instantiated.
 */
public abstract class IpUtil {
	/**
	 * Filled once during class initialization, before any static method can run, and only read
	 * after that; every substring offset below depends on its layout.
	 */
	private static String texts;
	static {
		// 还原常量字符串表
		String tmp = "";
		char[] chars = tmp.toCharArray();
		char cur = '(';
		for (int i = 0; i < chars.length; i++) {
			// Each key depends on the previously restored char, so the chars must be processed in
			// order; + binds tighter than &, so the new key is (cur + chars[i]) & 0x3e.
			chars[i] ^= cur;
			cur = (char) (cur + chars[i] & 0x3e);
		}
		texts = String.copyValueOf(chars);
	}

	/**
	 * 通过IP地址和子网掩码获取IP地址范围
	 * @param ip 		IP地址
	 * @param subnet 子网掩码。可接受带点或不带点的格式
	 * @return 	IP起始范围和结束范围的数组。例如“203.0.113.33,203.0.113.222”。如果IP地址或网络掩码错误，返回null。
	 */
	public static String[] getHostAreaWithSubNetMask(String ip, String subnet) {
		if (!isValidIP(ip))
			return null;
		if (!isValidMask(subnet))
			return null;

		// 子网掩码不带点的话，填充成带点的格式
		if (subnet.indexOf(texts.substring(1, 2)) == -1) {
			subnet = maskForPrefix(Byte.parseByte(subnet));
		}

		// String.split takes a regular expression, and the pattern is the two-character piece at
		// 2..4 rather than the one-character joining piece; isValidIP has guaranteed four parts.
		String[] ips = ip.split(texts.substring(2, 4));
		String[] subnets = subnet.split(texts.substring(2, 4));

		String firstArea = texts.substring(0, 0), lastArea = texts.substring(0, 0);

		for (int i = 0; i < 4; i++) {
			int ipPart = Integer.parseInt(ips[i]);
			int subnetPart = Integer.parseInt(subnets[i]);
			// 前三段取网络地址与广播地址，最后一段取首个和末个可用地址
			if (i < 3) {
				firstArea += Integer.toString(ipPart & subnetPart) + texts.substring(1, 2);
				// For an octet m in 0..255, ~m + 256 equals 255 - m, the host bits of that octet;
				// OR-ing them into the address octet gives the broadcast octet, e.g. mask 255
				// gives 0 and keeps the address octet.
				lastArea += Integer.toString((~subnetPart + 256) | ipPart) + texts.substring(1, 2);
			} else if (i == 3) {
				// In the last octet the range skips the network and broadcast addresses; e.g.
				// octet 33 with mask 224 gives 33 & 224 = 32, so 33, and 31 | 33 = 63, so 62.
				if (subnetPart != 254) {
					firstArea += Integer.toString((ipPart & subnetPart) + 1) + texts.substring(1, 2);
					lastArea += Integer.toString(((~subnetPart + 256) | ipPart) - 1) + texts.substring(1, 2);
				} else
					firstArea = lastArea = texts.substring(0, 2);
			}
		}

		String[] area = new String[2];
		// Each octet was followed by the joining piece, so the final character is dropped from
		// both ends.
		area[0] = firstArea.substring(0, firstArea.length() - 1);
		area[1] = lastArea.substring(0, lastArea.length() - 1);
		return area;
	}

	/**
	 * Builds one report string for an address and mask, covering the address, mask, network and
	 * broadcast addresses, first and last usable address and two counts; invalid input returns
	 * only the default head piece.
	 */
	private static String describeSubnet(String ip, String subnet) {

		String head = texts.substring(91, 103);
		if (!isValidIP(ip))
			return head;
		if (!isValidMask(subnet))
			return head;

		// 子网掩码不带点的话，填充成带点的格式
		if (subnet.indexOf(texts.substring(1, 2)) == -1) {
			subnet = maskForPrefix(Byte.parseByte(subnet));
		}

		String[] ips = ip.split(texts.substring(2, 4));
		String[] subnets = subnet.split(texts.substring(2, 4));

		String resultIp = texts.substring(0, 0), resultMask = texts.substring(0, 0), resultNetworkID = texts
				.substring(0, 0), resultBroadcastID = texts.substring(0, 0), nextIpFI = texts.substring(0, 0), lastIpFI = texts
				.substring(0, 0), subnetsBin = texts.substring(0, 0);

		int ipPart, subnetPart, firstIp, lastIp;
		ipPart = subnetPart = firstIp = lastIp = 0;

		for (int i = 0; i < 4; i++) {
			ipPart = Integer.parseInt(ips[i]);
			subnetPart = Integer.parseInt(subnets[i]);
			// Select the head text by the range of the first part
			if (i == 0) {
				// The head label is chosen from the first octet: 127 on its own, then below 127,
				// below 192, below 224, below 240 and below 255; isValidIP has already rejected 0
				// and 255.
				if (ipPart == 127) {
					head = texts.substring(86, 91);
				} else if (ipPart < 127) {
					head = texts.substring(81, 86);
				} else if (ipPart < 192) {
					head = texts.substring(76, 81);
				} else if (ipPart < 224) {
					head = texts.substring(71, 76);
				} else if (ipPart < 240) {
					head = texts.substring(62, 71);
				} else if (ipPart < 255) {
					head = texts.substring(53, 62);
				}
			}

			// IP
			resultIp += Integer.toString(ipPart) + texts.substring(1, 2);

			// Mask
			resultMask += Integer.toString(subnetPart) + texts.substring(1, 2);

			// Network and broadcast octets are built for all four octets, unlike the usable range,
			// which adjusts the last one.
			resultNetworkID += Integer.toString(ipPart & subnetPart) + texts.substring(1, 2);
			resultBroadcastID += Integer.toString((~subnetPart + 256) | ipPart) + texts.substring(1, 2);

			// 前三段取网络地址与广播地址，最后一段取首个和末个可用地址
			if (i < 3) {
				firstIp = ipPart & subnetPart;
				lastIp = (~subnetPart + 256) | ipPart;
				nextIpFI += Integer.toString(firstIp) + texts.substring(1, 2);
				lastIpFI += Integer.toString(lastIp) + texts.substring(1, 2);
			} else if (i == 3) {
				if (subnetPart != 254) {
					nextIpFI += Integer.toString((ipPart & subnetPart) + 1) + texts.substring(1, 2);
					lastIpFI += Integer.toString(((~subnetPart + 256) | ipPart) - 1) + texts.substring(1, 2);
				} else
					nextIpFI = lastIpFI = texts.substring(0, 2);
			}

			// toBinaryString drops leading zeros, so a 255 octet adds eight digits and a 0 octet
			// adds one.
			subnetsBin += Integer.toBinaryString(subnetPart);
		}

		// With prefix P, usable addresses are 2^(32-P) - 2 and the second count is 2^(32-P-2) when
		// that exponent is positive; P = 24 gives 254 and 64, P = 30 gives 2 and 0.
		int addressAvailable = (int) Math.pow(2, 32 - prefixLength(subnetsBin)) - 2;
		int subNetAvailable = (int) ((32 - prefixLength(subnetsBin) - 2 > 0) ? Math.pow(2, (32 - prefixLength(subnetsBin) - 2))
				: 0);
		// Each section ends with its trailing joining piece trimmed and is joined by fixed label
		// pieces taken from texts.
		String strResult = head + resultIp.substring(0, resultIp.length() - 1)
				+ texts.substring(52, 53) + resultMask.substring(0, resultMask.length() - 1)
				+ texts.substring(44, 52) + resultNetworkID.substring(0, resultNetworkID.length() - 1)
				+ texts.substring(37, 44) + resultBroadcastID.substring(0, resultBroadcastID.length() - 1)
				+ texts.substring(26, 37) + nextIpFI.substring(0, nextIpFI.length() - 1)
				+ texts.substring(25, 26) + lastIpFI.substring(0, lastIpFI.length() - 1)
				+ texts.substring(17, 25) + Integer.toString(addressAvailable)
				+ texts.substring(16, 17) + texts.substring(9, 16)
				+ Integer.toString(subNetAvailable) + texts.substring(5, 9);

		return strResult;
	}

	/**
	 * 返回子网掩码前缀对应的带点格式掩码。
	 * @param prefix 	子网掩码前缀，值范围 1 到 32
	 * @return	返回子网掩码前缀对应的带点格式掩码，前缀超出范围时返回空串
	 */
	private static String maskForPrefix(byte prefix) {
		// Callers pass only values that isValidMask accepted; anything outside 1..32 falls through
		// to substring(0, 0), which is always the empty string.
		switch (prefix) {
		case 32:
			return texts.substring(103, 118);
		case 31:
			return texts.substring(118, 133);
		case 30:
			return texts.substring(133, 148);
		case 29:
			return texts.substring(148, 163);
		case 28:
			return texts.substring(163, 178);
		case 27:
			return texts.substring(178, 193);
		case 26:
			return texts.substring(193, 208);
		case 25:
			return texts.substring(208, 223);
		case 24:
			return texts.substring(223, 236);
		case 23:
			return texts.substring(236, 249);
		case 22:
			return texts.substring(249, 262);
		case 21:
			return texts.substring(262, 275);
		case 20:
			return texts.substring(275, 288);
		case 19:
			return texts.substring(288, 301);
		case 18:
			return texts.substring(301, 314);
		case 17:
			return texts.substring(314, 327);
		case 16:
			return texts.substring(327, 338);
		case 15:
			return texts.substring(338, 349);
		case 14:
			return texts.substring(349, 360);
		case 13:
			return texts.substring(360, 371);
		case 12:
			return texts.substring(371, 382);
		case 11:
			return texts.substring(382, 393);
		case 10:
			return texts.substring(393, 404);
		case 9:
			return texts.substring(404, 415);
		case 8:
			return texts.substring(415, 424);
		case 7:
			return texts.substring(424, 433);
		case 6:
			return texts.substring(433, 442);
		case 5:
			return texts.substring(442, 451);
		case 4:
			return texts.substring(451, 460);
		case 3:
			return texts.substring(460, 469);
		case 2:
			return texts.substring(469, 478);
		case 1:
			return texts.substring(478, 487);
		}
		return texts.substring(0, 0);
	}

	/**
	 * 根据子网掩码位表示串返回前缀长度值。
	 * @param mask 子网掩码位表示串
	 * @return 返回子网掩码前缀。
	 */
	private static int prefixLength(String mask) {
		// The prefix is the position just after the last occurrence of the one-character piece at
		// 205..206 in the concatenated mask digits.
		return mask.lastIndexOf(texts.substring(205, 206)) + 1;
	}

	@Deprecated
	public static String ipLongToStr(long ipl) {
		// Shifts and masks pull out each byte from the top down; e.g. 3405803782 gives 203, 0, 113
		// and 6.
		StringBuffer ip = new StringBuffer(texts.substring(0, 0));
		ip.append(String.valueOf((ipl >>> 24)));
		ip.append(texts.substring(1, 2));
		ip.append(String.valueOf(((ipl & 0x00FFFFFF) >>> 16)));
		ip.append(texts.substring(1, 2));
		ip.append(String.valueOf(((ipl & 0x0000FFFF) >>> 8)));
		ip.append(texts.substring(1, 2));
		ip.append(String.valueOf((ipl & 0x000000FF)));
		return ip.toString();
	}

	/**
	 * 把IPv4的字符换转换为Long表示形式。
	 * @param ip 待转换的字符串，例如203.0.113.6
	 * @return Long格式。例如3405803782。IP地址为null或空串时，返回-1
	 */
	public static long ipStrToLong(String ip) {
		if (ip == null) {
			return -1;
		}

		if (ip.equals(texts.substring(0, 0))) {
			return -1;
		}

		String[] ipStrs = ip.split(texts.substring(2, 4));
		long ips = 0;
		for (int i = 0; i < ipStrs.length; i++) {
			if (!ipStrs[i].equals(texts.substring(0, 0))) {
				ips += Integer.parseInt(ipStrs[i]) % 256 * Math.pow(256, (3 - i));
			}
		}

		return ips;
	}

	/**
	 * 判断指定IP是否在IP地址范围内
	 * @param hostIP	IP地址范围中的IP地址
	 * @param subnet	IP地址范围中的子网掩码
	 * @param ip	 	待判断的IP地址
	 * @return	在范围内返回true，不在范围内返回false
	 */
	public static boolean isInSubNet(String hostIP, String subnet, String ip) {
		String[] area = getHostAreaWithSubNetMask(hostIP, subnet);
		// Both ends are inclusive; a null range or an empty end gives false without parsing ip.
		if ((area != null) && (area[0].length() > 0) && (area[1].length() > 0)) {
			return (ipStrToLong(area[0]) <= ipStrToLong(ip) && ipStrToLong(ip) <= ipStrToLong(area[1]));
		} else
			return false;
	}

	/**
	 * 判断IP地址格式是否正确
	 * @param ip	待判断的IP地址
	 * @return	若正确返回true，错误则返回false
	 */
	public static boolean isValidIP(String ip) {
		if (ip == null)
			return false;
		if (ip.equals(texts.substring(0, 0)))
			return false;
		// An input without the joining piece is rejected before splitting.
		if (ip.indexOf(texts.substring(1, 2)) == -1)
			return false;

		String[] ips = ip.split(texts.substring(2, 4));
		int ipPart = 0;

		if (ips.length != 4)
			return false;

		for (int i = 0; i < ips.length; i++) {
			try {
				ipPart = Integer.parseInt(ips[i]);
			} catch (Exception ex) {
				return false;
			}

			// Each part must parse and lie in 0..255; the non-short-circuit | gives the same
			// result here.
			if (ipPart < 0 | ipPart > 255)
				return false;
			// The first octet may not be 0 or 255.
			if ((i == 0) && ((ipPart == 0) | (ipPart == 255)))
				return false;
		}

		return true;
	}

	/**
	 * 判断子网地址格式是否正确。子网格式的类型可以是不带点的表达方式如unsigned byte等"24"，或带点的的完整网络掩码如"255.255.255.0"
	 * @param subnet	待判断的子网掩码
	 * @return 	若正确返回true，错误则返回false
	 */
	public static boolean isValidMask(String subnet) {
		if (subnet == null)
			return false;
		if (subnet.equals(texts.substring(0, 0)))
			return false;

		int subnetPart = 0;
		int maskPartInteger = 0;

		if (subnet.indexOf(texts.substring(1, 2)) == -1) {
			byte maskByte = 0;
			try {
				maskByte = Byte.parseByte(subnet);
			} catch (Exception ex) {
				return false;
			}
			// Prefix form is accepted only from 1 to 31; Byte.parseByte throws outside -128..127,
			// which the catch turns into false.
			if ((maskByte > 0) && (maskByte < 32))
				return true;
		} else {
			String[] subnets = subnet.split(texts.substring(2, 4));
			String binMark = texts.substring(0, 0);

			if (subnets.length != 4)
				return false;

			for (int i = 0; i < subnets.length; i++) {
				try {
					subnetPart = Integer.parseInt(subnets[i]);
				} catch (Exception ex) {
					return false;
				}

				// The first octet may not be zero.
				if ((i == 0) && (Integer.numberOfLeadingZeros(subnetPart) == 32))
					return false;
				// 24 leading zeros means a value from 128 to 255, and 32 means zero; any other
				// part, negative values included, is rejected.
				if (Integer.numberOfLeadingZeros(subnetPart) != 24 && Integer.numberOfLeadingZeros(subnetPart) != 32)
					return false;

				binMark += Integer.toBinaryString(subnetPart);
			}

			// Accepted only when the first occurrence of the piece at 4..5 is at or after the last
			// occurrence of the piece at 205..206; when the first piece is absent, indexOf gives
			// -1, so this holds only if the second is absent too.
			if (binMark.indexOf(texts.substring(4, 5)) >= binMark.lastIndexOf(texts.substring(205, 206)))
				return true;
		}

		return false;
	}

}
