/*
 * Filters resource IP records by protocol type, using either a given type or the one picked by the
 * server's IPv6 support setting. A record matches when the type's id equals its ip type string,
 * and the result keeps the input order.
 */
package com.melritia.base.utils;

import com.melritia.base.pojo.enums.Enum4ResType;
import com.melritia.base.resource.pojo.ResIpPojo;
import com.melritia.core.utils.ServerEnvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.melritia.base.utils
 * Title: ResIpUtils.java
 * Description: Util of resIp.
 */
public class ResIpUtils {
    /**
     * 按照IP的协议类型筛选，如IPV4/IPV6
     * @param resIpPojos
     * @param type
     * @return
     */
    public static List<ResIpPojo> getResIpByIpType(List<ResIpPojo> resIpPojos, Enum4ResType.IpType type) {
        // An empty input is returned as the same list instance; any other input yields a new list.
        if (resIpPojos.isEmpty() ) return resIpPojos;
        List<ResIpPojo> rtn = new ArrayList<ResIpPojo>(resIpPojos.size());
        String stringId = type.getId();
        for (ResIpPojo rsp : resIpPojos) {
            // Because equals is called on the type id, records with a null ip type simply don't
            // match.
            if (stringId.equals(rsp.getIpType())) {
                rtn.add(rsp);
            }
        }
        return rtn;
    }

    public static List<ResIpPojo> getResIpByEnv(List<ResIpPojo> resIpPojos) {
        if(resIpPojos.isEmpty()) return resIpPojos;
        // With IPv6 support on, only IPv6 records are kept, otherwise only IPv4 ones; records of
        // any other type are dropped either way.
        if (isIpv6Supported()) {
            return getResIpByIpType(resIpPojos,Enum4ResType.IpType.IPv6);
        } else {
            return getResIpByIpType(resIpPojos,Enum4ResType.IpType.IPv4);
        }
    }

    private static boolean isIpv6Supported() {
        return ServerEnvUtil.IPV6_SUPPORT;
    }
}
