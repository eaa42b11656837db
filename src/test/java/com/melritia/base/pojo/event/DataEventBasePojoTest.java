/*
 * Checks placeholder filling in an event's name from that event's own properties.
 */
package com.melritia.base.pojo.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataEventBasePojoTest {

    @Test
    public void placeholdersAreFilledFromTheEventsOwnValues() {
        DataEventBasePojo event = new DataEventBasePojo();
        // With no name set, the display is null.
        assertNull(event.getEventNameDisplay());
        event.setEventName("Interface down");
        assertEquals("Interface down", event.getEventNameDisplay());

        event.setEventName("${resName} (${resIp}) is down, ${noSuchValue}");
        event.setResName("core-switch");
        // resName fills in, the unset resIp becomes empty, and the unknown noSuchValue placeholder
        // stays as written.
        assertEquals("core-switch () is down, ${noSuchValue}", event.getEventNameDisplay());
    }
}
