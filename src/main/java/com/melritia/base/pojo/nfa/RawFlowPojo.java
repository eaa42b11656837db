package com.melritia.base.pojo.nfa;

import com.melritia.base.core.ICollectionDataFilePersistence;
import com.melritia.core.utils.LoadDataInFileUtil;

import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * 原始流量 Pojo.<br>
 *
 */
@Deprecated
public class RawFlowPojo implements ICollectionDataFilePersistence {
    /** 序列化 ID. */
    private static final long   serialVersionUID = -1426323880813267485L;

    /** 名称表. */
    private static String       m_strTable       = decode("dZVIZDiwtYohXOy}EMU\t]Q\u0005p\\<tL6k_$ky", '8');

    /** 格式化时间对象. */
    private final static FastDateFormat   DATE_FORMAT      = FastDateFormat.getInstance(m_strTable.substring(15, 34));

    private int                 m_device;
    private long                m_srcAddr;
    private long                m_dstAddr;
    private int                 m_inputIndex;
    private int                 m_inputId;
    private int                 m_outputIndex;
    private int                 m_outputId;
    private int                    m_srcPort;
    private int                 m_dstPort;
    private String              m_app;
    private String              m_prot;
    private long               m_octets;
    private long               m_packets;
    private Date                m_startTime;
    private Date                m_endTime;
    private Date                m_insertTime;
    private int                 m_srcAs;
    private int                 m_dstAs;
    private int                 m_srcMask;
    private int                 m_dstMask;
    private int                 m_tos;
    private long                m_nexthop;

    /** ID. */
    private long                m_id             = -1;

    /**
     * 还原名称表.
     */
    private static String decode(String encoded, char seed) {
        char key = seed;
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        return String.copyValueOf(chars);
    }

    // ----------------Getter&Setter方法-------------------------------
    public long getSrcAddr() {
        return m_srcAddr;
    }

    public void setSrcAddr(long srcAddr) {
        this.m_srcAddr = srcAddr;
    }

    public long getDstAddr() {
        return m_dstAddr;
    }

    public void setDstAddr(long dstAddr) {
        this.m_dstAddr = dstAddr;
    }

    public int getInputIndex() {
        return m_inputIndex;
    }

    public void setInputIndex(int inputIndex) {
        this.m_inputIndex = inputIndex;
    }

    public int getOutputIndex() {
        return m_outputIndex;
    }

    public void setOutputIndex(int outputIndex) {
        this.m_outputIndex = outputIndex;
    }

    public int getSrcPort() {
        return m_srcPort;
    }

    public void setSrcPort(int srcPort) {
        this.m_srcPort = srcPort;
    }

    public int getDstPort() {
        return m_dstPort;
    }

    public void setDstPort(int dstPort) {
        this.m_dstPort = dstPort;
    }

    public String getApp() {
        return m_app;
    }

    public void setApp(String app) {
        this.m_app = app;
    }

    public String getProt() {
        return m_prot;
    }

    public void setProt(String prot) {
        this.m_prot = prot;
    }

    public long getOctets() {
        return m_octets;
    }

    public void setOctets(long octets) {
        this.m_octets = octets;
    }

    public long getPackets() {
        return m_packets;
    }

    public void setPackets(long packets) {
        this.m_packets = packets;
    }

    public Date getStartTime() {
        return m_startTime;
    }

    public void setStartTime(Date startTime) {
        this.m_startTime = startTime;
    }

    public Date getEndTime() {
        return m_endTime;
    }

    public void setEndTime(Date endTime) {
        this.m_endTime = endTime;
    }

    public Date getInsertTime() {
        return m_insertTime;
    }

    public void setInsertTime(Date insertTime) {
        this.m_insertTime = insertTime;
    }

    public int getSrcAs() {
        return m_srcAs;
    }

    public void setSrcAs(int srcAs) {
        this.m_srcAs = srcAs;
    }

    public int getDstAs() {
        return m_dstAs;
    }

    public void setDstAs(int dstAs) {
        this.m_dstAs = dstAs;
    }

    public int getSrcMask() {
        return m_srcMask;
    }

    public void setSrcMask(int srcMask) {
        this.m_srcMask = srcMask;
    }

    public int getDstMask() {
        return m_dstMask;
    }

    public void setDstMask(int dstMask) {
        this.m_dstMask = dstMask;
    }

    public int getTos() {
        return m_tos;
    }

    public void setTos(int tos) {
        this.m_tos = tos;
    }

    public long getNexthop() {
        return m_nexthop;
    }

    public void setNexthop(long nexthop) {
        this.m_nexthop = nexthop;
    }

    public int getDevice() {
        return m_device;
    }

    public void setDevice(int device) {
        this.m_device = device;
    }

    public int getInputId() {
        return m_inputId;
    }

    public void setInputId(int inputId) {
        this.m_inputId = inputId;
    }

    public int getOutputId() {
        return m_outputId;
    }

    public void setOutputId(int outputId) {
        this.m_outputId = outputId;
    }

    public long getId() {
        if (m_id == -1) {
            long rate = System.nanoTime() * 100;
            rate += Math.round(Math.random() * 99);
            m_id = rate;
        }
        return m_id;
    }

    public void setId(long m_id) {
        this.m_id = m_id;
    }

    /**
     * 转化为集合文件持久方式.
     * 
     * @return 返回 ByteBuffer.
     */
    @Override
    public ByteBuffer toCollectionFilePersistenceString() {
        Date now = new Date();
        String[] items = new String[23];
        items[0] = String.valueOf(getId());
        items[1] = String.valueOf(getDevice());
        items[2] = String.valueOf(getSrcAddr());
        items[3] = String.valueOf(getDstAddr());
        items[4] = String.valueOf(getInputIndex());
        items[5] = String.valueOf(getInputId());
        items[6] = String.valueOf(getOutputIndex());
        items[7] = String.valueOf(getOutputId());
        items[8] = String.valueOf(getSrcPort());
        items[9] = String.valueOf(getDstPort());
        items[10] = getApp() == null ? m_strTable.substring(0, 2) : getApp();
        items[11] = getProt() == null ? m_strTable.substring(0, 2) : getProt();
        items[12] = String.valueOf(getOctets());
        items[13] = String.valueOf(getPackets());
        items[14] = DATE_FORMAT.format(getStartTime() == null ? now : getStartTime());
        items[15] = DATE_FORMAT.format(getEndTime() == null ? now : getEndTime());
        items[16] = DATE_FORMAT.format(getInsertTime() == null ? now : getInsertTime());
        items[17] = String.valueOf(getSrcAs());
        items[18] = String.valueOf(getDstAs());
        items[19] = String.valueOf(getSrcMask());
        items[20] = String.valueOf(getDstMask());
        items[21] = String.valueOf(getTos());
        items[22] = String.valueOf(getNexthop());
        return LoadDataInFileUtil.writeToBuffer(items);
    }

    @Override
    public String getTableName() {
        return m_strTable.substring(2, 15);
    }

    /**
     * {@inheritDoc}<br>
     * 重写: toCollectionFilePersistenceSql 方法.<br>
     *
     * @return source 方法的返回结果
     */
    @Override
    public String[] toCollectionFilePersistenceSql() {
        Date now = new Date();
        String[] items = new String[23];
        items[0] = String.valueOf(getId());
        items[1] = String.valueOf(getDevice());
        items[2] = String.valueOf(getSrcAddr());
        items[3] = String.valueOf(getDstAddr());
        items[4] = String.valueOf(getInputIndex());
        items[5] = String.valueOf(getInputId());
        items[6] = String.valueOf(getOutputIndex());
        items[7] = String.valueOf(getOutputId());
        items[8] = String.valueOf(getSrcPort());
        items[9] = String.valueOf(getDstPort());
        items[10] = getApp();
        items[11] = getProt();
        items[12] = String.valueOf(getOctets());
        items[13] = String.valueOf(getPackets());
        items[14] = getStartTime() == null ? String.valueOf(now.getTime()) : String.valueOf(getStartTime().getTime());
        items[15] = getEndTime() == null ? String.valueOf(now.getTime()) : String.valueOf(getEndTime().getTime());
        items[16] = getInsertTime() == null ? String.valueOf(now.getTime()) : String.valueOf(getInsertTime().getTime());
        items[17] = String.valueOf(getSrcAs());
        items[18] = String.valueOf(getDstAs());
        items[19] = String.valueOf(getSrcMask());
        items[20] = String.valueOf(getDstMask());
        items[21] = String.valueOf(getTos());
        items[22] = String.valueOf(getNexthop());
        return items;
    }
}
