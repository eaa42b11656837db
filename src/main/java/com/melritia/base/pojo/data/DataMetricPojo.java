/*
 * Holds one metric sample: a value, an adjusted value, an expected value and a data time, on top
 * of the fields inherited from DataBasePojo. It turns that sample into rows for two stores, a
 * collection history and a latest-value store. Each store has a buffer form built with
 * LoadDataInFileUtil.writeToBuffer, where null text becomes an empty string or a fixed table entry
 * and times become formatted dates. Each store also has a String array form that keeps nulls and
 * writes times as epoch milliseconds. The status column is taken from getMetricStatus, which
 * reports unknown before deferring to the parent. Fixed text such as table names, the date and
 * number patterns and the toString pieces is sliced out of stringTable, which the static block
 * rewrites at class load.
 */
package com.melritia.base.pojo.data;

import com.melritia.base.core.ICollectionDataFilePersistence;
import com.melritia.base.core.ILatestDataFilePersistence;
import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.base.utils.DataUtils;
import com.melritia.core.utils.LoadDataInFileUtil;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * 指标的性能数据
 */
public class DataMetricPojo extends DataBasePojo implements ICollectionDataFilePersistence, ILatestDataFilePersistence {

	private static final long serialVersionUID = 3768169776394633235L;

	/**
	 * 格式化时间
	 */
	private final static FastDateFormat dateFormat;
	/**
	 * 格式化数值
	 */
	private final static ThreadLocal<DecimalFormat> decimalFormat;
	/**
	 * 监控数据值
	 */
	private BigDecimal dataValue = new BigDecimal(Enum4Metric.Status4Avail.UNKNOWN.getValue());
	/**
	 * Adjusted value, starting at zero; it is written to column 11 of both collection rows.
	 */
	private BigDecimal dataValueAdjust = new BigDecimal(0);
	/**
	 * 监控数据的期望值
	 */
	private BigDecimal dataValueExpect = new BigDecimal(0);
	/**
	 * 监控数据的时间
	 */
	private Date m_dataTime; 
	
	/**
	 * Written to column 13 of the collection rows; the buffer form puts the fixed table entry in
	 * its place when this is null.
	 */
	private String m_tempId;

	/**
	 * A null data time makes every persistence method fall back to the time captured when that
	 * method starts.
	 */
	public Date getDataTime() {
		return m_dataTime;
	}

	/**
	 * Any non-blank error message hides the stored value, so the display text comes from
	 * DataUtils.getDisplayValue(null); otherwise the BigDecimal is formatted.
	 */
	public String getDataValue4Display() {

		String errorMsg = this.getErrorMsg();
		if (StringUtils.isBlank(errorMsg)) {
			return DataUtils.getDisplayValue4BigDecimal(this.dataValue);
		} else {
			return DataUtils.getDisplayValue(null);
		}
	}

	/**
	 * Returns unknown in two cases before asking the parent: a non-blank error message, or a value
	 * whose int part equals the unknown availability value. That value is also the default of
	 * dataValue, so a sample that was never set reads as unknown. intValue drops any fraction, so
	 * a value that differs from it only after the decimal point also matches.
	 */
	public String getMetricStatus() {

		String errorMsg = this.getErrorMsg();
		if (StringUtils.isNotBlank(errorMsg)) {
			return Enum4Metric.Status4Metric.UNKNOWN.getId();
		}

		if (this.dataValue.intValue() == Enum4Metric.Status4Avail.UNKNOWN.getValue()) {
			return Enum4Metric.Status4Metric.UNKNOWN.getId();
		}

		return super.getMetricStatus();
	}

	/**
	 * The key is the inherited id, and setKey writes the same field.
	 */
	public String getKey() {
		return this.getId();
	}

	public String getTempId() {
		return m_tempId;
	}
	
	/**
	 * Returns the first three characters of the rewritten table.
	 */
	public String getUUIDKeyName() {
		return stringTable.substring(0, 3);
	}
	
	public void setDataTime(Date dataTime) {
		m_dataTime = dataTime;
	}

	public void setKey(String key) {

		this.setId(key);
	}

	public void setTempId(String tempId) {
		m_tempId = tempId;
	}
	
	/**
	 * Alternates fixed slices of the table with field values, puts the slice 4..6 after each value
	 * and closes with the slice 3..4.
	 */
	public String toString() {
		return new ToStringBuilder(this).append(stringTable.substring(95, 96)).append(stringTable.substring(86, 95)).append(getDataTime()).append(stringTable.substring(4, 6)).append(stringTable.substring(79, 86)).append(getInstId())
				.append(stringTable.substring(4, 6)).append(stringTable.substring(70, 79)).append(getPolicyId()).append(stringTable.substring(4, 6)).append(stringTable.substring(61, 70))
				.append(getMetricId()).append(stringTable.substring(4, 6)).append(stringTable.substring(51, 61)).append(getDataValue()).append(stringTable.substring(4, 6))
				.append(stringTable.substring(35, 51)).append(getDataValueAdjust()).append(stringTable.substring(4, 6)).append(stringTable.substring(32, 35)).append(this.getId())
				.append(stringTable.substring(4, 6)).append(stringTable.substring(22, 32)).append(getSubInstId()).append(stringTable.substring(4, 6)).append(stringTable.substring(13, 22))
				.append(this.getTaskTime()).append(stringTable.substring(4, 6)).append(stringTable.substring(6, 13)).append(this.getTempId()).append(stringTable.substring(4, 6))
				.append(stringTable.substring(3, 4)).toString();
	}
	
	// ---------------------------------------------------------------------------------------------
	// 指标的值的数据
	// ----------

	/**
	 * @return the dataValue
	 */
	public BigDecimal getDataValue() {
		return dataValue;
	}

	/**
	 * @param dataValue
	 *            the dataValue to set
	 */
	public void setDataValue(BigDecimal dataValue) {
		// Callers must not pass null here, because every persistence method calls toPlainString on
		// this value.
		this.dataValue = dataValue;
	}

	public void setDataValue(final int dataValue) {
		this.dataValue = new BigDecimal(dataValue);
	}

	public void setDataValue(final double dataValue) {

		// The double goes through this thread's DecimalFormat first, so the BigDecimal is built
		// from the text rounded to that pattern rather than from the full binary expansion. NaN or
		// an infinite input gives text that BigDecimal cannot parse, so it throws
		// NumberFormatException.
		this.dataValue = new BigDecimal(decimalFormat.get().format(dataValue));
	}

	public void setDataValue(final float dataValue) {

		// The float is widened to double by format, and the pattern then rounds the widened value.
		this.dataValue = new BigDecimal(decimalFormat.get().format(dataValue));
	}

	public BigDecimal getDataValueAdjust() {
		return dataValueAdjust;
	}

	public void setDataValueAdjust(BigDecimal dataValueAdjust) {
		this.dataValueAdjust = dataValueAdjust;
	}
	
	public void setDataValueAdjust(final int dataValueAdjust) {
		this.dataValueAdjust = new BigDecimal(dataValueAdjust);
	}
	
	/**
	 * Takes the same formatting route as setDataValue(double).
	 */
	public void setDataValueAdjust(final double dataValueAdjust) {

		this.dataValueAdjust = new BigDecimal(decimalFormat.get().format(dataValueAdjust));
	}

	public void setDataValueAdjust(final float dataValueAdjust) {

		this.dataValueAdjust = new BigDecimal(decimalFormat.get().format(dataValueAdjust));
	}
	
	/**
	 * Expected value, starting at zero; it is written to column 12 of both collection rows.
	 */
	public BigDecimal getDataValueExpect() {
		return dataValueExpect;
	}

	public void setDataValueExpect(BigDecimal dataValueExpect) {
		this.dataValueExpect = dataValueExpect;
	}
	
	public void setDataValueExpect(final int dataValueExpect) {
		this.dataValueExpect = new BigDecimal(dataValueExpect);
	}

	public void setDataValueExpect(final float dataValueExpect) {
		this.dataValueExpect = new BigDecimal(decimalFormat.get().format(dataValueExpect));
	}
	
	public void setDataValueExpect(final double dataValueExpect) {
		this.dataValueExpect = new BigDecimal(decimalFormat.get().format(dataValueExpect));
	}

	/**
	 * Builds the 20-column collection row. Null company, sub-instance and metric ids become empty
	 * strings, and any other null text becomes the fixed entry at 96..98. Column order must stay
	 * the same as in toCollectionFilePersistenceSql.
	 */
	public ByteBuffer toCollectionFilePersistenceString() {

		// Captured once, so a missing task time, a missing data time and the write time in column
		// 7 all carry the same instant.
		Date currentDate = new Date();
		String[] data = new String[20];
		data[0] = this.getCompanyId() == null ? StringUtils.EMPTY : this.getCompanyId();
		data[1] = this.getInstId();
		data[2] = this.getSubInstId() == null ? StringUtils.EMPTY : this.getSubInstId();
		data[3] = this.getMetricId() == null ? StringUtils.EMPTY : this.getMetricId();
		// toPlainString avoids exponent notation, so a value such as 1E+3 is written as 1000.
		data[4] = this.getDataValue().toPlainString();
		data[5] = dateFormat.format(this.getTaskTime() == null ? currentDate : this.getTaskTime());
		data[6] = dateFormat.format(this.getDataTime() == null ? currentDate : this.getDataTime());
		data[7] = dateFormat.format(currentDate);
		data[8] = this.getPolicyId() == null ? stringTable.substring(96, 98) : this.getPolicyId();
		data[9] = this.getTaskType() == null ? stringTable.substring(96, 98) : this.getTaskType();
		data[10] = this.getErrorMsg() == null ? stringTable.substring(96, 98) : this.getErrorMsg();
		data[11] = this.getDataValueAdjust().toPlainString();
		data[12] = this.getDataValueExpect().toPlainString();
		data[13] = this.getTempId() == null ? stringTable.substring(96, 98) : this.getTempId();
		data[14] = this.getFrequency() == null ? stringTable.substring(96, 98) : this.getFrequency();
		data[15] = this.getTag1() == null ? stringTable.substring(96, 98) : this.getTag1();
		data[16] = this.getTag2() == null ? stringTable.substring(96, 98) : this.getTag2();
		data[17] = this.getTag3() == null ? stringTable.substring(96, 98) : this.getTag3();
		data[18] = this.getTag4() == null ? stringTable.substring(96, 98) : this.getTag4();
		data[19] = this.getMetricStatus() == null ? stringTable.substring(96, 98) : this.getMetricStatus();

		// 将数据写入缓冲区
		return LoadDataInFileUtil.writeToBuffer(data);
	}

	/**
	 * Uses the same 20 columns as the buffer form, but nulls stay null and times are epoch
	 * milliseconds: a time one second after the epoch is written as 1000.
	 */
	public String[] toCollectionFilePersistenceSql() {

		Date currentDate = new Date();
		String[] data = new String[20];
		data[0] = this.getCompanyId();
		data[1] = this.getInstId();
		data[2] = this.getSubInstId();
		data[3] = this.getMetricId();
		data[4] = this.getDataValue().toPlainString();
		data[5] = this.getTaskTime() == null ? String.valueOf(currentDate.getTime()) : String.valueOf(this.getTaskTime().getTime());
		data[6] = this.getDataTime() == null ? String.valueOf(currentDate.getTime()) : String.valueOf(this.getDataTime().getTime());
		data[7] = String.valueOf(currentDate.getTime());
		data[8] = this.getPolicyId();
		data[9] = this.getTaskType();
		// 错误信息字段
		data[10] = this.getErrorMsg();
		// 调整基线
		data[11] = this.getDataValueAdjust().toPlainString();
		// 预测值
		data[12] = this.getDataValueExpect().toPlainString();
		data[13] = this.getTempId();
		data[14] = this.getFrequency();
		// 保护字段1
		data[15] = this.getTag1();
		// 保护字段2
		data[16] = this.getTag2();
		// 保护字段3
		data[17] = this.getTag3();
		// 保护字段4
		data[18] = this.getTag4();
		// 指标状态标识
		data[19] = this.getMetricStatus();

		return data;
	}

	/**
	 * Builds the 15-column latest row, whose order differs from the collection row. Status follows
	 * the value in column 5, times fill columns 7 to 9, and metric type, error message, two tags
	 * and task type come last.
	 */
	public ByteBuffer toLatestFilePersistenceString() {

		Date currentDate = new Date();
		// 指标状态标识
		String status = this.getErrorMsg() == null && this.getMetricStatus() != null ? this.getMetricStatus() : stringTable.substring(96, 98);
		String[] data = new String[15];
		data[0] = this.getCompanyId() == null ? StringUtils.EMPTY : this.getCompanyId();
		data[1] = this.getInstId();
		data[2] = this.getSubInstId() == null ? StringUtils.EMPTY : this.getSubInstId();
		data[3] = this.getMetricId() == null ? StringUtils.EMPTY : this.getMetricId();
		data[4] = this.getDataValue().toPlainString();
		data[5] = status;
		data[6] = this.getPolicyId() == null ? stringTable.substring(96, 98) : this.getPolicyId();
		data[7] = dateFormat.format(this.getTaskTime() == null ? currentDate : this.getTaskTime());
		data[8] = dateFormat.format(this.getDataTime() != null ? this.getDataTime() : currentDate);
		data[9] = dateFormat.format(currentDate);
		data[10] = this.getMetricType() == null ? stringTable.substring(96, 98) : this.getMetricType();
		data[11] = this.getErrorMsg() == null ? stringTable.substring(96, 98) : this.getErrorMsg();
		data[12] = this.getTag1() == null ? stringTable.substring(96, 98) : this.getTag1();
		data[13] = this.getTag2() == null ? stringTable.substring(96, 98) : this.getTag2();
		data[14] = this.getTaskType() == null ? stringTable.substring(96, 98) : this.getTaskType();

		// 将数据写入缓冲区
		return LoadDataInFileUtil.writeToBuffer(data);
	}

	/**
	 * Array counterpart of toLatestFilePersistenceString with the same 15 columns. When an error
	 * message is present, both the value and the status become empty strings, whereas the buffer
	 * form still writes the value.
	 */
	public String[] toLastestSql() {

		Date currentDate = new Date();
		// 指标状态标识
		String status = this.getErrorMsg() == null && this.getMetricStatus() != null ? this.getMetricStatus() : StringUtils.EMPTY;
		String[] data = new String[15];
		data[0] = this.getCompanyId();
		data[1] = this.getInstId();
		data[2] = this.getSubInstId();
		data[3] = this.getMetricId();
		data[4] = this.getErrorMsg() == null ? this.getDataValue().toPlainString() : StringUtils.EMPTY;
		data[5] = status;
		data[6] = this.getPolicyId();
		data[7] = this.getTaskTime() == null ? String.valueOf(currentDate.getTime()) : String.valueOf(this
				.getTaskTime().getTime());
		data[8] = this.getDataTime() == null ? String.valueOf(currentDate.getTime()) : String.valueOf(this.getDataTime()
				.getTime());
		data[9] = String.valueOf(currentDate.getTime());
		data[10] = this.getMetricType();
		data[11] = this.getErrorMsg();
		data[12] = this.getTag1();
		data[13] = this.getTag2();
		data[14] = this.getTaskType();

		return data;
	}

	public String getTableName() {

		// equalsIgnoreCase returns false for a null metric type, so only AVAIL in any case selects
		// the slice 111..123. Every other type, null included, selects 98..111.
		if (EnumRoot.MetricType.AVAIL.toString().equalsIgnoreCase(this.getMetricType()))
			return stringTable.substring(111, 123);

		return stringTable.substring(98, 111);
	}
	
	/**
	 * Adds no copying of its own: the fields of this class come through the parent's clone, and
	 * the result is cast back to this class.
	 */
	public DataBasePojo clone() throws CloneNotSupportedException {
		DataMetricPojo _new = (DataMetricPojo) super.clone();
		return _new;
	}

	/**
	 * Java runs static initializers in text order, so this assignment happens before the static
	 * block below rewrites the table.
	 */
	private static String stringTable = "";
	// 解码字符串表，并初始化格式化器
	static {
		char[] charTable = stringTable.toCharArray();
		char key = '(';
		// Each char is XORed with a running key. The next key is the old key plus the new char,
		// masked with 0x3e (the addition happens before the mask), so the key always stays even
		// and between 0 and 62. Each output char therefore depends on every char before it.
		for (int i = 0; i < charTable.length; i++) {
			charTable[i] ^= key;
			key = (char) (key + charTable[i] & 0x3e);
		}
		stringTable = String.copyValueOf(charTable);
		// Both patterns are slices of the rewritten table, so the formatters can only be built
		// after the loop; the final fields must be assigned here.
		dateFormat = FastDateFormat.getInstance(stringTable.substring(127, 146));
		final String decimalPattern = stringTable.substring(123, 127);
		// withInitial builds one DecimalFormat per thread on its first get, because DecimalFormat
		// instances are not thread-safe, unlike FastDateFormat.
		decimalFormat = ThreadLocal.withInitial(() -> new DecimalFormat(decimalPattern));
	}
}
