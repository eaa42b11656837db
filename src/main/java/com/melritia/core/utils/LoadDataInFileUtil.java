/*
 * Joins field values into a single line and returns its UTF-8 bytes in a buffer ready to read from
 * position 0.
 */
package com.melritia.core.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * MySQL LOAD DATA INFILE 文本文件的一行：字段以制表符分隔，换行结束，空值写为 \N
 */
public class LoadDataInFileUtil {

    private static final String S_FIELD_SEPARATOR = "\t";

    private static final String S_LINE_END = "\n";

    private static final String S_NULL = "\\N";

    public static ByteBuffer writeToBuffer(String[] fields) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                line.append(S_FIELD_SEPARATOR);
            }
            // Fields {"42", null, "UDP"} give 42, tab, \N, tab, UDP and a newline, while an empty
            // array gives just the newline.
            line.append(fields[i] == null ? S_NULL : fields[i]);
        }
        line.append(S_LINE_END);
        return ByteBuffer.wrap(line.toString().getBytes(StandardCharsets.UTF_8));
    }
}
