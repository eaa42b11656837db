/*
 * Checks the identity strings of address events and their items. The event identity joins MAC,
 * type, device and interface, and an item's identity ignores the order of its IP set.
 */
package com.melritia.base.pojo.ipmac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IpmacEventPojoTest {

    @Test
    public void aMacMoveIdentityHoldsTheDeviceAndInterface() {
        IpmacEventPojo event = new IpmacEventPojo("00:11:22:33:44:55", IpmacEvtType.IpAdd);
        event.setType("MacMove");
        event.getNewItem().setDevId("switch-7");
        event.getNewItem().setIfIdx(12);

        String identity = event.getCharactor();
        assertTrue(identity.startsWith("00:11:22:33:44:55MacMove"));
        // The character three from the end is the separator between the device id and the
        // two-digit interface index 12.
        assertTrue(identity.endsWith("switch-7" + identity.charAt(identity.length() - 3) + "12"));
        assertEquals("IPMAC", event.getCollectType());

        IpmacItemPojo item = new IpmacItemPojo();
        item.setDevId("switch-7");
        item.setIfIdx(12);
        item.setIpSetStr("10.0.0.2,10.0.0.1");
        // Items with the same device and interface are equal even though their IP sets differ.
        assertEquals(event.getNewItem(), item);
        IpmacItemPojo same = new IpmacItemPojo();
        same.setDevId("switch-7");
        same.setIfIdx(12);
        same.setIpSetStr("10.0.0.1,10.0.0.2");
        // An unset leading field appears as the text null in the identity.
        assertTrue(item.getCharId().startsWith("nullswitch-712"));
        assertEquals(same.getCharId(), item.getCharId());
        event.setType(IpmacEvtType.IpChange);
        assertNotEquals(identity, event.getCharactor());
    }
}
