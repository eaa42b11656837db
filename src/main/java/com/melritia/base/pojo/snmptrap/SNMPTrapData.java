/*
 * Empty type used as the element type of SNMPTrapEvent's payload list.
 */
package com.melritia.base.pojo.snmptrap;

public class SNMPTrapData {

}
