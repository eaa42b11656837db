package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ResTypePojo extends AbsPojo {

    private static final long serialVersionUID = 8294709314987581874L;
    private static final String uuidKeyName = null;

    private static String s_strings;

    // decoded once at class load
    static {
        String encoded = "";
        char key = '\u0006';
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

	@Override
	public String getUUIDKeyName()		{	return uuidKeyName;	}

    public String getIcon() {		return m_icon;	}

    public void setIcon(String icon) { this.m_icon = icon; }

    private String m_icon;

    public byte getIsMain() {		return m_isMain;	}
    public boolean isMain() {		return m_isMain == 1;	}
    public void setIsMain(byte isMain) { this.m_isMain = isMain; }

    private byte m_isMain;

    public String getParentId() {		return m_parentId;	}

    public void setParentId(String parentId) { this.m_parentId = parentId; }

    private String m_parentId;

    public String getResCatalog() {		return m_resCatalog;	}

    public void setResCatalog(String resCatalog) { this.m_resCatalog = resCatalog; }

    private String m_resCatalog;

    public int getSortId() {		return m_sortId;	}

    public void setSortId(int sortId) { this.m_sortId = sortId; }

    private int m_sortId;

    public int getTreeLevel() {		return m_treeLevel;	}

    public void setTreeLevel(int treeLevel) { this.m_treeLevel = treeLevel; }

    private int m_treeLevel;

    public String getTreeNodeId() {		return m_treeNodeId;	}

    public void setTreeNodeId(String treeNodeId) { this.m_treeNodeId = treeNodeId; }

    private String m_treeNodeId;

    public String getVendorId() {		return m_vendorId;	}

    public void setVendorId(String vendorId) { this.m_vendorId = vendorId; }

    private String m_vendorId;
    public int getResNumMonitor() {		return m_resNumMonitor;	}

    public void setResNumMonitor(int resNumMonitor) { this.m_resNumMonitor = resNumMonitor; }

    private int m_resNumMonitor;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append(s_strings.substring(124, 125))
                .append(s_strings.substring(119, 124))
                .append(getIcon())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(116, 119))
                .append(getId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(109, 116))
                .append(getIsMain())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(104, 109))
                .append(getName())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(95, 104))
                .append(getParentId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(84, 95))
                .append(getResCatalog())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(77, 84))
                .append(getSortId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(63, 77))
                .append(getResNumMonitor())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(58, 63))
                .append(getTag1())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(53, 58))
                .append(getTag2())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(48, 53))
                .append(getTag3())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(43, 48))
                .append(getTag4())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(33, 43))
                .append(getTreeLevel())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(23, 33))
                .append(s_strings.substring(12, 23))
                .append(getTreeNodeId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(3, 12))
                .append(getVendorId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(0, 1))
                .toString();
    }
}
