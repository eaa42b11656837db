/*
 * Holds one topology link between a source and a destination endpoint, each described by id, IP,
 * interface index, interface name and port, plus link attributes and a setting that tells which
 * end gathered the link. The link's identity comes from getLinkIdByPort, which puts both endpoint
 * keys into a sorted set, so a link and its reversed copy compare equal and share a hash code.
 * equals and hashCode both use that id, and getLinkIdByIf builds the same kind of id from
 * interface indexes. Default field values and all label text come from slices of a static string
 * table that the static block fills when the class is initialized.
 */
package com.melritia.base.pojo.topo;

import com.melritia.base.pojo.enums.Enum4Topo;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 记录拓扑链路信息
 */
public class LinkPojo extends AbsPojo implements ICacheObject
{
    private static final long serialVersionUID = -2469058805749547762L;

    public static final String S_CACHE_KEY = "link";

    /**
     * Ids and IPs default to a slice of the shared table, and their setters store that same slice
     * in place of null, so the initializers and setters do not leave these four fields null.
     */
    private String                 m_srcId            = decoded.substring(0,0);

    /**
     * neighbor
     */
    private String                 m_destId           = decoded.substring(0,0);
    private String                 m_srcIp            = decoded.substring(0,0);
    private String                 m_destIp           = decoded.substring(0,0);
    /**
     * 索引值
     */
    private String                 m_srcIf            = decoded.substring(3,5);
    /**
     * 索引值
     */
    private String                 m_destIf           = decoded.substring(3,5);

    /**
     * 名称
     */
    private String                 m_srcIfName        = decoded.substring(0,0);
    /**
     * 名称
     */
    private String                 m_destIfName       = decoded.substring(0,0);

    /**
     * Port fields, like the interface index fields, start from another table slice, but their
     * setters store whatever they are given, null included; a null port then appears as the text
     * null inside the endpoint key.
     */
    private String                 m_srcPort          = decoded.substring(3,5);

    private String                 m_destPort         = decoded.substring(3,5);
    
    private String                 m_remoteIp         ;
    /**
     * 链路类型
     */
    private String                 m_linkType         ;

    private String                 m_linkSpeed        ;

    /**
     * The three flags are bytes, and the boolean getters accept only 1 as true; the boolean
     * setters write 1 or -1, so an untouched flag (0) and a cleared flag (-1) both read as false.
     */
    private byte                   m_isTrunk          ;

    /**
     * Links count as physical unless setIsPhysics changes it.
     */
    private byte                   m_isPhysics        = 1;

    private byte                   m_isBackup         ;

    private String                 m_srcSubInstId     ;

    private String                 m_destSubInstId    ;

    /**
     * 创建该链路信息的一端
     */
    private String                 m_gatherIf          = decoded.substring(0,3);
    
    /**
     * 链路连接的所属域ID
     */
	private String                 m_serverId         ;

    private Date                   m_createTime       ;

    private Date                   m_updateTime       ;

    private String                 m_outDirection     ;

    private String                 m_memo             ;
    private String  m_devId;      
    
    private Enum4Topo.LinkSubType   m_linkSubType;
   

    @Override
    public boolean equals(Object object)
    {
        // Two links are equal when they have the same class and their port-based link ids match,
        // whichever end is the source; link type, IPs and the other fields are ignored. Because
        // the id is computed from mutable fields, changing the ids or ports of a link already held
        // in a hash-based collection leaves it filed under its old hash.
        if (null == object)
            return false;
        if (this == object)
            return true;
        if (this.getClass()!=object.getClass())
            return false;
        final LinkPojo other = (LinkPojo) object;
        if(this.getLinkIdByPort().equals(other.getLinkIdByPort()))
            return true;
        else
            return false;
    }

    public Date getCreateTime()
    {
        return this.m_createTime;
    }

    /**
     * 获取目的设备索引接口的KEY
     *
     * @return
     */
    private String destIdKeyByIf()
    {
        // The endpoint key is the id, a separator slice from the table, then the interface index;
        // StringBuffer turns a null index into the text null.
        final StringBuffer sb = new StringBuffer(decoded.substring(0,0)  );
        sb.append(this.m_destId);
        sb.append(decoded.substring(5,6));
        sb.append(this.m_destIf);
        return sb.toString();
    }

    /**
     * 获取目的设备端口的KEY
     *
     * @return
     */
    private String destIdKeyByPort()
    {
        final StringBuffer sb = new StringBuffer(decoded.substring(0,0));
        sb.append(this.m_destId);
        sb.append(decoded.substring(5,6));
        sb.append(this.m_destPort);
        return sb.toString();
    }

    public String getDestId()
    {
        return this.m_destId;
    }

    public String getDestIf()
    {
        return this.m_destIf;
    }

    public String getDestIp()
    {
        return this.m_destIp;
    }

    public String getDestPort()
    {
        return this.m_destPort;
    }

    @Deprecated
    public String getDestSubInstId()
    {
        return this.m_destSubInstId;
    }

    public String getGatherIf()
    {
        return this.m_gatherIf;
    }

    @Deprecated
    public String getGatherSubInstId()
    {
        // Deprecated lookup of the gathering end's sub-instance id, which picks the end the same
        // way getGatherInstId does.
        if (Enum4Topo.GatherIfType.SRC.getId().equalsIgnoreCase(this.m_gatherIf))
            return this.m_srcSubInstId;

        return this.m_destSubInstId;
    }

    public String getGatherInstId()
    {
        // A gather value that matches the SRC type id, ignoring case, selects the source end. Any
        // other value, null included, selects the destination end, because equalsIgnoreCase
        // returns false for null.
        if (Enum4Topo.GatherIfType.SRC.getId().equalsIgnoreCase(this.m_gatherIf))
            return this.m_srcId;

        return this.m_destId;
    }

    public String getGatherIfIndex()
    {
        // String.valueOf on a null index yields the text null, so this method does not return
        // null.
        if (Enum4Topo.GatherIfType.SRC.getId().equalsIgnoreCase(this.m_gatherIf))
            return String.valueOf(this.m_srcIf) ;

        return String.valueOf(this.m_destIf) ;
    }

    /**
     *
     * @return the isBackup
     */
    public byte getIsBackup()
    {
        return this.m_isBackup;
    }

    /**
     *
     * @return the isPhysics
     */
    public byte getIsPhysics()
    {
        return this.m_isPhysics;
    }

    /**
     *
     * @return the isTrunk
     */
    public byte getIsTrunk()
    {
        return this.m_isTrunk;
    }

    public String getKey()
    {
        // The cache key is the inherited id, so setKey and setId change the same value.
        return this.getId();
    }


    /**
     * 基于Interface index来判断的Key
     *
     * @return
     */
    public String getLinkIdByIf()
    {
        // A TreeSet sorts the two endpoint keys, so a link from A to B and one from B to A give
        // the same string; keys k1 and k2 yield [k1, k2] in either order. If both keys are equal,
        // the set holds one element and the id has a single entry.
        final Set<String> endpointKeys = new TreeSet<String>();
        endpointKeys.add(this.srcIdKeyByIf());
        endpointKeys.add(this.destIdKeyByIf());
        return endpointKeys.toString() ;
    }

    public String getLinkIdByPort()
    {
        // Uses the same scheme as getLinkIdByIf, but with ports; this is the identity that equals
        // and hashCode use.
        final Set<String> endpointKeys = new TreeSet<String>();
        endpointKeys.add(this.srcIdKeyByPort());
        endpointKeys.add(this.destIdKeyByPort());
        return endpointKeys.toString();
    }

    public String getLinkSpeed()
    {
        return this.m_linkSpeed;
    }

    /**
     * @return the linkType
     */
    public String getLinkType()
    {
        return this.m_linkType;
    }

    public String getMemo()
    {
        return this.m_memo;
    }

    public String getOutDirection()
    {
        return this.m_outDirection;
    }

    private String srcIdKeyByIf()
    {
        final StringBuffer sb = new StringBuffer(decoded.substring(0,0));
        sb.append(this.m_srcId);
        sb.append(decoded.substring(5,6));
        sb.append(this.m_srcIf);
        return sb.toString();
    }

    private String srcIdKeyByPort()
    {
        final StringBuffer sb = new StringBuffer(decoded.substring(0,0));
        sb.append(this.m_srcId);
        sb.append(decoded.substring(5,6));
        sb.append(this.m_srcPort);
        return sb.toString();
    }

    public String getSrcId()
    {
        return this.m_srcId;
    }

    public String getSrcIf()
    {
        return this.m_srcIf;
    }

    public String getSrcIp()
    {
        return this.m_srcIp;
    }

    public String getSrcPort()
    {
        return this.m_srcPort;
    }

    @Deprecated
    public String getSrcSubInstId()
    {
        return this.m_srcSubInstId;
    }

    public Date getUpdateTime()
    {
        return this.m_updateTime;
    }

    public String getUUIDKeyName() {
    	// Returns a fixed slice of the table, the same for every instance.
    	return decoded.substring(6,10);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same port-based id that equals compares, which keeps the two consistent.
        return this.getLinkIdByPort().hashCode();
    }

    /**
     * @return the isBackup
     */
    public boolean isBackup()
    {
        return (this.m_isBackup == 1 );
    }

    /**
     * @return the isTrunk
     */
    public boolean isTrunk()
    {
        return (this.m_isTrunk == 1) ;
    }

    /**
     * @param isBackup
     *            the isBackup to set
     */
    public void setBackup(final boolean isBackup)
    {
        // The int constant -1 fits in a byte, so the conditional has type byte and false is stored
        // as -1, not 0.
        this.m_isBackup = (isBackup ? (byte) 1:-1);
    }

    public void setCreateTime(final Date createTime)
    {
        this.m_createTime = createTime;
    }

    public void setDestId(final String destId)
    {
        // Null is replaced with the table's default slice, so the id does not become null.
        this.m_destId = (null == destId ? decoded.substring(0,0) : destId);
    }

    public void setDestIf(final String destIf)
    {
        this.m_destIf = destIf;
    }

    public void setDestIp(final String destIp)
    {
        this.m_destIp = (null == destIp?decoded.substring(0,0):destIp);
    }

    public void setDestPort(final String destPort)
    {
        this.m_destPort = destPort;
    }

    public void setDestSubInstId(final String destSubInstId)
    {
        this.m_destSubInstId = destSubInstId;
    }

    public void setGatherIf(final String idType)
    {
        this.m_gatherIf = idType;
    }

    /**
     * @param isBackup
     *            the isBackup to set
     */
    public void setIsBackup(final byte isBackup)
    {
        // Stores the raw byte without checking it; only 1 reads as true in isBackup.
        this.m_isBackup = isBackup;
    }

    /**
     * @param isPhysics
     *            the isPhysics to set
     */
    public void setIsPhysics(final byte isPhysics)
    {
        this.m_isPhysics = isPhysics;
    }

    /**
     * @param isTrunk
     *            the isTrunk to set
     */
    public void setIsTrunk(final byte isTrunk)
    {
        this.m_isTrunk = isTrunk;
    }

    public void setKey(final String key)
    {
        this.setId(key);
    }


    /**
     *
     * @param linkSpeed
     */
    public void setLinkSpeed(final String linkSpeed)
    {
        this.m_linkSpeed = linkSpeed;
    }

    /**
     * @param linkType
     *            the linkType to set
     */
    public void setLinkType(final String linkType)
    {
        this.m_linkType = linkType;
    }

    public void setMemo(final String memo)
    {
        this.m_memo = memo;
    }

    public void setOutDirection(final String outDirection)
    {
        this.m_outDirection = outDirection;
    }

    public void setSrcId(final String srcId)
    {
        this.m_srcId = (null == srcId ? decoded.substring(0,0) : srcId);
    }

    public void setSrcIf(final String srcIf)
    {
        this.m_srcIf = srcIf;
    }

    public void setSrcIp(final String srcIp)
    {
        this.m_srcIp = (null == srcIp?decoded.substring(0,0):srcIp);
    }

    public void setSrcPort(final String srcPort)
    {
        this.m_srcPort = srcPort;
    }

    public void setSrcSubInstId(final String srcSubInstId)
    {
        this.m_srcSubInstId = srcSubInstId;
    }

    /**
     * @param isTrunk
     *            the isTrunk to set
     */
    public void setTrunk(final boolean isTrunk)
    {
        // Writes 1 or -1, as setBackup does.
        this.m_isTrunk = (isTrunk ? (byte) 1 : (byte)-1);
    }

    public void setUpdateTime(final Date updateTime)
    {
        this.m_updateTime = updateTime;
    }

    public String getDevId() {
		return m_devId;
	}


	
	public void setDevId(String devId) {
		m_devId = devId;
	}


    @Override
    public String toString()
    {
    	// Builds a multi-line dump whose labels are table slices. It calls the derived getters, so
    	// the output includes both link ids and the gather index, and it also lists the inherited
    	// paging, sort and tag values.
    	return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
        .append(decoded.substring(320,326),    this.getDestIp())
        .append(decoded.substring(316,320),    this.getTag1())
        .append(decoded.substring(308,316),    this.getDestPort())
        .append(decoded.substring(304,308),    this.getTag2() )
        .append(decoded.substring(300,304),    this.getTag3() )
        .append(decoded.substring(297,300),    this.getKey())
        .append(decoded.substring(285,297),    this.getLinkIdByPort())
        .append(decoded.substring(279,285),    this.getDestIf())
        .append(decoded.substring(273,279),    this.getDestId())
        .append(decoded.substring(264,273),    this.getCompanyId())
        .append(decoded.substring(255,264),    this.getPageIndex())
        .append(decoded.substring(159,167),    this.getGatherIf())
        .append(decoded.substring(246,255),    this.getIsPhysics())
        .append(decoded.substring(237,246),    this.getLinkSpeed())
        .append(decoded.substring(227,237),    this.getStartIndex())
        .append(decoded.substring(213,227),    this.getPageCountSqlId())
        .append(decoded.substring(203,213),    this.getLinkIdByIf())
        .append(decoded.substring(199,203),    this.getMemo())
        .append(decoded.substring(189,199),    this.getUpdateTime())
        .append(decoded.substring(182,189),    this.getOrderBy())
        .append(decoded.substring(178,182),    this.getTag4())
        .append(decoded.substring(172,178),    this.isBackup())
        .append(decoded.substring(159,172),    this.getGatherIfIndex())
        .append(decoded.substring(157,159),    this.getId())
        .append(decoded.substring(146,157),    this.getUUIDKeyName())
        .append(decoded.substring(139,146),    this.getIsTrunk())
        .append(decoded.substring(127,139),    this.getGatherInstId())
        .append(decoded.substring(120,127),    this.getSrcPort())
        .append(decoded.substring(115,120),    this.isTrunk())
        .append(decoded.substring(106,115),    this.getPageSqlId())
        .append(decoded.substring(101,106),    this.getSrcIp())
        .append(decoded.substring(96,101),    this.getDevId())
        .append(decoded.substring(88,96),    this.getSortType())
        .append(decoded.substring(80,88),    this.getIsBackup())
        .append(decoded.substring(68,80),    this.getOutDirection())
        .append(decoded.substring(58,68),    this.getSortColumn())
        .append(decoded.substring(50,58),    this.getLinkType())
        .append(decoded.substring(45,50),    this.getSrcId())
        .append(decoded.substring(35,45),    this.getCreateTime())
        .append(decoded.substring(31,35),    this.getName())
        .append(decoded.substring(26,31),    this.getSrcIf())
        .append(decoded.substring(18,26),    this.getPageSize())
        .append(decoded.substring(10,18),    this.getEndIndex())
        .toString();
    }

    /**
     * @return the m_srcIfName
     */
    public String getSrcIfName()
    {
        return this.m_srcIfName;
    }


    /**
     * @param srcIfName
     *            the m_srcIfName to set
     */
    public void setSrcIfName(final String srcIfName)
    {
        this.m_srcIfName = srcIfName;
    }


    /**
     * @return the m_destIfName
     */
    public String getDestIfName()
    {
        return this.m_destIfName;
    }


    /**
     * @param destIfName
     *            the m_destIfName to set
     */
    public void setDestIfName(final String destIfName)
    {
        this.m_destIfName = destIfName;
    }


	

	public void setRemoteIp(String remoteIp) {
		m_remoteIp = remoteIp;
	}


	public String getRemoteIp() {
		return m_remoteIp;
	}


	public String getServerId() {
		return m_serverId;
	}

	public void setServerId(String serverId) {
		m_serverId = serverId;
	}

	public Enum4Topo.LinkSubType getLinkSubType() {
		return m_linkSubType;
	}

	public void setLinkSubType(Enum4Topo.LinkSubType linkSubType) {
		m_linkSubType = linkSubType;
	}
	
	 // 编码后的字符串表，运行时解码
	 private static String decoded;
     static{
     	// Runs once when the class is initialized, before any instance exists, so the instance
     	// field initializers above can already slice the table. Each char is XORed with a rolling
     	// key that starts at c, and the key is then updated from itself plus the new char.
     	String localString1 = "";
		char c = '\020';
		char[] arrayOfChar = localString1.toCharArray();
		for (int l = 0; l < arrayOfChar.length; l++){
			arrayOfChar[l] = ((char)(arrayOfChar[l] ^ c));
			// Precedence makes this (c + char) & 0x3E, so the key stays within 0 to 62 and is
			// always even.
			c = (char)(c + arrayOfChar[l] & 0x3E);
		}
		// copyValueOf builds a new String from the transformed array.
		decoded = String.copyValueOf(arrayOfChar);
	}
}
