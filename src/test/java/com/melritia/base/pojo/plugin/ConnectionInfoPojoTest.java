/*
 * Checks that connection settings survive conversion to per-property rows and back, and that a
 * row's encrypted value decrypts to the plain value on another row.
 */
package com.melritia.base.pojo.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.melritia.base.resource.pojo.ResConnectInfoPojo;
import com.melritia.base.resource.pojo.ResInstancePojo;

import java.util.List;

import org.junit.Test;

public class ConnectionInfoPojoTest {

    @Test
    public void connectionInfoRoundTripsThroughItsPropertyRows() {
        ConnectionInfoPojo info = new ConnectionInfoPojo();
        info.setConnInfo("port", "161");
        info.setConnInfo("community", "public");
        ResInstancePojo instance = new ResInstancePojo();
        instance.setConnectionInfo(info);

        List<ResConnectInfoPojo> rows = instance.getConnectionInfo().toList("inst-1");
        // Each row carries the instance id passed to toList.
        assertEquals("inst-1", rows.get(0).getInstId());
        ConnectionInfoPojo back = ConnectionInfoPojo.fromList(rows);

        assertEquals(info.getConnInfoMap(), back.getConnInfoMap());
        assertEquals(info.getId(), back.getId());
        // Integer access parses the stored text 161.
        assertEquals(161, back.getConnInfoInteger("port"));
    }

    @Test
    public void anEncryptedPasswordComesBack() {
        ResConnectInfoPojo row = new ResConnectInfoPojo();
        row.setPropValue("s3cret");
        String encrypted = row.getPropValueEncrypt();
        assertNotEquals("s3cret", encrypted);

        ResConnectInfoPojo stored = new ResConnectInfoPojo();
        // A fresh row given only the encrypted text yields the original plain value, so encryption
        // and decryption are inverses.
        stored.setPropValueEncrypt(encrypted);
        assertEquals("s3cret", stored.getPropValue());
    }
}
