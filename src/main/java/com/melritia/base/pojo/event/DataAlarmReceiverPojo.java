/*
 * Links one alarm send to one receiver, holding the send id and the receiver's id and name as a
 * cacheable AbsPojo. The cache key is the inherited id, read and written through getKey and
 * setKey. toString and getUUIDKeyName take their fixed text from the static fieldNames, which is
 * built once at class load.
 */
package com.melritia.base.pojo.event;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DataAlarmReceiverPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = -2207248508774446537L;
    private String m_alarmSendId;

    private String m_receiverId;

    private String m_receiverName;
    private static String fieldNames;

    static {
        // Runs once per class load, and every instance shares the result. toString needs the
        // string to reach index 53.
        String s = "";
        char c = 14;
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] ^= c;
            c = (char) (c + cs[i] & 62);
        }
        fieldNames = String.copyValueOf(cs);
    }

    /**
     * @see com.melritia.core.cache.ICacheObject#getKey()
     */
    @Override
    public String getKey() {
        return getId();
    }

    @Override
    public String getUUIDKeyName() {
        return DataAlarmReceiverPojo.fieldNames.substring(0, 4);
    }

    @Override
    public void setKey(String key) {
        setId(key);
    }


    /**
     * @return the 发送编号
     * @see m_alarmSendId
     */
    public String getAlarmSendId() {
        return m_alarmSendId;
    }

    /**
     * @param alarmSendId the 发送编号 to set
     * @see m_alarmSendId
     */
    public void setAlarmSendId(String alarmSendId) {
        m_alarmSendId = alarmSendId;
    }

    /**
     * @return the 受理人名称
     * @see m_receiverName
     */
    public String getReceiverName() {
        return m_receiverName;
    }

    /**
     * @param receiverName the 受理人名称 to set
     * @see m_receiverName
     */
    public void setReceiverName(String receiverName) {
        m_receiverName = receiverName;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append(fieldNames.substring(52, 53)).append(fieldNames.substring(38, 52)).
                append(getAlarmSendId()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(25, 38)).
                append(getReceiverId()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(22, 25)).
                append(getId()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(7, 22)).
                append(getReceiverName()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(4, 5)).
                toString();
    }

    /**
     * @return the 受理人编号
     * @see m_receiverId
     */
    public String getReceiverId() {
        return m_receiverId;
    }

    /**
     * @param receiverId the 受理人编号 to set
     * @see m_receiverId
     */
    public void setReceiverId(String receiverId) {
        m_receiverId = receiverId;
    }
}
