/*
 * Checks that ResIpUtils filters a resource's addresses by the global ServerEnvUtil.IPV6_SUPPORT
 * flag. It keeps the IPv4 entries when the flag is off and the IPv6 entries when it is on, in list
 * order.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

import com.melritia.base.resource.pojo.ResIpPojo;
import com.melritia.core.utils.ServerEnvUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ResIpUtilsTest {

    /**
     * The flag is static and shared, so its value at construction is saved and restored after each
     * test; otherwise later tests would see the changed setting.
     */
    private final boolean m_ipv6 = ServerEnvUtil.IPV6_SUPPORT;

    @After
    public void restoreSetting() {
        ServerEnvUtil.IPV6_SUPPORT = m_ipv6;
    }

    private static ResIpPojo ip(String id, String type) {
        ResIpPojo ip = new ResIpPojo();
        ip.setId(id);
        ip.setIpType(type);
        return ip;
    }

    /**
     * One IPv6 entry sits between two IPv4 entries, so the test checks both the filtering and the
     * order.
     */
    private static final List<ResIpPojo> MIXED = Arrays.asList(ip("10.0.0.1", "IPv4"), ip("fe80::1", "IPv6"),
        ip("10.0.0.2", "IPv4"));

    @Test
    public void theServerSettingChoosesTheIpType() {
        ServerEnvUtil.IPV6_SUPPORT = false;
        List<ResIpPojo> v4 = ResIpUtils.getResIpByEnv(MIXED);
        assertEquals(2, v4.size());
        // The second IPv4 entry stays second in the result, so the list order is kept.
        assertEquals("10.0.0.2", v4.get(1).getId());

        ServerEnvUtil.IPV6_SUPPORT = true;
        List<ResIpPojo> v6 = ResIpUtils.getResIpByEnv(MIXED);
        assertEquals(1, v6.size());
        assertEquals("fe80::1", v6.get(0).getId());
    }
}
