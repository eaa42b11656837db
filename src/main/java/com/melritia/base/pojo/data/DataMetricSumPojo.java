/*
 * Carries summary figures for a metric, alongside the DataBasePojo fields: an average, start, end,
 * expected and adjusted values as doubles, with the maximum, minimum and adjusted maximum kept as
 * strings. It writes nothing itself, since getTableName and both buffer methods return null.
 * equals and hashCode add only the data time and the average to the parent's checks. toString
 * interleaves slices of its own stringTable with the field values, and that table is rewritten at
 * class load by the same rolling-key loop used in DataMetricPojo.
 */
package com.melritia.base.pojo.data;

import com.melritia.base.utils.DataUtils;

import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 指标的汇总数据
 */
public class DataMetricSumPojo extends DataBasePojo{

	private static final long serialVersionUID = 8078150320954794863L;

	private Date m_dataTime; // 监控数据的时间
	private double m_dataValue; // 平均值
	private double m_dataValueAdjust;
	private double m_dataValueStart;
	private double m_dataValueEnd;
	private double m_dataValueExpect; // 期望值
	/**
	 * The adjusted minimum is a double, while the adjusted maximum below is a String.
	 */
	private double m_minValueAdjust;
	
	/**
	 * Stored as given, and nothing here parses or checks these strings.
	 */
	private String m_maxValue; // 最大值
	private String m_maxValueAdjust;
	private String m_minValue; // 最小值
	
	public Date getDataTime() {
		return m_dataTime;
	}
	
	public double getDataValue() {
		return m_dataValue;
	}

	public double getDataValueAdjust() {
		return m_dataValueAdjust;
	}

	public double getDataValueEnd() {
		return m_dataValueEnd;
	}

	public double getDataValueExpect() {
		return m_dataValueExpect;
	}

	public double getDataValueStart() {
		return m_dataValueStart;
	}
	
	/**
	 * Only the average has a display form; the other values are returned raw.
	 */
	public String getDisplayValue() {
		return DataUtils.getDisplayValue(m_dataValue);
	}

	public String getKey() {
		return getId();
	}
	
	public String getMaxValue() {
		return m_maxValue;
	}
	
	public String getMaxValueAdjust() {
		return m_maxValueAdjust;
	}

	public String getMinValue() {
		return m_minValue;
	}
	
	public double getMinValueAdjust() {
		return m_minValueAdjust;
	}

	/**
	 * Takes four characters of this class's own table, where DataMetricPojo takes three from its
	 * table.
	 */
	public String getUUIDKeyName() {
		return stringTable.substring(0, 4);
	}

	public void setDataTime(Date dataTime) {
		m_dataTime = dataTime;
	}

	public void setDataValue(double dataValue) {
		m_dataValue = dataValue;
	}

	public void setDataValueAdjust(double dataValueAdjust) {
		m_dataValueAdjust = dataValueAdjust;
	}

	public void setDataValueEnd(double dataValueEnd) {
		m_dataValueEnd = dataValueEnd;
	}

	public void setDataValueExpect(double dataValueExpect) {
		m_dataValueExpect = dataValueExpect;
	}

	public void setDataValueStart(double dataValueStart) {
		m_dataValueStart = dataValueStart;
	}

	public void setKey(String key) {
		setId(key);
	}

	public void setMaxValue(String maxValue) {
		this.m_maxValue = maxValue;
	}
	
	public void setMaxValueAdjust(String maxValueAdjust) {
		this.m_maxValueAdjust = maxValueAdjust;
	}
	
	public void setMinValue(String minValue) {
		this.m_minValue = minValue;
	}
	
	public void setMinValueAdjust(double minValueAdjust) {
		this.m_minValueAdjust = minValueAdjust;
	}

	/**
	 * Start, end and expected values are left out. Each value is followed by the slice 5..7, and
	 * the text closes with the slice 4..5.
	 */
	public String toString() {
		return new ToStringBuilder(this)
		.append(stringTable.substring(119, 120))
		.append(stringTable.substring(110, 119))
		.append(getDataTime())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(100, 110))
		.append(getDataValue())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(84, 100))
		.append(getDataValueAdjust())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(81, 84))
		.append(this.getId())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(74, 81))
		.append(getInstId())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(65, 74))
		.append(getMaxValue())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(50, 65))
		.append(getMaxValueAdjust())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(41, 50))
		.append(getMetricId())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(32, 41))
		.append(getMinValue())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(17, 32))
		.append(getMinValueAdjust())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(7, 17))
		.append(getSubInstId())
		.append(stringTable.substring(5, 7))
		.append(stringTable.substring(4, 5))
		.toString();
	}
	
	/**
	 * Folds the average through doubleToLongBits with its high and low 32 bits XORed together, and
	 * uses the same fields as equals so that equal objects hash alike.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((m_dataTime == null) ? 0 : m_dataTime.hashCode());
		long temp;
		temp = Double.doubleToLongBits(m_dataValue);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Defers to the parent first, then requires the same runtime class, a null-safe equal data
	 * time and a bit-equal average. Comparing bits makes NaN equal to NaN and 0.0 unequal to -0.0.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		final DataMetricSumPojo other = (DataMetricSumPojo) obj;
		if (m_dataTime == null) {
			if (other.m_dataTime != null)
				return false;
		} else if (!m_dataTime.equals(other.m_dataTime))
			return false;
		if (Double.doubleToLongBits(m_dataValue) != Double.doubleToLongBits(other.m_dataValue))
			return false;
		return true;
	}

	/**
	 * Returns null, so this class names no target table.
	 */
	public String getTableName() {
		return null;
	}
	
	/**
	 * Returns null, so no collection buffer is produced.
	 */
	public ByteBuffer toCollectionFilePersistenceString() {
		return null;
	}

	/**
	 * Returns null, so no latest buffer is produced.
	 */
	public ByteBuffer toLatestFilePersistenceString() {
		return null;
	}

	private static String stringTable = "";
	// 解码字符串表
	static {
		char[] charTable = stringTable.toCharArray();
		char key = '(';
		for (int i = 0; i < charTable.length; i++) {
			charTable[i] ^= key;
			// The addition happens before the 0x3e mask, so the key stays even and each char
			// depends on all earlier ones.
			key = (char) (key + charTable[i] & 0x3e);
		}
		stringTable = String.copyValueOf(charTable);
	}
}
