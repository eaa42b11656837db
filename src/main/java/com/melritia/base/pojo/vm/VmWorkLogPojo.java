/*
 * Holds one VM work log record: company, resource instance and type, owner, and the work's name,
 * level, status, result and times. All fields are plain get/set pairs. getUUIDKeyName and toString
 * both take their text from uuidKeyNames, cutting it by fixed character ranges; that string is
 * built once in the static block. toString also reads the id and four tag values inherited from
 * AbsPojo.
 */
package com.melritia.base.pojo.vm;

import com.melritia.core.pojo.AbsPojo;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *VM接口日志
 *
 */
public class VmWorkLogPojo extends AbsPojo {

    /**
     * 私有化版本UID
     */
    private static final long serialVersionUID = 1163385553239341942L;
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
     * 所有者
     */
    private String m_owner;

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
     * 工作等级
     */
    private int  m_workLevel;

    /**
     * 名称
     */
    private String m_workName;

    /**
     * 工作的执行结果
     */
    private String m_workResultName;

    /**
     * 工作的状况
     */
    private String m_workStatus;

    /**
     * workTime
     */
    private Date m_workTime;


    /**
     * 解码后的键名字符串
     */
    private static String uuidKeyNames="";

    static {
        // Builds uuidKeyNames once at class load. Each char is XORed with a running key that
        // starts at 34. After each step the key becomes the decoded char plus the old key, masked
        // with 62, so every output char depends on all the chars before it.
        String u="";
        char[] us=u.toCharArray();
        char chuu = 34;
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
    public String getUUIDKeyName() {
        // The key name is the first four characters, indexes 0 to 3, of the built string. The
        // ranges toString uses all start at index 4 or later, so the two uses never overlap.
        return uuidKeyNames.substring(0, 4);
    }



    public String getCompanyId() {
        return m_companyId;
    }



    public void setCompanyId(String companyId) {
        this.m_companyId = companyId;
    }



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

    /**
     * get owner
     *
     * @return
     */
    public String getOwner() {
        return m_owner;
    }

    /**
     * 设置 owner
     *
     * @param owner
     */
    public void setOwner(String owner) {
        this.m_owner = owner;
    }

    /**
     * 获取资源类型
     *
     * @return
     */
    public String getResTypeId() {
        return m_resTypeId;
    }

    /**
     * 设置资源类型
     *
     * @param resTypeId
     */
    public void setResTypeId(String resTypeId) {
        this.m_resTypeId = resTypeId;
    }

    /**
     * 获取资源类型名称
     *
     * @return
     */
    public String getResTypeName() {
        return m_resTypeName;
    }

    /**
     * 设置资源类型名称
     *
     * @param resTypeName
     */
    public void setResTypeName(String resTypeName) {
        this.m_resTypeName = resTypeName;
    }

    /**
     * 获取任务时间
     *
     * @return
     */
    public Date getTaskTime() {
        return m_taskTime;
    }

    /**
     * 设置任务时间
     *
     * @param taskTime
     */
    public void setTaskTime(Date taskTime) {
        this.m_taskTime = taskTime;
    }



    /**
     * get workLevel
     *
     * @return
     */
    public int  getWorkLevel() {
        // A level that was never set reads as 0, the int default.
        return m_workLevel;
    }

    /**
     * 设置 workLevel
     *
     * @param workLevel
     */
    public void setWorkLevel(int  workLevel) {
        this.m_workLevel = workLevel;
    }

    /**
     * get workName
     *
     * @return
     */
    public String getWorkName() {
        return m_workName;
    }

    /**
     * 设置 workName
     *
     * @param workName
     */
    public void setWorkName(String workName) {
        this.m_workName = workName;
    }


    /**
     * get workResultName
     *
     * @return
     */
    public String getWorkResultName() {
        return m_workResultName;
    }

    /**
     * 设置 workResultName
     *
     * @param workResultName
     */
    public void setWorkResultName(String workResultName) {
        this.m_workResultName = workResultName;
    }

    /**
     * get workStatus
     *
     * @return
     */
    public String getWorkStatus() {
        return m_workStatus;
    }

    /**
     * 设置 workStatus
     *
     * @param workStatus
     */
    public void setWorkStatus(String workStatus) {
        this.m_workStatus = workStatus;
    }




    /**
     * get work Time
     *
     * @return
     */
    public Date getWorkTime() {
        return m_workTime;
    }

    /**
     * 设置 workTime
     *
     * @param workTime
     */
    public void setWorkTime(Date workTime) {
        this.m_workTime = workTime;
    }


    @Override
    public String toString() {
        // Opens with the slice at 149, then adds 17 fields in this order: companyId, id,
        // insertTime, instId, owner, resTypeId, resTypeName, tag1 to tag4, taskTime, workLevel,
        // workName, workResultName, workStatus, workTime. Each field value is preceded by its own
        // label slice. Label slices walk down the string without gaps: companyId's label is 139 to
        // 148, ten chars, and workTime's label is 7 to 15, nine chars. The slice 5 to 6 comes
        // before every field except the first and also before the closing slice at 4. So the
        // string needs at least 150 characters, and a new field needs a label range of its own.
        // Each piece goes into ToStringBuilder as a separate value, so its default style decides
        // how the pieces are joined.
        return new ToStringBuilder(this)

                .append(uuidKeyNames.substring(149, 150))

                .append(uuidKeyNames.substring(139, 149))
                .append(getCompanyId())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(136, 139))
                .append(getId())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(125, 136))
                .append(getInsertTime())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(118, 125))
                .append(getInstId())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(112, 118))
                .append(getOwner())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(102, 112))
                .append(getResTypeId())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(90, 102))
                .append(getResTypeName())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(85, 90))
                .append(getTag1())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(80, 85))
                .append(getTag2())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(75, 80))
                .append(getTag3())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(70, 75))
                .append(getTag4())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(61, 70))
                .append(getTaskTime())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(51, 61))
                .append(getWorkLevel())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(42, 51))
                .append(getWorkName())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(27, 42))
                .append(getWorkResultName())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(16, 27))
                .append(getWorkStatus())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(7, 16))
                .append(getWorkTime())

                .append(uuidKeyNames.substring(5, 7))
                .append(uuidKeyNames.substring(4, 5))

                .toString();
    }

}
