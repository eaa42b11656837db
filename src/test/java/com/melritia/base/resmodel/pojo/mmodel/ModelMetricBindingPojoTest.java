/*
 * Checks how a metric binding picks one of its command groups for a device version, falling back
 * to the group flagged as default. It also checks how a group matches a version and command text
 * through its Support entries. The group helper gives each group one Support and one command, so a
 * test can tell groups apart by their command index.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ModelMetricBindingPojoTest {

    private static CollectCmds group(String version, String rel, byte isDefault, String cmdIndex) {
        Support support = new Support();
        support.setVersion(version);
        support.setRel(rel);
        CollectCmds cmds = new CollectCmds();
        cmds.addSupports(support);
        // A value of 1 marks the fallback group; 0 leaves the group an ordinary one.
        cmds.setIsDefault(isDefault);
        CollectCmd cmd = new CollectCmd();
        cmd.setIndex(cmdIndex);
        cmds.addCollectCmd(cmd);
        return cmds;
    }

    @Test
    public void theGroupWhoseSupportMatchesTheVersionWinsElseTheDefault() {
        CollectCmds defaults = group("v1", "", (byte) 1, "1");
        CollectCmds v2 = group("v2", "", (byte) 0, "2");
        ModelMetricBindingPojo binding = new ModelMetricBindingPojo();
        binding.addCollectCmds(defaults);
        binding.addCollectCmds(v2);
        binding.addParameter("community");

        CollectCmds chosen = binding.getMetricCmd("v2", null, null);
        assertSame(v2, chosen);
        // The parameter was added to the binding, yet the test reads it back through the chosen
        // group.
        assertEquals("community", chosen.getParameter().get(0));
        assertEquals("2", chosen.getCollectCmd("2").getIndex());
        // An unmatched version such as "v9" and a null version both fall back to the default
        // group.
        assertSame(defaults, binding.getMetricCmd("v9", null, null));
        assertSame(defaults, binding.getMetricCmd(null, null, null));
    }

    @Test
    public void relSupportMatchesTheCommandText() {
        CollectCmds cmds = group("v1", "ifTable", (byte) 0, "1");
        // With rel "ifTable", "walk ifTable" matches under v1 and "walk sysDescr" does not; under
        // v2 the rel check fails even for matching text.
        assertEquals(true, cmds.isSupportCmd("v1", "walk ifTable"));
        assertEquals(false, cmds.isSupportCmd("v1", "walk sysDescr"));
        assertEquals(true, cmds.isRelSupportCmd("v1", "walk ifTable"));
        assertEquals(false, cmds.isRelSupportCmd("v2", "walk ifTable"));
    }

    @Test
    public void theOrderOfTheConnectionProtocolsLeavesTheHashCodeAlone() {
        CollectCmds snmpFirst = new CollectCmds();
        snmpFirst.addConnectionProtocols("SNMP");
        snmpFirst.addConnectionProtocols("telnet");
        CollectCmds telnetFirst = new CollectCmds();
        telnetFirst.addConnectionProtocols("TELNET");
        telnetFirst.addConnectionProtocols("snmp");
        // The test expects the same hash code for the same protocols added in a different order
        // and letter case.
        assertEquals(snmpFirst.hashCode(), telnetFirst.hashCode());
    }
}
