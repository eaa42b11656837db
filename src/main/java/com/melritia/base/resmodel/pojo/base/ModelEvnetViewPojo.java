/*
 * Extends the event definition with the id of the model it belongs to. Unlike its parent, setKey
 * writes through to setId, so the key and the id change together, and getUUIDKeyName returns null.
 * toString appends the parent's output and then adds the model id under a label from its own
 * string table.
 */
package com.melritia.base.resmodel.pojo.base;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ModelEvnetViewPojo extends EventBasePojo
{
    private static final long serialVersionUID = 3511728687359834458L;

    /**
     * Hides the parent's S_CACHE_KEY, so which value a caller gets depends on the class named in
     * the reference.
     */
    public static final String S_CACHE_KEY = "modelEvnetView"; 

    private static final String UUID_KEY_NAME = null; 

    private String m_modelId;

    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        char key = '\u0012';
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    @Override
    public String getKey()
    {
        return this.getId();
    }

    public String getModelId()
    {
        return m_modelId;
    }

    @Override
    public String getUUIDKeyName()
    {
        return UUID_KEY_NAME;
    }

    @Override
    public void setKey(String key)
    {
        // Replaces the parent's empty setKey; assigning a key here overwrites the id.
        setId(key);
    }

    public void setModelId(String modelId)
    {
        m_modelId = modelId;
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this).appendSuper(super.toString()).append(s_strings.substring(0, 9), m_modelId).toString();
    }
}
