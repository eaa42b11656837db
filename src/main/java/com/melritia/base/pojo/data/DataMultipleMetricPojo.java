/*
 * Holds one metric record for an instance and sub-instance: identifiers, task and data times, an
 * error message, and a fixed set of generic extension slots that callers fill and read through
 * plain getters and setters. No method checks one field against another. The only logic is the
 * null fallbacks in getSubInstId and getInsertTime, and the key name from getUUIDKeyName, which
 * reads a four-character table built once in the static initializer.
 */
package com.melritia.base.pojo.data;

import com.melritia.core.pojo.AbsPojo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class DataMultipleMetricPojo extends AbsPojo {

	private static final long serialVersionUID = 5133039856514055526L;
	private String m_instId;
	private String m_subInstId;

	private String m_metricId;
	private Date m_taskTime;
	private Date m_dataTime;
	/**
	 * Set to the construction time. Because the field is transient, Java serialization does not
	 * write it and a deserialized copy gets null, which is why getInsertTime checks for null.
	 * There is no setter, so the value cannot be changed after construction.
	 */
	private transient Timestamp m_insertTime = new Timestamp(new Date().getTime());

	// 错误信息
	private String m_errorMsg;
	/**
	 * The numbered slots carry no meaning in this class; whatever a caller stores, including null,
	 * is returned unchanged.
	 */
	private String m_extStr1;
	private String m_extStr2;
	private String m_extStr3;
	private String m_extStr4;
	private String m_extStr5;
	private String m_extStr6;
	private String m_extStr7;
	private String m_extStr8;
	private String m_extStr9;
	private String m_extStr10;
	private String m_extStr11;
	private String m_extStr12;
	private String m_extStr13;
	private String m_extStr14;
	private String m_extStr15;
	private String m_extStr16;
	private String m_extStr17;
	private String m_extStr18;
	private String m_extStr19;
	private String m_extStr20;

	/**
	 * These are kept apart from the twenty short slots, but this class sets no length limit on
	 * either kind.
	 */
	private String m_extBigStr1;
	private String m_extBigStr2;

	private Date m_extDateTime1;
	private Date m_extDateTime2;

	/**
	 * The decimal slots stay null until set, unlike the int slots below.
	 */
	private BigDecimal m_extDecimal1;
	private BigDecimal m_extDecimal2;
	private BigDecimal m_extDecimal3;
	private BigDecimal m_extDecimal4;
	private BigDecimal m_extDecimal5;
	private BigDecimal m_extDecimal6;

	/**
	 * These are primitives, so an unset slot reads 0 and cannot be told apart from a stored 0.
	 */
	private int m_extInt1;
	private int m_extInt2;

	/**
	 * The static block fills this once, before any instance method can read it, and getUUIDKeyName
	 * depends on it.
	 */
	private static String s_strings;

	// string table decoded at class load
	static {
		// Each character is XORed with a running key. The key then becomes (key + decoded
		// character) & 0x3e, because + binds tighter than &, and the mask keeps the key even and
		// between 0 and 62. XOR never changes the character count, so four input characters give a
		// four-character table.
		char[] chars = "V{o^".toCharArray();
		char key = '2';
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			key = (char) (key + chars[i] & 0x3e);
		}
		s_strings = String.copyValueOf(chars);
	}

	public String getInstId() {
		return m_instId;
	}

	public void setInstId(String instId) {
		m_instId = instId;
	}

	/**
	 * A null sub-instance is mapped to the empty string, so callers can compare or concatenate
	 * without a null check. An explicit empty value and an unset one therefore look the same.
	 */
	public String getSubInstId() {
		if (m_subInstId == null)
			return StringUtils.EMPTY;

		return m_subInstId;
	}

	public void setSubInstId(String subInstId) {
		m_subInstId = subInstId;
	}

	public String getMetricId() {
		return m_metricId;
	}

	public void setMetricId(String metricId) {
		m_metricId = metricId;
	}


	public Date getTaskTime() {
		return m_taskTime;
	}

	public void setTaskTime(Date taskTime) {
		m_taskTime = taskTime;
	}

	public Date getDataTime() {
		return m_dataTime;
	}

	public void setDataTime(Date dataTime) {
		m_dataTime = dataTime;
	}

	public String getErrorMsg() {
		return m_errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		m_errorMsg = errorMsg;
	}

	public String getExtStr1() {
		return m_extStr1;
	}

	public void setExtStr1(String extStr1) {
		m_extStr1 = extStr1;
	}

	public String getExtStr2() {
		return m_extStr2;
	}

	public void setExtStr2(String extStr2) {
		m_extStr2 = extStr2;
	}

	public String getExtStr3() {
		return m_extStr3;
	}

	public void setExtStr3(String extStr3) {
		m_extStr3 = extStr3;
	}

	public String getExtStr4() {
		return m_extStr4;
	}

	public void setExtStr4(String extStr4) {
		m_extStr4 = extStr4;
	}

	public String getExtStr5() {
		return m_extStr5;
	}

	public void setExtStr5(String extStr5) {
		m_extStr5 = extStr5;
	}

	public String getExtStr6() {
		return m_extStr6;
	}

	public void setExtStr6(String extStr6) {
		m_extStr6 = extStr6;
	}

	public String getExtStr7() {
		return m_extStr7;
	}

	public void setExtStr7(String extStr7) {
		m_extStr7 = extStr7;
	}

	public String getExtStr8() {
		return m_extStr8;
	}

	public void setExtStr8(String extStr8) {
		m_extStr8 = extStr8;
	}

	public String getExtStr9() {
		return m_extStr9;
	}

	public void setExtStr9(String extStr9) {
		m_extStr9 = extStr9;
	}

	public String getExtStr10() {
		return m_extStr10;
	}

	public void setExtStr10(String extStr10) {
		m_extStr10 = extStr10;
	}

	public String getExtStr11() {
		return m_extStr11;
	}

	public void setExtStr11(String extStr11) {
		m_extStr11 = extStr11;
	}

	public String getExtStr12() {
		return m_extStr12;
	}

	public void setExtStr12(String extStr12) {
		m_extStr12 = extStr12;
	}

	public String getExtStr13() {
		return m_extStr13;
	}

	public void setExtStr13(String extStr13) {
		m_extStr13 = extStr13;
	}

	public String getExtStr14() {
		return m_extStr14;
	}

	public void setExtStr14(String extStr14) {
		m_extStr14 = extStr14;
	}

	public String getExtStr15() {
		return m_extStr15;
	}

	public void setExtStr15(String extStr15) {
		m_extStr15 = extStr15;
	}

	public String getExtStr16() {
		return m_extStr16;
	}

	public void setExtStr16(String extStr16) {
		m_extStr16 = extStr16;
	}

	public String getExtStr17() {
		return m_extStr17;
	}

	public void setExtStr17(String extStr17) {
		m_extStr17 = extStr17;
	}

	public String getExtStr18() {
		return m_extStr18;
	}

	public void setExtStr18(String extStr18) {
		m_extStr18 = extStr18;
	}

	public String getExtStr19() {
		return m_extStr19;
	}

	public void setExtStr19(String extStr19) {
		m_extStr19 = extStr19;
	}

	public String getExtStr20() {
		return m_extStr20;
	}

	public void setExtStr20(String extStr20) {
		m_extStr20 = extStr20;
	}

	public String getExtBigStr1() {
		return m_extBigStr1;
	}

	public void setExtBigStr1(String extBigStr1) {
		m_extBigStr1 = extBigStr1;
	}

	public String getExtBigStr2() {
		return m_extBigStr2;
	}

	public void setExtBigStr2(String extBigStr2) {
		m_extBigStr2 = extBigStr2;
	}

	public Date getExtDateTime1() {
		return m_extDateTime1;
	}

	public void setExtDateTime1(Date extDateTime1) {
		m_extDateTime1 = extDateTime1;
	}

	public Date getExtDateTime2() {
		return m_extDateTime2;
	}

	public void setExtDateTime2(Date extDateTime2) {
		m_extDateTime2 = extDateTime2;
	}

	public BigDecimal getExtDecimal1() {
		return m_extDecimal1;
	}

	public void setExtDecimal1(BigDecimal extDecimal1) {
		m_extDecimal1 = extDecimal1;
	}

	public BigDecimal getExtDecimal2() {
		return m_extDecimal2;
	}

	public void setExtDecimal2(BigDecimal extDecimal2) {
		m_extDecimal2 = extDecimal2;
	}

	public BigDecimal getExtDecimal3() {
		return m_extDecimal3;
	}

	public void setExtDecimal3(BigDecimal extDecimal3) {
		m_extDecimal3 = extDecimal3;
	}

	public BigDecimal getExtDecimal4() {
		return m_extDecimal4;
	}

	public void setExtDecimal4(BigDecimal extDecimal4) {
		m_extDecimal4 = extDecimal4;
	}

	public BigDecimal getExtDecimal5() {
		return m_extDecimal5;
	}

	public void setExtDecimal5(BigDecimal extDecimal5) {
		m_extDecimal5 = extDecimal5;
	}

	public BigDecimal getExtDecimal6() {
		return m_extDecimal6;
	}

	public void setExtDecimal6(BigDecimal extDecimal6) {
		m_extDecimal6 = extDecimal6;
	}

	public int getExtInt1() {
		return m_extInt1;
	}

	public void setExtInt1(int extInt1) {
		m_extInt1 = extInt1;
	}

	public int getExtInt2() {
		return m_extInt2;
	}

	public void setExtInt2(int extInt2) {
		m_extInt2 = extInt2;
	}

	/**
	 * Returns the construction-time stamp. If the field is null, as after deserialization, each
	 * call builds a fresh current-time stamp without storing it, so two calls can return different
	 * times.
	 */
	public Timestamp getInsertTime() {
		if (null == m_insertTime)
			return new Timestamp(new Date().getTime());
		return m_insertTime;
	}

	/**
	 * Characters 0 to 4 are the whole table, so this substring cannot go out of range.
	 */
	@Override
	public String getUUIDKeyName() {
		return s_strings.substring(0, 4);
	}

}
