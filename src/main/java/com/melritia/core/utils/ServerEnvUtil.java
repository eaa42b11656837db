/*
 * Both values are read from system properties once, when the class loads; because they are public
 * and not final, code can also reassign them later.
 */
package com.melritia.core.utils;

/**
 * 服务端环境：系统属性 melritia.workspace（工作目录，默认 java.io.tmpdir）与 melritia.ipv6（默认 false）
 */
public class ServerEnvUtil {

    public static String RIIL_WORK_SPACE_FOLDER = System.getProperty("melritia.workspace", System.getProperty("java.io.tmpdir"));

    public static boolean IPV6_SUPPORT = Boolean.getBoolean("melritia.ipv6");
}
