/*
 * Holds one historical health sample for a resource: data, insert and task times, the resource and
 * its types, a weight, a summary method, and five health readings (overall, min, max, start, end),
 * each paired with an adjusted value. Each adjusted value starts at the int id of
 * Status4Avail.UNKNOWN, and each 4Display method passes the adjusted value to
 * DataUtils.getBusy4Display when it is zero or more, else the raw reading. Task time has raw, day,
 * datetime and epoch-millisecond views, each handling a null time itself. getCompanyId never
 * returns null, and toString reads through it.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.DatetimeUtils;
import com.melritia.core.pojo.AbsPojo;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BizDataHiPojo extends AbsPojo {
    private static final long serialVersionUID = -134118205606378539L;
    private Date m_dataTime;
    private String m_resId;
    private String m_resTypeName;
    private String m_bizResType;
    private int m_health;
    /**
     * Override for m_health, shown by getHealth4Display whenever it is zero or more.
     */
    private int m_healthAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int();
    /**
     * Kept as a String, unlike the Date time fields; nothing here converts it.
     */
    private String m_lastTime;
    private Date m_insertTime;
    private Date m_taskTime;
    private int m_weight;
    
    private int m_healthMin;
    private int m_healthMinAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int();
    private int m_healthMax;
    private int m_healthMaxAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int();
    private int m_healthStart;
    private int m_healthStartAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int();
    private int m_healthEnd;
    private int m_healthEndAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int();
    
    private int m_sumMethod;

    private static final String s;

    // decodes the string table used by the members below
    static {
        char key = '.';
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s = String.copyValueOf(chars);
    }

    public String getBizResType() {
        return m_bizResType;
    }

    public Date getDataTime() {
        return m_dataTime;
    }

    public int getHealth() {
        return m_health;
    }
    
    /**
     * E.g. adjust 75, health 60 shows 75; adjust -1, health 60 shows 60. The setters never touch
     * each other's field, so an override is cleared only by setting its adjust below zero.
     */
    public String getHealth4Display(){
        if(m_healthAdjust >= 0){
            return DataUtils.getBusy4Display(m_healthAdjust);
        }
        return DataUtils.getBusy4Display(m_health);
    }

    public Date getInsertTime() {
        return m_insertTime;
    }

    public String getLastTime() {
        return m_lastTime;
    }

    public String getResTypeName() {
        return m_resTypeName;
    }

    public String getResId() {
        return m_resId;
    }

    public Date getTaskTime() {
        return m_taskTime;
    }

    /**
     * A null task time gives null and a ParseException gives an empty string, because substring(0,
     * 0) is always empty, so callers must handle both results.
     */
    public String getTaskTime4Day() {
        if (null == m_taskTime) {
            return null;
        }
        try {
            return DatetimeUtils.dateToString(m_taskTime);
        } catch (ParseException e) {
            return s.substring(0, 0);
        }
    }
    
    /**
     * Returns 0 instead of failing when no task time is set, so 0 also stands for a missing time.
     */
    public long getTaskTimeStamp() {
        if (null == m_taskTime) {
            return 0L;
        }
        return m_taskTime.getTime();
    }

    /**
     * Same null and failure handling as getTaskTime4Day, formatted with
     * DatetimeUtils.datetimeToString instead.
     */
    public String getTaskTime4Display() {
        if (null == m_taskTime) {
            return null;
        }
        try {
            return DatetimeUtils.datetimeToString(m_taskTime);
        } catch (ParseException e) {
            return s.substring(0, 0);
        }
    }

    /**
     * First four characters of the string table s.
     */
    public String getUUIDKeyName() {
        return s.substring(0, 4);
    }

    public int getWeight() {
        return m_weight;
    }

    public void setBizResType(String bizResType) {
        this.m_bizResType = bizResType;
    }

    public void setDataTime(Date dataTime) {
        this.m_dataTime = dataTime;
    }

    public void setHealth(int health) {
        this.m_health = health;
    }

    public void setInsertTime(Date insertTime) {
        this.m_insertTime = insertTime;
    }

    public void setLastTime(String lastTime) {
        this.m_lastTime = lastTime;
    }

    public void setResTypeName(String resTypeName) {
        this.m_resTypeName = resTypeName;
    }

    public void setResId(String resId) {
        this.m_resId = resId;
    }

    public void setTaskTime(Date taskTime) {
        this.m_taskTime = taskTime;
    }

    public void setWeight(int weight) {
        this.m_weight = weight;
    }

    public String toString() {

        // Label slices of s alternate with values and s[5,7) follows each; the company id is read
        // through getCompanyId, so a missing one shows as empty text.
        return new ToStringBuilder(this).append(s.substring(90, 91))
                .append(s.substring(79, 90)).append(getBizResType())
                .append(s.substring(5, 7)).append(s.substring(69, 79))
                .append(getCompanyId()).append(s.substring(5, 7))
                .append(s.substring(60, 69)).append(getDataTime())
                .append(s.substring(5, 7)).append(s.substring(53, 60))
                .append(getHealth()).append(s.substring(5, 7))
                .append(s.substring(50, 53)).append(getId())
                .append(s.substring(5, 7)).append(s.substring(39, 50))
                .append(getInsertTime()).append(s.substring(5, 7))
                .append(s.substring(33, 39)).append(getResId())
                .append(s.substring(5, 7)).append(s.substring(28, 33))
                .append(getTag1()).append(s.substring(5, 7))
                .append(s.substring(23, 28)).append(getTag2())
                .append(s.substring(5, 7)).append(s.substring(14, 23))
                .append(getTaskTime()).append(s.substring(5, 7))
                .append(s.substring(7, 14)).append(getWeight())
                .append(s.substring(5, 7)).append(s.substring(4, 5))

                .toString();
    }

    public int getHealthMin() {
        return m_healthMin;
    }
    
    /**
     * Same rule as getHealth4Display, applied to the min reading and its adjust.
     */
    public String getHealthMin4Display(){
        if(m_healthMinAdjust >= 0){
            return DataUtils.getBusy4Display(m_healthMinAdjust);
        }
        return DataUtils.getBusy4Display(m_healthMin);
    }

    public void setHealthMin(int m_healthMin) {
        this.m_healthMin = m_healthMin;
    }

    public int getHealthMax() {
        return m_healthMax;
    }
    
    /**
     * Same rule as getHealth4Display, applied to the max reading and its adjust.
     */
    public String getHealthMax4Display(){
        if(m_healthMaxAdjust >= 0){
            return DataUtils.getBusy4Display(m_healthMaxAdjust);
        }
        return DataUtils.getBusy4Display(m_healthMax);
    }

    public void setHealthMax(int m_healthMax) {
        this.m_healthMax = m_healthMax;
    }

    public int getHealthStart() {
        return m_healthStart;
    }
    
    /**
     * Same rule as getHealth4Display, applied to the start reading and its adjust.
     */
    public String getHealthStart4Display(){
        if(m_healthStartAdjust >= 0){
            return DataUtils.getBusy4Display(m_healthStartAdjust);
        }
        return DataUtils.getBusy4Display(m_healthStart);
    }

    public void setHealthStart(int m_healthStart) {
        this.m_healthStart = m_healthStart;
    }

    public int getHealthEnd() {
        return m_healthEnd;
    }
    
    /**
     * Same rule as getHealth4Display, applied to the end reading and its adjust.
     */
    public String getHealthEnd4Display(){
        if(m_healthEndAdjust >= 0){
            return DataUtils.getBusy4Display(m_healthEndAdjust);
        }
        return DataUtils.getBusy4Display(m_healthEnd);
    }

    public void setHealthEnd(int m_healthEnd) {
        this.m_healthEnd = m_healthEnd;
    }

    public int getSumMethod() {
        return m_sumMethod;
    }

    public void setSumMethod(int m_sumMethod) {
        this.m_sumMethod = m_sumMethod;
    }
    
    @Override
    public String getCompanyId(){
        if(null == m_company_id){
            return s.substring(0, 0);
        }
        return m_company_id;
    }

    public int getHealthAdjust() {
        return m_healthAdjust;
    }

    /**
     * A negative value makes getHealth4Display fall back to m_health.
     */
    public void setHealthAdjust(int m_healthAdjust) {
        this.m_healthAdjust = m_healthAdjust;
    }

    public int getHealthMinAdjust() {
        return m_healthMinAdjust;
    }

    public void setHealthMinAdjust(int m_healthMinAdjust) {
        this.m_healthMinAdjust = m_healthMinAdjust;
    }

    public int getHealthMaxAdjust() {
        return m_healthMaxAdjust;
    }

    public void setHealthMaxAdjust(int m_healthMaxAdjust) {
        this.m_healthMaxAdjust = m_healthMaxAdjust;
    }

    public int getHealthStartAdjust() {
        return m_healthStartAdjust;
    }

    public void setHealthStartAdjust(int m_healthStartAdjust) {
        this.m_healthStartAdjust = m_healthStartAdjust;
    }

    public int getHealthEndAdjust() {
        return m_healthEndAdjust;
    }

    public void setHealthEndAdjust(int m_healthEndAdjust) {
        this.m_healthEndAdjust = m_healthEndAdjust;
    }

}
