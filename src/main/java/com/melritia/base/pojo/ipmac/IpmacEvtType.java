/*
 * Three kinds of IP/MAC change event, declared as bare constants with no id or label.
 */
package com.melritia.base.pojo.ipmac;

/**
 * IP/MAC 变更事件的类型
 */
public enum IpmacEvtType {
    IpAdd, IpChange, MacMove
}
