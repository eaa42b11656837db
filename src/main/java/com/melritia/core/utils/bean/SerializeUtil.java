/*
 * Writes an object to a file with Java serialization, replacing any existing content, and reads
 * such a file back, casting the result to the class the caller names.
 */
package com.melritia.core.utils.bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象与二进制文件（Java 序列化）的转换
 */
public class SerializeUtil {

    public static void convertObjectToBin(Serializable obj, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(obj);
        }
    }

    public static <T> T convertBinToObject(Class<T> clazz, File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A stored object of another type throws ClassCastException here.
            return clazz.cast(in.readObject());
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as IOException, so callers handle a single checked type.
            throw new IOException(e);
        }
    }
}
