package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Class PolicyEventPojo.
 *
 * @see com.melritia.core.pojo.AbsPojo
 * @see com.melritia.core.cache.ICacheObject
 */
public class PolicyEventPojo extends AbsPojo implements ICacheObject {

    /** serialVersionUID. */
    private static final long serialVersionUID = -9032435860958709962L;

    /** 事件次数. */
    private int m_counts;

    /** 事件标识. */
    private String m_eventId;

    /** 事件名称. */
    private String m_events;

    /** 评估表达式描述. */
    private String m_expDesc;

    /** 启用/禁用. */
    private byte m_inUse =1;

    /** 评估表达式. */
    private String m_keyExp;

    /** 业务标签3. */
    private String m_genRuleType;

    /** 事件级别. */
    private String m_logLevel;

    /** 事件来源. */
    private String m_source;

    /** 策略标识. */
    private String m_policyId;

    /** 周期时间. */
    private int m_time;

    /** SNMP TrapType. */
    private String m_trapType;

    /** Snmp TrapGroup ... */
    private String m_trapGroup;

    /** Snmp TrapEnterprise. */
    private String m_trapEnterprise;

    /**  General 告警类型. */
    private String m_trapGeneral;

    /** Special Value. */
    private String m_trapSpecial;

    /** SNMP 告警中文模板（陷阱参数格式组合）. */
    private String m_trapTemplate;

    /** SNMP 告警英文模板（陷阱参数格式组合）. */
    private String m_trapTemplateEn;

    /** Decoded label text used for the key name and toString. */
    private static String labels;

    static {
        // Runs once at class load, before any getUUIDKeyName or toString call, since both read
        // labels.
        String encoded= "";      
        char[] chars=encoded.toCharArray();
        char key=0;
        int i=0;
        try {
            // Each char's key comes from the previous result char, so the chars must be handled in
            // order from index 0; changing one char changes every char after it.
            while (i<chars.length) {
                chars[i]=(char) (chars[i]^key);        
                // Masking with 62 keeps the key even and between 0 and 62.
                key = (char) ((key+chars[i])&62);
                i++;
            }
        } catch (Throwable e) {
            // Rethrows unchanged; any failure here fails class initialization, and the class
            // cannot be used afterwards.
            throw e;
        }
        // copyValueOf builds a new String from the array, so later writes to chars would not reach
        // labels.
        labels=String.copyValueOf(chars);
    }
    
    /**
     * Gets the counts.
     *
     * @return 事件次数
     */
    public int getCounts() {
        return m_counts;
    }

    /**
     * Gets the event id.
     *
     * @return 事件标识
     */
    public String getEventId() {
        return m_eventId;
    }

    /**
     * Gets the events.
     *
     * @return 事件名称
     */
    public String getEvents() {
        return m_events;
    }

    /**
     * Gets the exp desc.
     *
     * @return 评估表达式描述
     */
    public String getExpDesc() {
        return m_expDesc;
    }

    /**
     * Gets the gen rule type.
     *
     * @return 业务分组
     */
    public String getGenRuleType() {
        return m_genRuleType;
    }

    /**
     * Gets the in use.
     *
     * @return inUse
     */
    public byte getInUse() {
        return m_inUse;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getKey()
     */
    public String getKey() {
        // The cache key is the id from the superclass, so setKey and setId write the same value.
        return super.getId();
    }

    /**
     * Gets the key exp.
     *
     * @return 评估表达式
     */
    public String getKeyExp() {
        return m_keyExp;
    }

    /**
     * Gets the log level.
     *
     * @return 事件级别
     */
    public String getLogLevel() {
        return m_logLevel;
    }

    /**
     * Gets the policy id.
     *
     * @return 策略标识
     */
    public String getPolicyId() {
        return m_policyId;
    }

    /**
     * Gets the source.
     *
     * @return 事件来源
     */
    public String getSource() {
        return m_source;
    }

    /**
     * Gets the time.
     *
     * @return 周期时间
     */
    public int getTime() {
        return m_time;
    }

    /**
     * Gets the trap enterprise.
     *
     * @return Snmp TrapEnterprise.
     */
    public String getTrapEnterprise() {
        return m_trapEnterprise;
    }

    /**
     * getTrapGeneral.
     *
     * @return  General 告警类型.
     */
    public String getTrapGeneral() {
        return m_trapGeneral;
    }

    /**
     * getTrapSpecial.
     *
     * @return  Special Value .
     */
    public String getTrapSpecial() {
        return m_trapSpecial;
    }

    /**
     * Gets the trap template.
     *
     * @return SNMP 告警模板.
     */
    public String getTrapTemplate() {
        return m_trapTemplate;
    }

    /**
     * Gets the trap template en.
     *
     * @return SNMP 告警英文模板（陷阱参数格式组合）.
     */
    public String getTrapTemplateEn() {
        return m_trapTemplateEn;
    }

    /**
     * Gets the trap type.
     *
     * @return SNMP TrapType.
     */
    public String getTrapType() {
        return m_trapType;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getUUIDKeyName()
     */
    public String getUUIDKeyName() {
        // The key name is the first four characters of labels, so labels must hold at least four
        // characters or this throws StringIndexOutOfBoundsException.
        return labels.substring(0,4);
    }

    /**
     * Gets the win event id.
     *
     * @return Win事件标识
     */
    public String getWinEventId() {
        return m_winEventId;
    }

    /**
     * Sets the counts.
     *
     * @param pCounts the new 事件次数
     */
    public void setCounts(int pCounts) {
        m_counts = pCounts;
    }

    /**
     * Sets the event id.
     *
     * @param pEventId the new 事件标识
     */
    public void setEventId(String pEventId) {
        m_eventId = pEventId;
    }

    /**
     * Sets the events.
     *
     * @param pEvents the new 事件名称
     */
    public void setEvents(String pEvents) {
        m_events = pEvents;
    }

    /**
     * Sets the exp desc.
     *
     * @param pExpDesc the new 评估表达式描述
     */
    public void setExpDesc(String pExpDesc) {
        m_expDesc = pExpDesc;
    }

    /**
     * Sets the gen rule type.
     *
     * @param pGenRuleType the new 业务分组
     */
    public void setGenRuleType(String pGenRuleType) {
        m_genRuleType = pGenRuleType;
    }

    /**
     * Sets the in use.
     *
     * @param pInUse the new 启用/禁用
     */
    public void setInUse(byte pInUse) {
        m_inUse = pInUse;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#setKey(java.lang.String)
     */
    public void setKey(String id) {
        // Changes the id itself; there is no separate key field.
        super.setId(id);
    }

    /**
     * Sets the key exp.
     *
     * @param pKeyExp the new 评估表达式
     */
    public void setKeyExp(String pKeyExp) {
        m_keyExp = pKeyExp;
    }

    /**
     * Sets the log level.
     *
     * @param pLogLevel the new 事件级别
     */
    public void setLogLevel(String pLogLevel) {
        m_logLevel = pLogLevel;
    }

    /**
     * Sets the policy id.
     *
     * @param pPolicyId the new 所属策略标识
     */
    public void setPolicyId(String pPolicyId) {
        m_policyId = pPolicyId;
    }

    /**
     * Sets the source.
     *
     * @param pSource the new 事件来源
     */
    public void setSource(String pSource) {
        m_source = pSource;
    }

    /**
     * Sets the time.
     *
     * @param pTime the new 周期时间
     */
    public void setTime(int pTime) {
        m_time = pTime;
    }

    /**
     * Sets the trap enterprise.
     *
     * @param pTrapEnterprise the new SNMP TrapEnterprise.
     */
    public void setTrapEnterprise(String pTrapEnterprise) {
        m_trapEnterprise = pTrapEnterprise;
    }

    /**
     * setTrapGeneral.
     *
     * @param pTrapGeneral the new General 告警类型.
     */
    public void setTrapGeneral(String pTrapGeneral) {
        m_trapGeneral = pTrapGeneral;
    }

    /**
     * setTrapSpecial.
     *
     * @param pTrapSpecial the new Special Value  .
     */
    public void setTrapSpecial(String pTrapSpecial) {
        m_trapSpecial = pTrapSpecial;
    }

    /**
     * Sets the trap template.
     *
     * @param pTrapTemplate the new SNMP 事件中文模板.
     */
    public void setTrapTemplate(String pTrapTemplate) {
        m_trapTemplate = pTrapTemplate;
    }

    /**
     * Sets the trap template en.
     *
     * @param pTrapTemplateEn the new SNMP 事件英文模板（陷阱参数格式组合）.
     */
    public void setTrapTemplateEn(String pTrapTemplateEn) {
        m_trapTemplateEn = pTrapTemplateEn;
    }

    /**
     * Sets the trap type.
     *
     * @param pTrapType the new SNMP TrapType.
     */
    public void setTrapType(String pTrapType) {
        m_trapType = pTrapType;
    }

    /**
     * Sets the win event id.
     *
     * @param pWinEventId the new Win事件标识
     */
    public void setWinEventId(String pWinEventId) {
        m_winEventId = pWinEventId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Each value follows a label slice of labels and is followed by the substring(5,7)
        // separator; label slices run from the end of labels backwards. The highest end index read
        // is 174, so labels needs at least 174 characters. Adding a field means choosing new
        // offsets into labels.
        return new ToStringBuilder(this).append(labels.substring(173,174)).append(labels.substring(166,173)).append(getCounts()).append(labels.substring(5,7)).append(labels.substring(158,166)).append(getEventId()).append(labels.substring(5,7)).append(labels.substring(151,158)).append(getEvents()).append(labels.substring(5,7)).append(labels.substring(143,151)).append(getExpDesc()).append(labels.substring(5,7)).append(labels.substring(140,143)).append(getId()).append(labels.substring(5,7)).append(labels.substring(134,140)).append(getInUse()).append(labels.substring(5,7)).append(labels.substring(127,134)).append(getKeyExp()).append(labels.substring(5,7)).append(labels.substring(118,127)).append(getLogLevel()).append(labels.substring(5,7)).append(labels.substring(110,118)).append(getSource()).append(labels.substring(5,7)).append(labels.substring(98,110)).append(getWinEventId()).append(labels.substring(5,7)).append(labels.substring(89,98)).append(getPolicyId()).append(labels.substring(5,7)).append(labels.substring(84,89)).append(getTag1()).append(labels.substring(5,7)).append(labels.substring(79,84)).append(getTag2()).append(labels.substring(5,7)).append(labels.substring(74,79)).append(getTime()).append(labels.substring(5,7)).append(labels.substring(59,74)).append(getTrapEnterprise()).append(labels.substring(5,7)).append(labels.substring(47,59)).append(getTrapGeneral()).append(labels.substring(5,7)).append(labels.substring(35,47)).append(getTrapSpecial()).append(labels.substring(5,7)).append(labels.substring(22,35)).append(getTrapTemplate()).append(labels.substring(5,7)).append(labels.substring(7,22)).append(getTrapTemplateEn()).append(labels.substring(5,7)).append(labels.substring(4,5)).toString();
    }

    /** Win事件标识. */
    private String m_winEventId;

    /**
     * Declared outside the other trap accessors; like the other fields it is a plain value with no
     * checks.
     */
    public String getTrapGroup() {
        return m_trapGroup;
    }

    public void setTrapGroup(String trapGroup) {
        this.m_trapGroup = trapGroup;
    }

}
