/*
 * Collection protocols, with SNMP as the only constant declared.
 */
package com.melritia.util.protocol;

/**
 * 采集协议
 */
public enum Protocol {
    SNMP
}
