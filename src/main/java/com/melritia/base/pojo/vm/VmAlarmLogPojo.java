/*
 * Holds one VMware alarm log record: the alarm's name, status, level and confirmation flag, the
 * resource instance and type, the company, and several timestamps. Fields are plain get/set pairs,
 * except the alarm and confirmation times. Those are stored as Date but returned as strings
 * formatted by DatetimeUtils. The UUID key name is a prefix of a string built once in the static
 * block.
 */
package com.melritia.base.pojo.vm;

import com.melritia.base.utils.DatetimeUtils;
import com.melritia.core.pojo.AbsPojo;

import java.text.ParseException;
import java.util.Date;

/**
 * VMware告警日志
 *
 */
public class VmAlarmLogPojo extends AbsPojo {
    /**
     * 私有化版本UID
     */
    private static final long serialVersionUID = 1636109265708539368L;

    /**
     * 告警名称
     */
    private String m_alarmName;

    /**
     * 告警状态
     */
    private String m_alarmStatus;

    /**
     * 确认标记
     */
    private String m_confirm;

    /**
     * 告警等级
     */
    private int m_alarmLevel;

    /**
     * 告警类型
     */
    private String m_resourceType;

    /**
     * 告警时间
     */
    private Date m_alarmTime;

    /**
     * 确认时间
     */
    private Date m_confirmTime;

    /**
     * 公司ID
     */
    private String m_companyId;

    /**
     * 记录入库时间
     */
    private Date m_insertTime;


    /**
     * 资源实例ID
     */
    private String m_instId;
    /**
     * 资源类型ID
     */
    private String m_resTypeId;
    /**
     * 资源类型名称
     */
    private String m_resTypeName;



    /**
     * 任务时间
     */
    private Date m_taskTime;


    /**
     * 解码后的键名字符串
     */
    private static String uuidKeyNames="";

    static {
        // Builds uuidKeyNames once at class load. Each char is XORed with a running key that
        // starts at 24. After each step the key becomes the decoded char plus the old key, masked
        // with 62, so every output char depends on all the chars before it.
        String u="";
        char[] us=u.toCharArray();
        char chuu = 24;
        try {
            for(int i=0;i<us.length;i++) {
                us[i] ^= chuu;
                chuu = (char)((char)(us[i]+chuu)&62);
            }
        } catch (Throwable e) {
            // Any Throwable from the loop is rethrown unchanged, so a failure here makes class
            // initialization fail.
            throw e;
        }
        uuidKeyNames=String.copyValueOf(us);
    }

    @Override
    public String getId() {
        return super.getId();
    }


    public String getConfirm() {
        return m_confirm;
    }

    public void setConfirm(String confirm) {
        this.m_confirm = confirm;
    }

    public String getResourceType() {
        return m_resourceType;
    }

    public void setResourceType(String resourceType) {
        this.m_resourceType = resourceType;
    }


    /**
     * Returns null when no confirmation time has been set; otherwise it returns the Date rendered
     * as text by DatetimeUtils. The ParseException in the signature comes from that call.
     */
    public String getConfirmTime() throws ParseException {
        if(null == m_confirmTime) {
            return null;
        }
        return DatetimeUtils.datetimeToString(m_confirmTime);
    }

    public void setConfirmTime(Date confirmTime) {
        this.m_confirmTime = confirmTime;
    }

    @Override
    public String getUUIDKeyName() {
        // The key name is the first 36 characters of the string built in the static block, so that
        // string must hold at least 36 characters.
        return uuidKeyNames.substring(0, 36);
    }


    public String getAlarmName() {
        return m_alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.m_alarmName = alarmName;
    }

    public String getAlarmStatus() {
        return m_alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.m_alarmStatus = alarmStatus;
    }

    /**
     * Formats the stored Date through DatetimeUtils. The setter takes a Date, so the value goes in
     * as a Date and comes out as a String.
     */
    public String getAlarmTime() throws ParseException {

        return DatetimeUtils.datetimeToString(m_alarmTime);
    }

    public void setAlarmTime(Date alarmTime) {
        this.m_alarmTime = alarmTime;
    }

    public String getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(String companyId) {
        this.m_companyId = companyId;
    }

    /**
     * Unlike the alarm and confirmation times, the insert time and task time are handed back as
     * raw Date objects.
     */
    public Date getInsertTime() {
        return m_insertTime;
    }

    public void setInsertTime(Date insertTime) {
        this.m_insertTime = insertTime;
    }

    public String getInstId() {
        return m_instId;
    }

    public void setInstId(String instId) {
        this.m_instId = instId;
    }

    public String getResTypeId() {
        return m_resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.m_resTypeId = resTypeId;
    }

    public String getResTypeName() {
        return m_resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.m_resTypeName = resTypeName;
    }

    public Date getTaskTime() {
        return m_taskTime;
    }

    public void setTaskTime(Date taskTime) {
        this.m_taskTime = taskTime;
    }


    /**
     * A level that was never set reads as 0, the int default.
     */
    public int getAlarmLevel() {
        return m_alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.m_alarmLevel = alarmLevel;
    }

}
