/*
 * Serializes objects to Protostuff bytes through a runtime schema and reads them back. When
 * DebugerConfig.needDebug() is true, serialize prefixes a 64-byte text header holding the payload
 * length, then immediately deserializes the result; if that fails, it dumps an XML form of the
 * object to a file. deserialize then strips the header and logs a length mismatch, and on any
 * failure it dumps the raw bytes. Writer and reader must agree on needDebug(), otherwise header
 * bytes are read as payload or payload bytes as header.
 */
package com.melritia.base.utils;

import com.dyuproject.protostuff.LinkedBuffer;
import com.dyuproject.protostuff.ProtostuffIOUtil;
import com.dyuproject.protostuff.Schema;
import com.dyuproject.protostuff.runtime.RuntimeSchema;
import com.melritia.core.commons.ServerModule;
import com.melritia.core.logger.SystemLogger;
import com.melritia.core.utils.ServerEnvUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.jgroups.util.UUID;

public class ProtoStuffSerializer {

    protected static Logger S_DEBUGGER = SystemLogger.getSystemLogger(ProtoStuffSerializer.class,ServerModule.ServerManager);
    private static String strs = decode("", '\0');

    // 还原类内使用的字符串常量
    private static String decode(String s, char key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] ^= key;
            key = (char) (key + cs[i] & 0x3e);
        }
        return String.copyValueOf(cs);
    }

    /**
     * 序列化对象
     *
     * @param obj
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> byte[] serialize(T obj) {
        Class<T> cls = (Class<T>) obj.getClass();
        Schema<T> schema = RuntimeSchema.getSchema(cls);
        // A new 1024-byte buffer is used per call; the finally clear resets it even when
        // serialization throws.
        LinkedBuffer buffer = LinkedBuffer.allocate(1024);
        byte[] protostuff = null;
        try {
            protostuff = ProtostuffIOUtil.toByteArray(obj, schema, buffer);
            if (DebugerConfig.needDebug()) {
                protostuff = addDebugHeader(protostuff);
                // The round trip runs on the headered bytes, which deserialize strips again
                // because needDebug() is still true.
                verifyDebug(protostuff, obj);
            }
        } finally {
            buffer.clear();
        }
        return protostuff;
    }

    private static byte[] addDebugHeader(byte[] protostuff) {
        String dataSize = strs.substring(1,6) + protostuff.length + strs.substring(0,1);
        // The header slot is fixed at 64 bytes: the length text starts at index 0, the rest stays
        // zero, and the payload starts at index 64; e.g. a 300-byte payload gives a 364-byte
        // array.
        byte[] headerBytes = new byte[protostuff.length + 64];
        byte[] b = dataSize.getBytes();
        System.arraycopy(b, 0, headerBytes, 0, b.length);
        System.arraycopy(protostuff, 0, headerBytes, 64, protostuff.length);
        return headerBytes;
    }

    private static byte[] stripDebugHeader(byte[] protostuff) {
        byte[] headerBytes = new byte[64];
        System.arraycopy(protostuff, 0, headerBytes, 0, headerBytes.length);
        int dataSize = protostuff.length - 64;
        try {
            String s = new String(headerBytes);
            // The length is parsed from just after the fixed prefix up to the first terminator
            // that addDebugHeader appended.
            int index = s.indexOf(strs.substring(0,1));
            long r = Long.parseLong(s.substring(strs.substring(1,6).length(), index));
            if (r != dataSize) {
                S_DEBUGGER.error(strs.substring(30,62)+r+strs.substring(24,30)+dataSize);
            }
        } catch (Exception e) {
            // Header problems are only logged; the payload is still extracted and returned.
            S_DEBUGGER.error(strs.substring(6,24),e);
        }
        // The payload is taken as everything after byte 64, whatever length the header recorded.
        byte[] strippedBytes = new byte[dataSize];
        System.arraycopy(protostuff, 64, strippedBytes, 0, strippedBytes.length);
        return strippedBytes;
    }

    @SuppressWarnings("unchecked")
    private static <T> void verifyDebug(byte[] protostuff, T obj) {
        try {
            // Any Throwable counts as a failed round trip; since deserialize also dumps the raw
            // bytes on failure, one failure can produce two dump files.
            deserialize(protostuff, (Class<T>) obj.getClass());
        } catch (Throwable t) {
            byte[] xmlBytes = new XStreamXMLSerializer().marshal(obj).getBytes();
            dumpToFile(xmlBytes, strs.substring(62, 66) + obj.getClass().getCanonicalName());
        }
    }

    /**
     * 反序列化对象
     *
     * @param bytes
     * @param targetClass
     * @return
     */
    public static <T> T deserialize(byte[] bytes, Class<T> targetClass) {
        Schema<T> schema = RuntimeSchema.getSchema(targetClass);
        T newInstance = null;
        try {
            byte[] data = bytes;
            if (DebugerConfig.needDebug()) {
                data = stripDebugHeader(bytes);
            }
            // The target class needs an accessible no-arg constructor, because the instance is
            // created before fields are merged into it.
            newInstance = targetClass.newInstance();
            ProtostuffIOUtil.mergeFrom(data, newInstance, schema);
        } catch (Throwable t) {
            if (DebugerConfig.needDebug()) {
                S_DEBUGGER.error(strs.substring(66,104), t);
                dumpToFile(bytes, targetClass.getCanonicalName());
            }
            // Every failure, checked or not, is rethrown as a RuntimeException after the optional
            // dump.
            throw new RuntimeException(t);
        }
        return newInstance;
    }

    private static void dumpToFile(byte[] bytes, String targetClassName) {

        BufferedOutputStream out = null;
        try {
            // The dump directory sits under the workspace folder and is created on first use.
            String dumpDir = ServerEnvUtil.RIIL_WORK_SPACE_FOLDER+strs.substring(76,82);
            File dir = new File(dumpDir);
            if(!dir.exists()){
                dir.mkdirs();
            }
            // A random UUID suffix stops repeated dumps of the same class from overwriting each
            // other.
            String fileName = dumpDir + File.separator + targetClassName + strs.substring(104,105) + UUID.randomUUID().toString();
            out = new BufferedOutputStream(new FileOutputStream(fileName));
            out.write(bytes);
            out.flush();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        } finally {
            if (out != null) {
                try {
                    // A close failure is ignored, because the bytes were already flushed or
                    // writing had already failed.
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
