/*
 * Checks both persistence forms of a flow record, the load-file line and the SQL value array, each
 * with 23 fields.
 */
package com.melritia.base.pojo.nfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class RawFlowPojoTest {

    @Test
    public void loadFileRowIsOneTabSeparatedLineWithNullAppAsBackslashN() {
        RawFlowPojo flow = new RawFlowPojo();
        flow.setId(42L);
        flow.setSrcPort(161);
        flow.setProt("UDP");

        ByteBuffer buffer = flow.toCollectionFilePersistenceString();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        String line = new String(bytes, StandardCharsets.UTF_8);

        assertEquals('\n', line.charAt(line.length() - 1));
        // A limit of -1 keeps trailing empty fields, so the count is exactly 23.
        String[] fields = line.substring(0, line.length() - 1).split("\t", -1);
        assertEquals(23, fields.length);
        assertEquals("42", fields[0]);
        assertEquals("161", fields[8]);
        assertEquals("\\N", fields[10]);
        assertEquals("UDP", fields[11]);

        String[] sql = flow.toCollectionFilePersistenceSql();
        assertEquals(23, sql.length);
        // The unset field at index 10 is null in the SQL array but \N in the file line.
        assertNull(sql[10]);
        assertEquals("42", sql[0]);
    }
}
